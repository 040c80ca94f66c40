/*
 * Shows videos straight from the DAO's LiveData and, alongside, replaces the stored videos with
 * the API's list. The new list reaches the screen only through the DAO observer, which builds a
 * new VideosAdapter for every emitted list. The single subscription is kept in disposable and
 * ended with the view.
 */
package com.elbevio.independantminds.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.data.Video
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.model.networking.apis.GetVideosListing
import com.elbevio.independantminds.view.adapters.VideosAdapter
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Lists the stored videos and refreshes them from the API once per view.
 */
class VideosFragment : DaggerFragment(), VideosAdapter.OnVideoClickedListener {

    @Inject
    lateinit var newsDao: DaoAccess

    @Inject
    lateinit var videoListing: GetVideosListing

    /**
     * Holds the refresh started by the latest onViewCreated. It is disposed in onDestroyView, so a
     * result that arrives after the view is gone is not written.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_videos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videosList: RecyclerView = view.findViewById(R.id.videos_list)
        videosList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        newsDao.getVideos().observe(viewLifecycleOwner, Observer<List<Video>> { videos ->
            videosList.adapter = VideosAdapter(videos, this)
        })
        // The subscriber runs on the io thread, so it may write to the database directly.
        // On error the stored list stays as it is.
        disposable = videoListing.getVideos()
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    result.data?.data?.let {
                        // The old rows are deleted first so videos missing from the new list do
                        // not remain. A null list skips both calls and keeps the old rows.
                        newsDao.deleteVideos()
                        newsDao.insertVideos(it)
                    }
                }, { })
    }

    override fun onVideoClicked(video: Video) {
        val intent = Intent(context, NewsDetailsActivity::class.java)
        // False because a video is opened directly rather than as a related article.
        intent.putExtra("related", false)
        intent.putExtra("entityID", video.entityID)
        startActivity(intent)
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }
}
