/*
 * Receives new push tokens from Firebase Messaging and posts each one with the package name,
 * "android" and "0", but only if Prefs.notification is on at that moment. PostToken is injected
 * from the App component in onCreate, before any token callback arrives.
 */
package com.elbevio.independantminds.view.services

import com.elbevio.independantminds.App
import com.elbevio.independantminds.model.local.Prefs
import com.elbevio.independantminds.model.networking.apis.PostToken
import com.google.firebase.messaging.FirebaseMessagingService
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sends each new push token to the server while notifications are on.
 */
class GetToken : FirebaseMessagingService() {

    @Inject
    lateinit var postToken: PostToken

    override fun onCreate() {
        super.onCreate()
        (application as App).component.inject(this)
    }

    override fun onNewToken(token: String) {
        if (Prefs.getInstance(this).notification) {
            // A failed post is dropped.
            postToken.sendToken(token, packageName, "android", "0")
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
        }
    }
}
