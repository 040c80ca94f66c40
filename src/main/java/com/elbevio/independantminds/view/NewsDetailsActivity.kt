package com.elbevio.independantminds.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.local.DaoAccess
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Shows one article page, from the "entityID" extra, with a bookmark toggle above it.
 */
class NewsDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var newsDao: DaoAccess

    private lateinit var entityID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_details)
        // "related" (true for a related article) needs no handling here: the bookmark looks the
        // article up by entityID either way.
        entityID = intent.getStringExtra("entityID")!!

        val webView: WebView = findViewById(R.id.web_view)
        // A plain WebViewClient makes links load inside this WebView instead of opening a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl("https://www.news-site.example/node/$entityID")

        val bookmark: ImageView = findViewById(R.id.bookmark)
        // This is tinted once at start, so an article that is already bookmarked shows red when
        // the page opens.
        tint(bookmark)
        bookmark.setOnClickListener {
            // The database decides the current state, not a field, so a bookmark added or removed
            // on another screen is respected.
            if (newsDao.getFavorite(entityID) != null) {
                newsDao.deleteFavorite(entityID)
            } else {
                // A related article has no stored section; the bookmarks listing fills in its
                // details later.
                val section = newsDao.getSection(entityID)
                newsDao.insertFavorite(if (section != null) Favorite(section) else Favorite(entityID))
            }
            // The icon is retinted from the database after the write, so it shows what is stored.
            tint(bookmark)
        }
    }

    private fun tint(bookmark: ImageView) {
        if (newsDao.getFavorite(entityID) != null) {
            bookmark.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_ATOP)
        } else {
            bookmark.clearColorFilter()
        }
    }
}
