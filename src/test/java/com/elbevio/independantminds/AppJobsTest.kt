/*
 * Drives the app under Robolectric through its screens and its token service. TestSupport.host
 * runs before each test, and Prefs are cleared after it. Helpers launch MainActivity, poll with
 * TestSupport.waitFor until asynchronous data reaches the views, and read rows by adapter
 * position. The tests then press views and check stored favourites, started intents, tab titles
 * and the registrations the server recorded.
 */
package com.elbevio.independantminds

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.model.local.Prefs
import com.elbevio.independantminds.utils.Methods
import com.elbevio.independantminds.utils.SimpleItemTouchHelperCallback
import com.elbevio.independantminds.view.MainActivity
import com.elbevio.independantminds.view.NewsDetailsActivity
import com.elbevio.independantminds.view.WebViewActivity
import com.elbevio.independantminds.view.fragments.MainListingFragment
import com.elbevio.independantminds.view.fragments.SectionAlertDialogFragment
import com.elbevio.independantminds.view.services.GetToken
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * One test for each job of the app, started where the user or the host starts it, with the app
 * as the manifest joins it and the API stand-in at the base URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class AppJobsTest {
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun host() = TestSupport.host()

    /**
     * Tests here change the notification flag, and the settings test expects it to start on again.
     */
    @After
    fun resetPrefs() = Prefs.getInstance(app).clear()

    /**
     * setup takes the activity through create, start and resume, so the bottom bar and Home exist
     * on return; tabs and rows still arrive asynchronously.
     */
    private fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.tabTitles(): List<String> {
        val tabs = findViewById<TabLayout>(R.id.tabs)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * Waits until exactly count tabs exist, not at least count, and then returns their titles in
     * display order.
     */
    private fun MainActivity.waitForTabs(count: Int): List<String> {
        TestSupport.waitFor("$count tabs") { findViewById<TabLayout>(R.id.tabs)?.tabCount == count }
        return tabTitles()
    }

    /** The first tab's listing, once its rows are bound. */
    private fun MainActivity.firstListing(): RecyclerView {
        // lateinit lets the predicate assign the list it found; it is set whenever waitFor
        // returns.
        lateinit var list: RecyclerView
        TestSupport.waitFor("the first section's rows") {
            // The page's news_listing exists only once the page fragment has inflated, so a
            // missing one keeps the wait going.
            val page = findViewById<ViewPager>(R.id.view_pager)?.getChildAt(0)
            list = page?.findViewById(R.id.news_listing) ?: return@waitFor false
            // A bound row at position 3 means all four rows the tests read are bound together,
            // which the tall screen qualifier on the class leaves room for.
            list.findViewHolderForAdapterPosition(3) != null
        }
        return list
    }

    /**
     * Looks inside each container fragment's child manager, where the pager pages live, and takes
     * the DAO injected into the first listing fragment.
     */
    private fun MainActivity.listingDao(): DaoAccess =
            supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<MainListingFragment>().first().newsDao

    /**
     * Setting selectedItemId goes through the same listener as a tap. The wait covers the
     * transaction, because commit does not run at once.
     */
    private fun MainActivity.open(item: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        TestSupport.waitFor("screen") { supportFragmentManager.findFragmentById(R.id.container)?.view != null }
        return supportFragmentManager.findFragmentById(R.id.container)!!
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Takes the next recorded started intent and removes it, so each call consumes one.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Tint is judged only by whether a colour filter is present, matching how the bookmark views
     * set or clear it.
     */
    private fun ImageView.tinted() = colorFilter != null

    @Test
    fun startShowsOneTabPerSelectedSectionOfTheMenu() {
        // Four titles in this order show that both the selection filter and the stored order hold.
        assertEquals(listOf("Local", "Science", "Culture", "Sport"), launchMain().waitForTabs(4))
    }

    @Test
    fun sectionShowsItsArticlesAsHeaderAndItemRows() {
        val list = launchMain().firstListing()
        // One header, two item rows, and row 3, which is checked only for holding an R.id.view.
        assertEquals(4, list.adapter!!.itemCount)
        val header = list.row(0)
        assertEquals("Town council approves new riverside footpath", header.findViewById<TextView>(R.id.news_title).text)
        assertEquals(2, header.findViewById<RecyclerView>(R.id.related_news).adapter!!.itemCount)
        val item = list.row(1)
        assertEquals("Harbour market reopens after winter repairs", item.findViewById<TextView>(R.id.news_title).text)
        assertEquals("Local", item.findViewById<TextView>(R.id.news_category).text)
        assertEquals("Tobin Reyes", item.findViewById<TextView>(R.id.news_author).text)
        // Compared through the same formatter, so the check holds in any time zone of the test
        // machine.
        assertEquals(Methods.dateFormatterString(1717990000), item.findViewById<TextView>(R.id.news_date).text)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.play_icon).visibility)
        assertEquals(View.GONE, list.row(2).findViewById<View>(R.id.play_icon).visibility)
        assertNotNull(list.row(3).findViewById<View>(R.id.view))
    }

    @Test
    fun bookmarkFromListIsStoredAndTintedThenRemoved() {
        val main = launchMain()
        val list = main.firstListing()
        val dao = main.listingDao()
        // Row 1 is article 1002, the id the favourite lookup below uses.
        list.row(1).findViewById<ImageView>(R.id.bookmark).performClick()
        TestSupport.waitFor("tint") { list.row(1).findViewById<ImageView>(R.id.bookmark).tinted() }
        assertEquals("Harbour market reopens after winter repairs", dao.getFavorite("1002").title)
        // Row 2 stays untinted, so the tint follows each row's own favourite state.
        assertFalse(list.row(2).findViewById<ImageView>(R.id.bookmark).tinted())
        list.row(1).findViewById<ImageView>(R.id.bookmark).performClick()
        TestSupport.waitFor("untint") { !list.row(1).findViewById<ImageView>(R.id.bookmark).tinted() }
        assertNull(dao.getFavorite("1002"))
    }

    @Test
    fun shareSendsTheArticleLinkThroughAChooser() {
        launchMain().firstListing().row(1).findViewById<View>(R.id.share).performClick()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://www.news-site.example/node/1002", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rowOpensTheArticlePageWithItsBookmarkToggle() {
        launchMain().firstListing().row(1).findViewById<View>(R.id.news_title).performClick()
        val intent = nextStarted()
        assertEquals(NewsDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("1002", intent.getStringExtra("entityID"))
        // The started intent is replayed into a real activity, so the loaded page and the bookmark
        // toggle can be checked.
        val page = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup().get()
        assertEquals("https://www.news-site.example/node/1002",
                shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        val bookmark = page.findViewById<ImageView>(R.id.bookmark)
        assertFalse(bookmark.tinted())
        // No wait is needed, because the page writes the favourite and retints inside the click
        // itself.
        bookmark.performClick()
        assertTrue(bookmark.tinted())
        // The title is present because a section is stored for 1002, and the page copies it into
        // the Favorite.
        assertEquals("Harbour market reopens after winter repairs", page.newsDao.getFavorite("1002").title)
        bookmark.performClick()
        assertFalse(bookmark.tinted())
        assertNull(page.newsDao.getFavorite("1002"))
    }

    @Test
    fun bookmarksListFillsARelatedBookmarkAndRemovesIt() {
        val main = launchMain()
        var list = main.open(R.id.nav_bookmarks).view!!.findViewById<RecyclerView>(R.id.bookmarks_list)
        // Empty at first: no ids are stored, so BookmarksFragment installs its empty adapter
        // without asking the view model.
        assertEquals(0, list.adapter!!.itemCount)
        // A related article of the Culture section, bookmarked from its page: stored by id only.
        val related = Intent(app, NewsDetailsActivity::class.java).putExtra("entityID", "1010").putExtra("related", true)
        val page = Robolectric.buildActivity(NewsDetailsActivity::class.java, related).setup().get()
        page.findViewById<View>(R.id.bookmark).performClick()
        // No title, because only the id was stored.
        assertNull(page.newsDao.getFavorite("1010").title)
        // Going to Home and back creates a new bookmarks fragment, which reads the ids again and
        // so sees 1010.
        main.open(R.id.nav_home)
        list = main.open(R.id.nav_bookmarks).view!!.findViewById(R.id.bookmarks_list)
        TestSupport.waitFor("the filled bookmark") { list.findViewHolderForAdapterPosition(0) != null }
        // The title can only come from the repository's listing for the ids, since the stored
        // favourite has none.
        assertEquals("Local painter wins regional art prize", list.row(0).findViewById<TextView>(R.id.news_title).text)
        list.row(0).findViewById<View>(R.id.bookmark).performClick()
        // The row leaves the list in place, without the screen being reopened.
        TestSupport.waitFor("removal") { list.adapter!!.itemCount == 0 }
        assertNull(page.newsDao.getFavorite("1010"))
    }

    @Test
    fun videosScreenListsTheVideosAndOpensOne() {
        val list = launchMain().open(R.id.nav_videos).view!!.findViewById<RecyclerView>(R.id.videos_list)
        // Both the count and a bound last row are awaited, because the API refresh replaces the
        // stored list and a new adapter is built on every change.
        TestSupport.waitFor("videos") { list.adapter?.itemCount == 4 && list.findViewHolderForAdapterPosition(3) != null }
        val titles = (0 until 4).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvText)?.text.toString() }
        assertTrue(titles.contains("Rowing club wins the autumn regatta"))
        list.row(0).performClick()
        val intent = nextStarted()
        assertEquals(NewsDetailsActivity::class.java.name, intent.component!!.className)
        // Any of the four ids is accepted, since the order of the stored videos is not fixed.
        assertTrue(intent.getStringExtra("entityID") in listOf("1002", "1006", "1009", "1011"))
    }

    @Test
    fun sectionsDialogSaveReordersAndHidesTabsAndCancelStoresNothing() {
        val main = launchMain()
        main.waitForTabs(4)
        // Each call reopens Settings, so it gets a new dialog and list, and older view holders are
        // not reused.
        fun dialogList(): RecyclerView {
            val settings = main.open(R.id.nav_settings)
            settings.view!!.findViewById<View>(R.id.sections).performClick()
            lateinit var list: RecyclerView
            TestSupport.waitFor("the sections dialog") {
                val dialog = settings.childFragmentManager.findFragmentByTag("sections") as SectionAlertDialogFragment?
                list = dialog?.dialog?.findViewById(R.id.sections_list) ?: return@waitFor false
                list.findViewHolderForAdapterPosition(3) != null
            }
            return list
        }
        var list = dialogList()
        // Drag Local below Science, and untick Culture.
        SimpleItemTouchHelperCallback(list.adapter as com.elbevio.independantminds.utils.ItemTouchHelperAdapter)
                .onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        // The expected tabs show the move gave Science, Local, Culture, Sport, so position 2 here
        // is Culture.
        list.row(2).findViewById<CheckBox>(R.id.section_checked).performClick()
        list.rootView.findViewById<View>(R.id.save).performClick()
        main.open(R.id.nav_home)
        // Waits for this exact list, because the home tabs rebuild only when the pairs change.
        TestSupport.waitFor("the saved tabs") { main.tabTitles() == listOf("Science", "Local", "Sport") }

        list = dialogList()
        // Unticks Science and then cancels; three unchanged tabs show that cancel stored nothing.
        list.row(0).findViewById<CheckBox>(R.id.section_checked).performClick()
        list.rootView.findViewById<View>(R.id.cancel).performClick()
        main.open(R.id.nav_home)
        assertEquals(listOf("Science", "Local", "Sport"), main.waitForTabs(3))
    }

    @Test
    fun settingsSwitchNotificationsAndOpenTermsAndPrivacy() {
        val settings = launchMain().open(R.id.nav_settings).view!!
        val switch = settings.findViewById<SwitchCompat>(R.id.notifications_switch)
        // Relies on Prefs' default, since resetPrefs cleared the flag after the previous test.
        assertTrue(switch.isChecked)
        // performClick toggles the switch and runs its listener, which writes the preference at
        // once.
        switch.performClick()
        assertFalse(Prefs.getInstance(app).notification)
        settings.findViewById<View>(R.id.terms).performClick()
        val terms = nextStarted()
        settings.findViewById<View>(R.id.privacy).performClick()
        val privacy = nextStarted()
        assertEquals(WebViewActivity::class.java.name, privacy.component!!.className)
        assertTrue(terms.getStringExtra("url")!!.contains("6751"))
        // Privacy is told apart from terms only because 6751 is absent from its url.
        assertFalse(privacy.getStringExtra("url")!!.contains("6751"))
        fun title(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
                .findViewById<TextView>(R.id.title_text).text.toString()
        // Building each activity from its own intent checks the title choice made inside
        // WebViewActivity.
        assertEquals(app.getString(R.string.terms_conditions), title(terms))
        assertEquals(app.getString(R.string.privacy_policy), title(privacy))
    }

    @Test
    fun webPageShowsASpinnerUntilLoadedAndAToastOnError() {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", "https://www.news-site.example/node/6751")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = page.findViewById<android.webkit.WebView>(R.id.web_view)
        val layout = page.findViewById<RelativeLayout>(R.id.layout)
        // single fails unless exactly one child of the layout is a ProgressBar.
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals(View.INVISIBLE, webView.visibility)
        // The client's callbacks are called directly, so no real page load takes place.
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "https://www.news-site.example/node/6751")
        assertEquals(View.GONE, spinner.visibility)
        assertEquals(View.VISIBLE, webView.visibility)
        // The four-argument overload is deprecated, hence the suppression; only the toast text is
        // checked.
        @Suppress("DEPRECATION")
        client.onReceivedError(webView, -2, "unreachable", "https://www.news-site.example/node/6751")
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newTokenReachesNotifyOnlyWhileNotificationsAreOn() {
        val service = Robolectric.buildService(GetToken::class.java).create().get()
        // Set after create, since onNewToken reads the flag at call time.
        Prefs.getInstance(app).setNotification(false)
        service.onNewToken("token-off")
        Prefs.getInstance(app).setNotification(true)
        service.onNewToken("token-on")
        // The post runs on Schedulers.io, so its arrival is polled.
        TestSupport.waitFor("the registration") { TestSupport.server.registrations().any { it["device_id"] == "token-on" } }
        val registration = TestSupport.server.registrations().first { it["device_id"] == "token-on" }
        // The whole map is compared, so any field beyond these four would fail the test.
        assertEquals(mapOf("device_id" to "token-on", "app_id" to app.packageName, "device_type" to "android", "demo" to "0"), registration)
        assertTrue(TestSupport.server.registrations().none { it["device_id"] == "token-off" })
    }
}
