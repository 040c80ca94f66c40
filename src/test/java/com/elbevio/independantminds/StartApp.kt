/*
 * Runs as a Robolectric test that starts the local NewsApiServer and the manifest's content
 * providers, builds MainActivity through its start-up lifecycle, and pumps the main looper until
 * the news list inside the view pager has an adapter. It then prints the tab labels and every
 * news_title text found by a depth-first walk of the view tree. Last, it draws the whole window
 * into a bitmap saved as a PNG.
 */
package com.elbevio.independantminds

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elbevio.independantminds.view.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the API stand-in, launches the launcher activity as the
 * manifest declares it, waits for Home, prints the tabs and the titles on screen, and saves a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Must come before the activity is built, so the API answers and the providers exist when
        // it starts.
        TestSupport.host()
        println("API stand-in at ${BuildConfig.API_BASE_URL}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        TestSupport.waitFor("Home") {
            root.findViewById<ViewPager>(R.id.view_pager)?.findViewById<RecyclerView>(R.id.news_listing)?.adapter != null
        }
        val tabs = root.findViewById<TabLayout>(R.id.tabs)
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text.toString() })
        println("Titles on screen:")
        fun titles(view: android.view.View) {
            if (view is TextView && view.id == R.id.news_title) println("  " + view.text)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { titles(view.getChildAt(it)) }
        }
        titles(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and writing fails if the target folder
        // does not exist.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
