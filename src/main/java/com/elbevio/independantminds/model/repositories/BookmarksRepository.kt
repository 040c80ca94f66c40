/*
 * Provides the favorites list as LiveData of Resource by supplying the database and network hooks
 * of a NetworkBoundResource. The network is asked only when the stored favorites are null or
 * empty. A response with items is inserted through DaoAccess, and the favorites are always read
 * back from the database through getFavorites.
 */
package com.elbevio.independantminds.model.repositories

import androidx.lifecycle.LiveData
import com.elbevio.independantminds.AppExecutors
import com.elbevio.independantminds.model.data.DataResultBookmarks
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.model.networking.apis.GetBookmarks
import com.elbevio.independantminds.vo.ApiResponse
import com.elbevio.independantminds.vo.NetworkBoundResource
import com.elbevio.independantminds.vo.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookmarksRepository @Inject
constructor(internal val getBookmarks: GetBookmarks,
            internal val newsDao: DaoAccess,
            private val appExecutors: AppExecutors) {

    fun getFavoriteListing(sectionIDs: String): LiveData<Resource<List<Favorite>>> {

        return object : NetworkBoundResource<List<Favorite>, DataResultBookmarks>(appExecutors) {

            override fun saveCallResult(item: DataResultBookmarks) {

                item.data?.data?.let {
                    // An empty response list skips the insert, so the stored rows stay as they
                    // were.
                    if (!it.isNullOrEmpty()) {
                        newsDao.insertFavorites(it)
                    }
                }
            }

            override fun shouldFetch(data: List<Favorite>?): Boolean {
                // Once any favorite is stored, no request is made, so other ids passed in later
                // are not fetched while the table holds rows.
                return data==null || data.isEmpty()
            }

            override fun loadFromDb(): LiveData<List<Favorite>>? {

                return newsDao.getFavorites()
            }

            /**
             * sectionIDs must be non-empty, because substring(0, -1) throws; a five-character
             * string sends its first four characters.
             */
            override fun createCall(): LiveData<ApiResponse<DataResultBookmarks>> {
                // drop the trailing separator from the id list
                return getBookmarks.getNewsListing(sectionIDs.substring(0, sectionIDs.length - 1))
            }
        }.asLiveData()
    }

    // Reads the stored favorites directly, with no network request and no Resource status around
    // them.
    fun getFavorites(): LiveData<List<Favorite>>? {
        return newsDao.getFavorites()
    }
}
