/*
 * Builds the home tabs from TabViewModel's sections. Each emission is filtered to sections whose
 * getSelected() is 1, mapped to id and title pairs and compared with shownTabs. Only a different
 * list installs a new pager adapter and reattaches the TabLayout, and the stored order is kept
 * because filter and map do not reorder.
 */
package com.elbevio.independantminds.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.elbevio.independantminds.R
import com.elbevio.independantminds.di.ViewModelFactory
import com.elbevio.independantminds.model.data.SectionTab
import com.elbevio.independantminds.model.data.TabSection
import com.elbevio.independantminds.view.adapters.MainTabAdapterRTL
import com.elbevio.independantminds.viewmodel.TabViewModel
import com.elbevio.independantminds.vo.Resource
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Shows one tab per selected section, in the stored order.
 */
class HomeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** The (id, title) pairs of the tabs on screen; null until this view has an adapter. */
    private var shownTabs: List<Pair<String, String?>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout: TabLayout = view.findViewById(R.id.tabs)
        val viewPager: ViewPager = view.findViewById(R.id.view_pager)
        // The fragment can outlive its view, and a new ViewPager has no adapter. The first
        // emission for this view must therefore rebuild, even if it equals the pairs the previous
        // view showed.
        shownTabs = null
        val tabViewModel = ViewModelProviders.of(this, viewModelFactory).get(TabViewModel::class.java)
        tabViewModel.sections.observe(viewLifecycleOwner, Observer<Resource<List<TabSection>>> { resource ->
            val selected = resource?.data?.filter { it.getSelected() == 1 } ?: return@Observer
            val tabs = selected.map { Pair(it.getId(), it.getTitle()) }
            // Rebuilding recreates every page, so it is done only when the tabs really change.
            if (tabs != shownTabs) {
                shownTabs = tabs
                viewPager.adapter = MainTabAdapterRTL(childFragmentManager, selected.map { SectionTab(it) })
                tabLayout.setupWithViewPager(viewPager)
            }
        })
    }
}
