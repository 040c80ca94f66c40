/*
 * Keeps a private list of favorites and exposes it read-only through data.
 */
package com.elbevio.independantminds.model.data

class SectionResultBookmarks {
    val data: List<Favorite>?
        get() = articles
    private var articles: List<Favorite>? = null

}
