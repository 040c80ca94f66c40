package com.elbevio.independantminds.model.data

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elbevio.independantminds.view.fragments.MainListingFragment

/**
 * A home tab for one stored section; it holds that section's news listing.
 */
class SectionTab(section: TabSection) : Tab(section.getTitle() ?: "") {

    /**
     * Built when the tab is built, so each SectionTab owns one listing fragment.
     */
    override val fragment: Fragment = MainListingFragment().apply {
        // The section id is passed under the key "tid". The fragment must read the same key. A
        // null id is stored as null.
        arguments = Bundle().apply { putString("tid", section.getId()) }
    }
}
