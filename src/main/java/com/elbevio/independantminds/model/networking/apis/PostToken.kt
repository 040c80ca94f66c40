/*
 * Retrofit endpoint that posts a device token, app id, device type and demo value as form-encoded
 * fields and emits the decoded Result through an RxJava Observable.
 */
package com.elbevio.independantminds.model.networking.apis

import com.elbevio.independantminds.model.data.Result
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PostToken {
    @FormUrlEncoded
    @POST("notify")
    fun sendToken(
        @Field("device_id") token: String,
        @Field("app_id") appID: String,
        @Field("device_type") deviceType: String,
        @Field("demo") demo: String
        ): Observable<Result>
}
