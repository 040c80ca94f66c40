/*
 * Provides the menu tabs as LiveData of Resource, reading them through DaoAccess and, when the
 * caller asks, refreshing them from the menu endpoint through a NetworkBoundResource. Only the
 * load argument decides whether a request is made; the stored tabs play no part in that choice.
 */
package com.elbevio.independantminds.model.repositories

import androidx.lifecycle.LiveData
import com.elbevio.independantminds.AppExecutors
import com.elbevio.independantminds.model.data.TabResult
import com.elbevio.independantminds.model.data.TabSection
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.model.networking.apis.GetTabs
import com.elbevio.independantminds.vo.ApiResponse
import com.elbevio.independantminds.vo.NetworkBoundResource
import com.elbevio.independantminds.vo.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TabRepository @Inject
constructor(internal val getTabs: GetTabs,
            internal val newsDao: DaoAccess,
            private val appExecutors: AppExecutors) {

    // load is captured by the resource object, so with false the stored tabs are used without any
    // menu request, even when none are stored.
    fun getSections(load:Boolean):LiveData<Resource<List<TabSection>>>{
        return object :NetworkBoundResource<List<TabSection>,TabResult>(appExecutors){

            override fun saveCallResult(item: TabResult) {
                // data is asserted non-null, so a response without data throws
                // NullPointerException here; unlike the section listing, no delete runs before the
                // insert.
                newsDao.insertTabs(item.data!!)
            }

            override fun shouldFetch(data: List<TabSection>?): Boolean {
                return load
            }

            override fun loadFromDb(): LiveData<List<TabSection>>? {
                return newsDao.getAllTabs()
            }

            override fun createCall(): LiveData<ApiResponse<TabResult>> {
               return getTabs.getTabList()
            }

        }.asLiveData()
    }

}
