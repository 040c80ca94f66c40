/*
 * Keeps a private list of videos and exposes it read-only through data.
 */
package com.elbevio.independantminds.model.data

class VideoSectionResult {
    val data: List<Video>?
        get() = articles
    private var articles: List<Video>? = null

}
