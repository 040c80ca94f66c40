/*
 * Singleton repository that receives the video listing endpoint, the database access object and
 * the executors by injection, and declares no members that use them.
 */
package com.elbevio.independantminds.model.repositories

import com.elbevio.independantminds.AppExecutors
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.model.networking.apis.GetVideosListing
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideosRepository @Inject
constructor(private val getVideosListing: GetVideosListing,
            private val newsDao: DaoAccess,
            private val appExecutors: AppExecutors)
{

}
