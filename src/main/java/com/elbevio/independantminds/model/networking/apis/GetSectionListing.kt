/*
 * Retrofit endpoint that fetches one section's listing, with the section id put into the URL path,
 * returned as LiveData of an ApiResponse.
 */
package com.elbevio.independantminds.model.networking.apis

import androidx.lifecycle.LiveData
import com.elbevio.independantminds.model.data.DataResult
import com.elbevio.independantminds.vo.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface GetSectionListing {
    @GET("section/{sectionID}")
    fun getNewsListing(@Path("sectionID") sectionID:String):LiveData<ApiResponse<DataResult>>

}
