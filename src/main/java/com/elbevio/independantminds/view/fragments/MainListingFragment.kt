/*
 * Shows the news sections for one tab in a vertical list with dividers. The tab id comes from the
 * fragment arguments and is passed to MainListingViewModel before its live data is observed. Each
 * non-empty listing then builds a fresh NewsListingAdapter, and each favorites change asks the
 * current adapter to update. Without arguments no view model is made and the list stays empty.
 */
package com.elbevio.independantminds.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbevio.independantminds.R
import com.elbevio.independantminds.di.ViewModelFactory
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.data.Section
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.view.adapters.NewsListingAdapter
import com.elbevio.independantminds.viewmodel.MainListingViewModel
import com.elbevio.independantminds.vo.Resource

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class MainListingFragment : DaggerFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set only from the arguments; it stays null when there are none.
     */
    private var tid: String? = null
    private lateinit var mainListingFragmentViewModel: MainListingViewModel


    @Inject
    lateinit var newsDao: DaoAccess

    /**
     * Null until the first non-empty listing arrives, so favorites changes before then are
     * dropped.
     */
    private var newsListingAdapter: NewsListingAdapter? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.main_listing_fragment, container, false)
        val newsListing: RecyclerView = root.findViewById(R.id.news_listing)

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        newsListing.layoutManager = manager
        // context!! expects the fragment to be attached, which is the case while onCreateView
        // runs.
        newsListing.addItemDecoration(
                DividerItemDecoration(
                        context!!,
                        manager.orientation
                )
        )
        val bundle = arguments
        if (bundle != null) {
            // The cast throws if the tid key is missing or holds something other than a String.
            tid = bundle.get("tid") as String
            mainListingFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                    MainListingViewModel::class.java)
            mainListingFragmentViewModel.setTabID(tid!!)
            // Observers are tied to this view's lifecycle and stop when the view is destroyed.
            mainListingFragmentViewModel.newsListing.observe(viewLifecycleOwner, object : Observer<Resource<List<Section>>> {

                override fun onChanged(listResource: Resource<List<Section>>?) {

                    val sectionList = listResource?.data
                    sectionList?.let {
                        // A null or empty listing keeps whatever adapter is already set, so the
                        // old rows stay visible.
                        if (it.isNotEmpty()) {
                            newsListingAdapter = NewsListingAdapter(context!!, it, newsDao)
                            newsListing.adapter = newsListingAdapter;
                        }
                    }
                }
            })
            mainListingFragmentViewModel.favorites?.observe(viewLifecycleOwner, object : Observer<List<Favorite>> {

                override fun onChanged(favoriteList: List<Favorite>?) {
                    // The emitted list itself is not passed on; the adapter is only told to
                    // update.
                    newsListingAdapter?.updateFavorites()
                }
            })

        }





        return root
    }
}
