/*
 * Wires the settings screen. The sections row opens SectionAlertDialogFragment in this fragment's
 * child manager, the switch mirrors Prefs.notification and writes it back, and the terms and
 * privacy rows start WebViewActivity with a url extra. It implements HasSupportFragmentInjector so
 * that child fragments can be injected through this fragment.
 */
package com.elbevio.independantminds.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.local.Prefs
import com.elbevio.independantminds.view.fragments.SectionAlertDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerFragment
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Settings: section order, notifications, and the terms and privacy pages.
 */
class SettingsFragment : DaggerFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sections: TextView = view.findViewById(R.id.sections)
        val notificationsSwitch: SwitchCompat = view.findViewById(R.id.notifications_switch)
        val terms: TextView = view.findViewById(R.id.terms)
        val privacy: TextView = view.findViewById(R.id.privacy)
        val prefs = Prefs.getInstance(context!!)

        sections.setOnClickListener {
            // The tag is how the dialog can be found again with findFragmentByTag, as the tests
            // do.
            SectionAlertDialogFragment().show(childFragmentManager, "sections")
        }
        // Set before the listener, so showing the stored value does not write it back.
        notificationsSwitch.isChecked = prefs.notification
        // Each toggle writes the preference at once. GetToken reads it only when a new token
        // arrives, so switching off stops later registrations but sends nothing to the server.
        notificationsSwitch.setOnCheckedChangeListener { _, isChecked -> prefs.setNotification(isChecked) }
        // WebViewActivity titles the page as terms when the URL contains 6751.
        terms.setOnClickListener { openPage("https://www.news-site.example/node/6751") }
        privacy.setOnClickListener { openPage("https://www.news-site.example/node/6752") }
    }

    /**
     * No flags are added, so the page opens on top of the current task.
     */
    private fun openPage(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
