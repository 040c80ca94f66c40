package com.elbevio.independantminds

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.elbevio.independantminds.stubs.NewsApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * The host's part around the app under Robolectric: the API stand-in at the app's base URL, the
 * manifest's content providers, and a bounded wait that runs the paused main looper.
 */
object TestSupport {
    /**
     * Started once per JVM, on first use, and never stopped here. A base URL without a port gives
     * -1, which the server rejects.
     */
    val server: NewsApiServer by lazy { NewsApiServer.start(URL(BuildConfig.API_BASE_URL).port) }

    /** Starts the stand-in and, as a device would before any activity, the manifest's providers. */
    fun host() {
        // Reading the property forces the lazy start.
        server
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /**
     * Each round advances the paused main looper by 20 ms, then checks the condition. After 15 s
     * it throws IllegalStateException. The sleep gives background threads time to deliver.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
