/*
 * Serves one section's news items as LiveData of Resource by pairing the section endpoint with
 * DaoAccess inside a NetworkBoundResource. Every call asks the network, and a saved response
 * replaces that section's stored rows. Each item is tagged with the numeric section id, the same
 * value passed to getAllListing when reading.
 */
package com.elbevio.independantminds.model.repositories

import androidx.lifecycle.LiveData
import com.elbevio.independantminds.AppExecutors
import com.elbevio.independantminds.model.data.DataResult
import com.elbevio.independantminds.model.data.Section
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.model.networking.apis.GetSectionListing
import com.elbevio.independantminds.vo.ApiResponse
import com.elbevio.independantminds.vo.NetworkBoundResource
import com.elbevio.independantminds.vo.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SectionListingRepository @Inject
constructor(internal val getSectionListing: GetSectionListing,
                         internal val newsDao: DaoAccess,
                         private val appExecutors: AppExecutors) {

    // sectionID must parse as an Int, since the save and load hooks call toInt and a non-numeric
    // id throws NumberFormatException; the raw string is what goes into the URL.
    fun getSectionListing(sectionID:String):LiveData<Resource<List<Section>>>{
        return object :NetworkBoundResource<List<Section>,DataResult>(appExecutors){

            override fun saveCallResult(item: DataResult) {
                // The delete runs before the data check, so a response with null or empty data
                // leaves the section with no stored items.
                newsDao.deleteNews(sectionID.toInt())
                item.data?.data?.let {
                    if(!it.isNullOrEmpty()) {
                        it.forEach {
                            // For sectionID "12", every item gets categoryID 12, matching the
                            // argument later passed to getAllListing(12).
                            it.categoryID = sectionID.toInt()
                        }
                        newsDao.insertNews(it)
                    }
                }
            }

            override fun loadFromDb(): LiveData<List<Section>> {
                return newsDao.getAllListing(sectionID.toInt())
            }

            override fun createCall(): LiveData<ApiResponse<DataResult>> {
               return getSectionListing.getNewsListing(sectionID)
            }

            override fun shouldFetch(data: List<Section>?): Boolean {
                // Returns true for any cached data, so every call requests the section from the
                // network.
                return true
            }
        }.asLiveData()
    }

}
