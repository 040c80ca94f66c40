/*
 * Robolectric unit tests that run each case against a fresh in-memory Room database and an
 * executor that runs every task on the calling thread, so repository work finishes before the test
 * goes on. LiveData results are read through await, which keeps the newest emitted value and pumps
 * the paused main looper via TestSupport.waitFor until a condition holds. Network calls are
 * replaced by answer, which returns an already finished ApiResponse. The resource helper builds a
 * NetworkBoundResource whose database is a single MutableLiveData. The cases cover fetch branches,
 * two repositories, DAO queries, converters, two adapters and date formatting.
 */
package com.elbevio.independantminds

import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.elbevio.independantminds.model.data.DataResult
import com.elbevio.independantminds.model.data.DataResultBookmarks
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.data.Related
import com.elbevio.independantminds.model.data.Section
import com.elbevio.independantminds.model.data.TabSection
import com.elbevio.independantminds.model.data.Video
import com.elbevio.independantminds.model.local.Converters
import com.elbevio.independantminds.model.local.IndependentDatabase
import com.elbevio.independantminds.model.networking.apis.GetBookmarks
import com.elbevio.independantminds.model.networking.apis.GetSectionListing
import com.elbevio.independantminds.model.repositories.BookmarksRepository
import com.elbevio.independantminds.model.repositories.SectionListingRepository
import com.elbevio.independantminds.utils.Methods
import com.elbevio.independantminds.view.adapters.NewsListingAdapter
import com.elbevio.independantminds.view.adapters.SectionSettingsItemAdapter
import com.elbevio.independantminds.vo.ApiErrorResponse
import com.elbevio.independantminds.vo.ApiResponse
import com.elbevio.independantminds.vo.ApiSuccessResponse
import com.elbevio.independantminds.vo.NetworkBoundResource
import com.elbevio.independantminds.vo.Resource
import com.elbevio.independantminds.vo.Status
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
import java.util.concurrent.Executor

