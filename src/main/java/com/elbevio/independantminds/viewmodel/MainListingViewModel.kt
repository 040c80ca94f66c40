/*
 * Holds the current tab id. Every setTabID switches newsListing, through switchMap, to the
 * repository's listing for that id, while favorites is fetched once at construction and stays the
 * same LiveData for the model's life.
 */
package com.elbevio.independantminds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.data.Section
import com.elbevio.independantminds.model.repositories.BookmarksRepository
import com.elbevio.independantminds.model.repositories.SectionListingRepository
import com.elbevio.independantminds.vo.Resource
import javax.inject.Inject

/**
 * The articles of the tab that was set, and the bookmarks that tint them.
 */
class MainListingViewModel @Inject
constructor(sectionListingRepository: SectionListingRepository,
            favoritesRepository: BookmarksRepository) : ViewModel() {

    private val tabID = MutableLiveData<String>()

    // Nothing is emitted until setTabID is first called, because switchMap waits for tabID to have
    // a value.
    val newsListing: LiveData<Resource<List<Section>>> =
            Transformations.switchMap(tabID) { sectionListingRepository.getSectionListing(it) }

    val favorites: LiveData<List<Favorite>>? = favoritesRepository.getFavorites()

    fun setTabID(tid: String) {
        tabID.value = tid
    }
}
