/*
 * Builds the dependency graph once per process: onCreate creates the component and injects the
 * activity injector that activityInjector then returns.
 */
package com.elbevio.independantminds

import android.app.Activity
import android.app.Application
import com.elbevio.independantminds.di.ApplicationComponent
import com.elbevio.independantminds.di.DaggerApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

/**
 * Builds the application component and hands activities their injector.
 */
class App : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    lateinit var component: ApplicationComponent

    /**
     * This must finish before activityInjector is asked for; until component.inject runs, the
     * lateinit field is unset and reading it throws.
     */
    override fun onCreate() {
        super.onCreate()
        component = DaggerApplicationComponent.builder().application(this).build()
        component.inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector
}
