/*
 * Retrofit endpoint that fetches bookmarked items for a string of section ids placed in the URL
 * path, returned as LiveData of an ApiResponse.
 */
package com.elbevio.independantminds.model.networking.apis

import androidx.lifecycle.LiveData
import com.elbevio.independantminds.model.data.DataResultBookmarks
import com.elbevio.independantminds.vo.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface GetBookmarks {
    @GET("bookmark/{sectionIDs}")
    fun getNewsListing(@Path("sectionIDs") sectionIDs:String):
            LiveData<ApiResponse<DataResultBookmarks>>
}
