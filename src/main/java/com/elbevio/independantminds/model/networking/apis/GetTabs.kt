/*
 * Retrofit endpoint that fetches the menu tabs as LiveData of an ApiResponse.
 */
package com.elbevio.independantminds.model.networking.apis

import androidx.lifecycle.LiveData
import com.elbevio.independantminds.model.data.TabResult
import com.elbevio.independantminds.vo.ApiResponse
import retrofit2.http.GET

interface GetTabs {

    @GET("menu")
    fun getTabList():LiveData<ApiResponse<TabResult>>
}
