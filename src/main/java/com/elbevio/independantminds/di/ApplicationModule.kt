/*
 * One shared Retrofit feeds every network API interface here, and the application Context feeds
 * the Room database whose DAO is then handed out. Each binding is @Singleton, so within the
 * component one instance of each is reused.
 */
package com.elbevio.independantminds.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.elbevio.independantminds.BuildConfig
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.model.local.IndependentDatabase
import com.elbevio.independantminds.model.networking.apis.GetBookmarks
import com.elbevio.independantminds.model.networking.apis.GetSectionListing
import com.elbevio.independantminds.model.networking.apis.GetTabs
import com.elbevio.independantminds.model.networking.apis.GetVideosListing
import com.elbevio.independantminds.model.networking.apis.PostToken
import com.elbevio.independantminds.utils.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Provides the one Retrofit, the APIs built from it, and the database with its DAO.
 */
@Module
class ApplicationModule {

    /**
     * Retrofit tries call adapter factories in the order they were added, so LiveData return types
     * reach LiveDataCallAdapterFactory before the RxJava2 factory is tried. Gson converts request
     * and response bodies.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Retrofit.create returns a proxy implementing the interface, and its methods run against the
     * shared client's base URL and adapters; the API providers below work the same way.
     */
    @Provides
    @Singleton
    fun provideRetrofitTabs(retrofit: Retrofit): GetTabs = retrofit.create(GetTabs::class.java)

    /**
     * Returns the Application itself, so the database is built on a Context that lives as long as
     * the process.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    /**
     * The adapters and the sections dialog call the DAO on the main thread, so the database
     * allows it.
     */
    @Provides
    @Singleton
    fun provideDb(context: Context): IndependentDatabase =
            Room.databaseBuilder(context, IndependentDatabase::class.java, "independent.db")
                    .allowMainThreadQueries()
                    .build()

    /**
     * daoAccess is taken from the scoped database, so every DAO consumer works on that same
     * database.
     */
    @Provides
    @Singleton
    fun provideDao(db: IndependentDatabase): DaoAccess = db.daoAccess()

    @Provides
    @Singleton
    fun provideRetrofitSectionListing(retrofit: Retrofit): GetSectionListing =
            retrofit.create(GetSectionListing::class.java)

    @Provides
    @Singleton
    fun provideRetrofitBookmarkListing(retrofit: Retrofit): GetBookmarks =
            retrofit.create(GetBookmarks::class.java)

    @Provides
    @Singleton
    fun provideVideosListing(retrofit: Retrofit): GetVideosListing =
            retrofit.create(GetVideosListing::class.java)

    @Provides
    @Singleton
    fun providePostToken(retrofit: Retrofit): PostToken = retrofit.create(PostToken::class.java)
}