/**
 * The rules, branches and error paths that the jobs rest on.
 */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Runs each task inline on the calling thread, and both executor slots of AppExecutors get it,
     * so any work the code under test posts to them is done before that post returns.
     */
    private val direct = Executor { it.run() }
    private val executors = AppExecutors(direct, direct)
    /**
     * Built when the test instance is created, so each test starts with an empty database;
     * allowMainThreadQueries is needed because the DAO is called straight from the test thread,
     * which Robolectric runs as the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IndependentDatabase::class.java)
            .allowMainThreadQueries().build()
    private val dao = db.daoAccess()

    /**
     * Closing after every test releases the in-memory database, and its contents go with it.
     */
    @After
    fun close() = db.close()

    /**
     * Registers an observer that keeps only the newest value, then pumps the main looper until
     * done accepts it. The value that passed the check is returned, while a wait that never
     * succeeds throws after 15 seconds.
     */
    private fun <T> LiveData<T>.await(what: String, done: (T?) -> Boolean): T? {
        var last: T? = null
        observeForever { last = it }
        TestSupport.waitFor(what) { done(last) }
        return last
    }

    /**
     * The MutableLiveData already holds the response, so an observer receives it at once, like a
     * network call that has finished.
     */
    private fun <T> answer(value: ApiResponse<T>): LiveData<ApiResponse<T>> = MutableLiveData(value)

    /**
     * Favorite(id) alone is how these tests make a favorite with no title; this helper also sets
     * one.
     */
    private fun favorite(id: String, title: String?) = Favorite(id).also { it.title = title }

    /**
     * The database here is stored, starting at "stored". shouldFetch ignores its argument and
     * returns fetch, and createCall returns the canned response. saveCallResult both records the
     * item in saved and replaces stored's value, so a reload through loadFromDb emits what was
     * fetched.
     */
    private fun resource(fetch: Boolean, response: ApiResponse<String>, saved: MutableList<String>): LiveData<Resource<String>> {
        val stored = MutableLiveData("stored")
        return object : NetworkBoundResource<String, String>(executors) {
            override fun saveCallResult(item: String) {
                saved.add(item)
                stored.value = item
            }

            override fun shouldFetch(data: String?) = fetch
            override fun loadFromDb(): LiveData<String> = stored
            override fun createCall() = answer(response)
        }.asLiveData()
    }

    @Test
    fun networkBoundResourceSavesAFetchAndServesTheDatabase() {
        val saved = mutableListOf<String>()
        // Expects SUCCESS with "fetched" as data, which can only come from stored after
        // saveCallResult ran, and exactly one save.
        val result = resource(true, ApiSuccessResponse("fetched"), saved).await("success") { it?.status == Status.SUCCESS }
        assertEquals("fetched", result!!.data)
        assertEquals(listOf("fetched"), saved)
    }

    @Test
    fun networkBoundResourceWithoutFetchServesTheDatabaseOnly() {
        val saved = mutableListOf<String>()
        // With fetch false the error response must never be used: the result is success with the
        // database value, and nothing is saved.
        val result = resource(false, ApiErrorResponse("not called"), saved).await("success") { it?.status == Status.SUCCESS }
        assertEquals(Resource.success("stored"), result)
        assertTrue(saved.isEmpty())
    }

    @Test
    fun networkBoundResourceFailedCallServesTheDatabaseWithTheError() {
        val saved = mutableListOf<String>()
        // A failed call is expected to keep the database value beside the error message, as
        // Resource.error("boom", "stored"), and to save nothing.
        val result = resource(true, ApiErrorResponse("boom"), saved).await("error") { it?.status == Status.ERROR }
        assertEquals(Resource.error("boom", "stored"), result)
        assertTrue(saved.isEmpty())
    }

    @Test
    fun bookmarksFetchWhenAFavoriteHasNoTitleWithoutTheLastComma() {
        val asked = mutableListOf<String>()
        val api = object : GetBookmarks {
            override fun getNewsListing(sectionIDs: String): LiveData<ApiResponse<DataResultBookmarks>> {
                asked.add(sectionIDs)
                return answer(ApiSuccessResponse(Gson().fromJson(
                        """{"data":{"articles":[{"nid":"1010","title":"Filled"}]}}""", DataResultBookmarks::class.java)))
            }
        }
        val repository = BookmarksRepository(api, dao, executors)
        // One favorite has a title and one has none, which the test expects to trigger a fetch for
        // the list.
        dao.insertFavorite(favorite("1001", "Kept"))
        dao.insertFavorite(Favorite("1010"))
        // The ids end with a comma; the request is expected to carry "1001,1010" without it, and
        // the listing to hold the kept title for 1001 and the fetched title for 1010.
        val listing = repository.getFavoriteListing("1001,1010,").await("filled") { it?.data?.size == 2 }
        assertEquals(listOf("1001,1010"), asked)
        assertEquals(listOf("Kept", "Filled"), listing!!.data!!.map { it.title })

        // Both favorites now have titles, so the same call is expected to answer from the database
        // without a second request.
        repository.getFavoriteListing("1001,1010,").await("stored") { it?.status == Status.SUCCESS }
        assertEquals(1, asked.size)
    }

    @Test
    fun sectionListingReplacesOnlyItsOwnSectionsRows() {
        fun section(id: String, category: Int) = Section().also { it.entityID = id; it.categoryID = category }
        // Rows in categories 11 and 12 are seeded so that a refresh of section 11 can be checked
        // not to touch 12.
        dao.insertNews(listOf(section("old", 11), section("other", 12)))
        val api = object : GetSectionListing {
            override fun getNewsListing(sectionID: String): LiveData<ApiResponse<DataResult>> = answer(ApiSuccessResponse(
                    Gson().fromJson("""{"data":{"articles":[{"nid":"1001"},{"nid":"1002"}]}}""", DataResult::class.java)))
        }
        // Expects section 11 to end with exactly the two fetched rows, with the seeded "old" row
        // gone, while category 12 still holds "other".
        val listing = SectionListingRepository(api, dao, executors).getSectionListing("11")
                .await("listing") { it?.status == Status.SUCCESS && it.data?.size == 2 }
        assertEquals(listOf("1001", "1002"), listing!!.data!!.map { it.entityID })
        assertEquals(listOf("other"), dao.getAllListing(12).await("other") { it != null }!!.map { it.entityID })
    }

    @Test
    fun daoFavoritesAreEmptyWhileOneHasNoTitleAndVideosKeepOnlyVideoRows() {
        // getFavorites is expected to return one row, then an empty list as soon as any favorite
        // lacks a title. Once insertFavorites stores favorite 2 again with a title, it should
        // return both rows in insertion order, the titled row replacing the untitled one with the
        // same id.
        dao.insertFavorite(favorite("1", "One"))
        assertEquals(1, dao.getFavorites().await("favorites") { it != null }!!.size)
        dao.insertFavorite(Favorite("2"))
        assertEquals(0, db.daoAccess().getFavorites().await("favorites") { it != null }!!.size)
        dao.insertFavorites(listOf(favorite("2", "Two")))
        assertEquals(listOf("One", "Two"), dao.getFavorites().await("favorites") { it?.size == 2 }!!.map { it.title })

        fun video(id: String, isVideo: Boolean) = Video().also { it.entityID = id; it.isVideo = isVideo }
        // Only the row whose isVideo is true is expected back from getVideos.
        dao.insertVideos(listOf(video("v", true), video("text", false)))
        assertEquals(listOf("v"), dao.getVideos().await("videos") { it != null }!!.map { it.entityID })
    }

    @Test
    fun savedTabsKeepTheirOrderAndTicksWhenTheMenuIsStoredAgain() {
        fun tab(id: String, selected: Int) = TabSection().also { it.setId(id); it.setTitle(id); it.setSelected(selected) }
        // deleteTabs empties the table first, so the stored order is only what these inserts
        // produce.
        dao.deleteTabs()
        dao.insertTabs(listOf(tab("12", 1), tab("11", 0)))
        // The second insert lists 11 before 12, ticks every tab and adds 13. The expected result
        // keeps the saved order 12, 11 and the saved ticks 1 and 0, and appends 13 with its own
        // tick of 1.
        dao.insertTabs(listOf(tab("11", 1), tab("12", 1), tab("13", 1)))
        val tabs = dao.getAllTabs().await("tabs") { it != null }!!
        assertEquals(listOf("12" to 1, "11" to 0, "13" to 1), tabs.map { it.getId() to it.getSelected() })
    }

    @Test
    fun convertersRoundTripListsAndNulls() {
        // Lists are expected to survive a conversion to the stored form and back, and null to
        // convert to null in both directions.
        assertEquals(listOf("a", "b"), Converters.toStringList(Converters.fromStringList(listOf("a", "b"))))
        val related = Converters.toRelatedList(Converters.fromRelatedList(listOf(Related().also { it.nid = "7"; it.title = "T" })))
        assertEquals("7" to "T", related.single().nid to related.single().title)
        assertNull(Converters.fromStringList(null))
        assertNull(Converters.toStringList(null))
        assertNull(Converters.fromRelatedList(null))
        assertNull(Converters.toRelatedList(null))
    }

    @Test
    fun newsListingUsesAHeaderEveryThirdRowTagsItsClicksAndClearsRecycledRows() {
        // Rows 0 (header) and 4 (item) are complete; rows 2 (item) and 3 (header) have only an id.
        val sections = (0 until 5).map { i ->
            Section().also {
                it.entityID = "$i"
                if (i == 0 || i == 4) {
                    it.title = "t$i"
                    it.categoryName = "c$i"
                    it.related = listOf(Related().also { r -> r.nid = "r$i" })
                }
            }
        }
        val adapter = NewsListingAdapter(RuntimeEnvironment.getApplication(), sections, dao)
        // Headers (type 0) fall on positions 0 and 3, every third row counting from 0, and the
        // rest are items (type 1).
        assertEquals(listOf(0, 1, 1, 0, 1), (0 until 5).map { adapter.getItemViewType(it) })
        // A FrameLayout serves as the parent for inflating a type 1 row outside a RecyclerView.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 1)
        adapter.bindViewHolder(holder, 4)
        val view = holder.itemView
        assertEquals("t4", view.findViewById<TextView>(R.id.news_title).text)
        // The share, bookmark and title views are expected to carry tags built from 4, which is
        // both the position and the entityID of this row.
        assertEquals(listOf("share 4", "favorite 4", "4"), listOf(R.id.share, R.id.bookmark, R.id.news_title).map { view.findViewById<android.view.View>(it).tag })
        // Clicking the bookmark is expected to store row 4 as a favorite with its title.
        view.findViewById<android.view.View>(R.id.bookmark).performClick()
        assertEquals("t4", dao.getFavorite("4").title)
        val header = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(header, 0)
        // Each holder is rebound to a row of its own type that has only an id. Text and the
        // related-list adapter left by rows 4 and 0 must then be cleared rather than kept.
        for ((recycled, position) in listOf(holder to 2, header to 3)) {
            adapter.bindViewHolder(recycled, position)
            assertEquals(listOf("", ""), listOf(R.id.news_title, R.id.news_category).map { recycled.itemView.findViewById<TextView>(it).text.toString() })
            assertNull(recycled.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.related_news).adapter)
        }
    }

    @Test
    fun sectionSettingsMoveSwapsRowsAndTickWritesSelected() {
        val sections = (1..3).map { i -> TabSection().also { it.setId("$i"); it.setTitle("s$i") } }.toMutableList()
        val adapter = SectionSettingsItemAdapter(sections)
        // Expected to swap the first two entries in the very list the adapter was given.
        adapter.onItemMove(0, 1)
        assertEquals(listOf("2", "1", "3"), sections.map { it.getId() })
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 0)
        val check = holder.itemView.findViewById<CheckBox>(R.id.section_checked)
        // The tab's selected value was never set, yet the box is expected to be ticked.
        assertTrue(check.isChecked)
        // Each click toggles the row's selected value, from 1 to 0 and back to 1.
        check.performClick()
        assertEquals(0, sections[0].getSelected())
        check.performClick()
        assertEquals(1, sections[0].getSelected())
        // Row 1 is unticked and bound into the same holder. Row 0 must keep 1, so rebinding must
        // not write the box's old state into either row.
        sections[1].setSelected(0)
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf(1, 0), sections.take(2).map { it.getSelected() })
    }

    @Test
    fun dateIsFormattedFromSecondsSinceTheEpoch() {
        val zone = TimeZone.getDefault()
        // The default zone is forced to UTC so the day does not depend on the machine. 1718000000
        // seconds is 19884 days and 22400 seconds, which is 06:13:20 on 10 June 2024 in UTC but
        // still 9 June in a zone seven hours behind.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("10 Jun 2024", Methods.dateFormatterString(1718000000))
        } finally {
            // Restored in finally so later tests see the original zone even when the assertion
            // fails.
            TimeZone.setDefault(zone)
        }
    }
}
