/*
 * Sorts a Retrofit result into three cases. A successful response with a body and a code other
 * than 204 becomes ApiSuccessResponse. A successful one with no body, or with code 204, becomes
 * ApiEmptyResponse. A failure carries the error body text, or the HTTP message when that text is
 * null or empty.
 */
package com.elbevio.independantminds.vo

import retrofit2.Response

/**
 * The outcome of one API call: its body, an empty answer, or an error message.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
                ApiErrorResponse(error.message ?: "unknown error")

        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            }
            val msg = response.errorBody()?.string()
            return ApiErrorResponse(if (msg.isNullOrEmpty()) response.message() else msg)
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
