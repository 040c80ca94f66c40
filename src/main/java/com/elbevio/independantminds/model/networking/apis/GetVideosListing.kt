/*
 * Retrofit endpoint that returns the video widget data as an RxJava Observable.
 */
package com.elbevio.independantminds.model.networking.apis

import com.elbevio.independantminds.model.data.VideoDataResult
import io.reactivex.Observable
import retrofit2.http.GET

interface GetVideosListing {
    @GET("widget/videos")
    fun getVideos():Observable<VideoDataResult>
}
