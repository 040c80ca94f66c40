package com.elbevio.independantminds.model.data

import androidx.fragment.app.Fragment

/**
 * An app tab used as a model data class.
 *
 * Can be extended by different kind of tabs, that will show different content on each page.
 */
abstract class Tab(private var title: String) {
    /**
     * Return type allows null, though the stored title never is.
     */
    fun getTitle(): String? = title

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Returns the fragment to display for this tab.
     */
    abstract val fragment: Fragment
}
