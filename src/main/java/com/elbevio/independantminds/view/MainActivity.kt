/*
 * Hosts the bottom navigation. Each newly selected item builds a new fragment that replaces
 * whatever is in R.id.container, so leaving a screen discards its fragment and returning builds it
 * again. The activity also hands out the injector that its DaggerFragment children use.
 */
package com.elbevio.independantminds.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elbevio.independantminds.R
import com.elbevio.independantminds.di.ViewModelFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Main screen: the bottom bar swaps Home, Videos, Bookmarks and Settings in the container.
 */
class MainActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that fragments restored by super find the injector already
        // set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bottomNavigation: BottomNavigationView = findViewById(R.id.bottom_navigation)
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            show(when (item.itemId) {
                R.id.nav_videos -> VideosFragment()
                R.id.nav_bookmarks -> BookmarksFragment()
                R.id.nav_settings -> SettingsFragment()
                else -> HomeFragment()
            })
            true
        }
        // Tapping the current item again keeps its screen as it is.
        bottomNavigation.setOnNavigationItemReselectedListener { }
        // After a configuration change the fragment manager restores the shown fragment itself, so
        // only a fresh start adds Home.
        if (savedInstanceState == null) {
            show(HomeFragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector
}
