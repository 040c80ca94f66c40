/*
 * Builds the bookmarks list. It reads the stored favourite ids from the DAO, and when there are
 * none it shows an empty adapter without asking the view model. Otherwise it passes the ids as one
 * comma string to BookmarksViewModel and installs a new adapter each time the observed resource
 * carries data.
 */
package com.elbevio.independantminds.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbevio.independantminds.R
import com.elbevio.independantminds.di.ViewModelFactory
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.view.adapters.BookmarksListingAdapter
import com.elbevio.independantminds.viewmodel.BookmarksViewModel
import com.elbevio.independantminds.vo.Resource
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Lists the bookmarked articles.
 */
class BookmarksFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var newsDao: DaoAccess

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bookmarks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bookmarksList: RecyclerView = view.findViewById(R.id.bookmarks_list)
        bookmarksList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Read once per view, on the calling thread. A bookmark added while this view exists shows
        // up only when the view is created again, as reopening the tab does.
        val favoriteIDs = newsDao.fetchFavoriteIDs()
        if (favoriteIDs.isEmpty()) {
            bookmarksList.adapter = BookmarksListingAdapter(context!!, mutableListOf(), newsDao)
            return
        }
        // The repository drops the trailing comma: "id1,id2,".
        val ids = favoriteIDs.joinToString(",") + ","
        val bookmarksViewModel = ViewModelProviders.of(this, viewModelFactory).get(BookmarksViewModel::class.java)
        // Observed with the view's lifecycle, so updates stop when the view goes. A resource with
        // null data, such as a loading one with nothing yet, leaves the current adapter in place.
        bookmarksViewModel.getBookmarks(ids).observe(viewLifecycleOwner, Observer<Resource<List<Favorite>>> { resource ->
            resource?.data?.let {
                // The adapter removes unbookmarked rows from this list, so it gets a mutable copy.
                bookmarksList.adapter = BookmarksListingAdapter(context!!, it.toMutableList(), newsDao)
            }
        })
    }
}
