/*
 * Supplies a fragment pager from a list of Tab, each position giving that tab's fragment and
 * title. FragmentStatePagerAdapter may destroy off-screen fragments and later request them again.
 */
package com.elbevio.independantminds.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elbevio.independantminds.model.data.Tab

class MainTabAdapterRTL(fragmentManager: FragmentManager, private val tabs: List<Tab>) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return tabs[position].fragment
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].getTitle()
    }

}
