/*
 * Keeps a few app settings (a page index, notification and load flags, a first-run flag, and
 * latitude and longitude strings) in the default SharedPreferences through one shared Prefs
 * instance. getInstance must run before any getter or setter, because only it assigns the
 * preferences handle that every accessor dereferences with !!.
 */
package com.elbevio.independantminds.model.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

open class Prefs(){

    /**
     * Returns -1 when no page has been saved yet.
     */
    val page: Int
        get() = prefs!!.getInt("page", -1)
    fun setPage(page: Int) {

        // apply updates the in-memory value at once and writes to disk in the background, so the
        // getter sees the new value immediately.
        prefs!!.edit().putInt("page", page).apply()
    }
    val notification: Boolean
        get() = prefs!!.getBoolean("notification", true)
    fun setNotification(notification: Boolean) {

        prefs!!.edit().putBoolean("notification", notification).apply()
    }
    val load: Boolean
        get() = prefs!!.getBoolean("load", true)
    fun setLoad(load: Boolean) {

        prefs!!.edit().putBoolean("load", load).apply()
    }

    val firstTime: Boolean
        get() = prefs!!.getBoolean("firstTime", true)
    fun setFirstTime(firstTime: Boolean) {

        prefs!!.edit().putBoolean("firstTime", firstTime).apply()
    }

    val lat: String?
        get() = prefs!!.getString("lat", "")
    fun setLat(lat: String) {

        prefs!!.edit().putString("lat", lat).apply()
    }

    val lng: String?
        get() = prefs!!.getString("lng", "")
    fun setLng(lng: String) {

        prefs!!.edit().putString("lng", lng).apply()
    }
    /**
     * Clears every key in the default preferences file, not only the keys used here, so all
     * getters fall back to their defaults.
     */
    fun clear() {

        prefs!!.edit().clear().apply()
    }

    companion object {
        private var prefs: SharedPreferences? = null
        private var instance: Prefs? = null
        /**
         * Only the first call sets both fields, so the first caller's context picks the
         * preferences file and later contexts are ignored.
         */
        fun getInstance(context: Context): Prefs {
            if(instance ==null){
                instance=Prefs()
                prefs=PreferenceManager.getDefaultSharedPreferences(context)
            }
            return instance!!
        }
    }
}
