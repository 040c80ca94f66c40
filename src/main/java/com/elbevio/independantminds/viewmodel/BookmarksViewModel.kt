/*
 * Passes the id string unchanged to BookmarksRepository.getFavoriteListing and keeps nothing, so
 * each getBookmarks call yields whatever LiveData the repository returns for those ids.
 */
package com.elbevio.independantminds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.repositories.BookmarksRepository
import com.elbevio.independantminds.vo.Resource
import javax.inject.Inject

/**
 * The bookmarks listing for ids joined as "id1,id2,".
 */
class BookmarksViewModel @Inject
constructor(private val favoritesRepository: BookmarksRepository) : ViewModel() {

    fun getBookmarks(sectionIDs: String): LiveData<Resource<List<Favorite>>> =
            favoritesRepository.getFavoriteListing(sectionIDs)
}
