/*
 * Shows a list of Section entries in a RecyclerView, binding each one to one of two layouts:
 * positions divisible by three get the header holder and all others get the item holder. Each bind
 * fills the image, date, category, title, video icon, a nested RelatedListingAdapter list and a
 * bookmark tint. The tint comes from favoriteIDs, an in-memory copy of the DAO's favorite IDs.
 * Every clickable view gets a string tag holding its position, prefixed with "favorite" or "share"
 * where needed, and is routed to this adapter's single onClick. That handler toggles the favorite
 * in both the DAO and favoriteIDs, opens a share chooser, or starts NewsDetailsActivity.
 */
package com.elbevio.independantminds.view.adapters

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.data.Section
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.utils.Methods
import com.elbevio.independantminds.view.NewsDetailsActivity

/**
 * Registered as the click listener for every tappable view it binds; onClick tells the views apart
 * by their tag instead of keeping a listener per row.
 */
class NewsListingAdapter(private val context: Context, private var sections: List<Section>, private val newsDao: DaoAccess) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private val header: Int = 0
    private val item: Int = 1
    /**
     * Read from the DAO once at construction and then kept in step by onClick; each row's bookmark
     * tint is decided by membership in this list, not by a fresh DAO query.
     */
    private var favoriteIDs: MutableList<String> = newsDao.fetchFavoriteIDs()

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Chooses the layout from viewType alone, so a holder created for a header position is only
     * ever bound as a header; news_item_related backs ViewHeader and news_item_right backs
     * ViewItem.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == header) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.news_item_related, parent, false)
            viewHolder = ViewHeader(view)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.news_item_right, parent, false)
            viewHolder = ViewItem(view)
        }
        return viewHolder
    }

    // Every third position uses the header layout
    override fun getItemViewType(position: Int): Int {
        return if (position % 3 != 0) item else header
    }

    /**
     * Replaces the cached list with a fresh DAO read and rebinds all rows, for when favorites
     * change outside this adapter's onClick.
     */
    fun updateFavorites() {
        favoriteIDs = newsDao.fetchFavoriteIDs()
        notifyDataSetChanged()
    }

    /**
     * Binds by holder.itemViewType, which matches getItemViewType(position); each check either
     * sets its view or clears or hides it, so a reused holder keeps nothing from an earlier row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        when (holder.itemViewType) {
            item -> {
                val viewItem = holder as ViewItem

                // Rows that have no image, related list or text clear what a recycled holder
                // showed for its previous row.
                if (section.images != null && section.images!!.isNotEmpty()) {
                    // fit() waits until the ImageView is measured and scales the first image to
                    // its size; centerCrop fills the view and trims the overflow.
                    Picasso.get().load(section.images!![0]).fit().centerCrop().into(viewItem.newsImage)
                } else {
                    // Cancelling first keeps a load started for this holder's previous row from
                    // landing after the image is cleared.
                    Picasso.get().cancelRequest(viewItem.newsImage)
                    viewItem.newsImage.setImageDrawable(null)
                }

                if (section.related != null && section.related!!.isNotEmpty()) {
                    // A new LinearLayoutManager and RelatedListingAdapter are made on every bind;
                    // setting the adapter to null in the else branch empties the nested list for
                    // rows without related entries.
                    viewItem.relatedNews.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    viewItem.relatedNews.adapter = RelatedListingAdapter(context, section.related!!)
                } else {
                    viewItem.relatedNews.adapter = null
                }

                if (section.time != null) {
                    viewItem.newsDate.text = Methods.dateFormatterString(section.time!!)
                } else {
                    viewItem.newsDate.text = ""
                }
                if (section.categoryName != null && section.categoryName!!.isNotEmpty()) {
                    viewItem.newsCategory.text = section.categoryName
                } else {
                    viewItem.newsCategory.text = ""
                }
                if (section.title != null && section.title!!.isNotEmpty()) {
                    viewItem.newsTitle.text = section.title
                } else {
                    viewItem.newsTitle.text = ""
                }
                if (section.authorName != null && section.authorName!!.isNotEmpty()) {
                    // Only the first entry of authorName is shown; when there is none the view is
                    // hidden rather than blanked.
                    viewItem.newsAuthor.text = section.authorName!![0]
                    viewItem.newsAuthor.visibility = View.VISIBLE
                } else {
                    viewItem.newsAuthor.visibility = View.GONE
                }
                if (section.isVideo) {
                    viewItem.playIcon.visibility = View.VISIBLE
                } else {
                    viewItem.playIcon.visibility = View.GONE
                }

                // A red SRC_ATOP tint marks a favorite; clearColorFilter restores the drawable's
                // own colours for a non-favorite row.
                if (favoriteIDs.contains(section.entityID)) {
                    viewItem.bookmark.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP)
                } else {
                    viewItem.bookmark.clearColorFilter()
                }

                // Tags carry the action and the position for onClick: "share 4", "favorite 4", or
                // a bare "4" for views that open the article.
                viewItem.share.tag = "share $position"
                viewItem.share.setOnClickListener(this)

                viewItem.newsImage.tag = "${position}"
                viewItem.newsImage.setOnClickListener(this)
                viewItem.newsTitle.tag = "${position}"
                viewItem.newsTitle.setOnClickListener(this)
                viewItem.newsCategory.tag = "${position}"
                viewItem.newsCategory.setOnClickListener(this)
                viewItem.newsAuthor.tag = "${position}"
                viewItem.newsAuthor.setOnClickListener(this)
                viewItem.newsDate.tag = "${position}"
                viewItem.newsDate.setOnClickListener(this)
                viewItem.playIcon.tag = "${position}"
                viewItem.playIcon.setOnClickListener(this)

                viewItem.bookmark.tag = "favorite $position"
                viewItem.bookmark.setOnClickListener(this)
            }
            header -> {
                val viewHeader = holder as ViewHeader

                // The row at position 0 hides its view element and every other header shows it;
                // because headers are recycled, both branches are needed.
                if (position == 0) {
                    viewHeader.view.visibility = View.GONE
                } else {
                    viewHeader.view.visibility = View.VISIBLE
                }

                if (section.images != null && section.images!!.isNotEmpty()) {
                    // Unlike item rows, a failed header load shows the spalsh drawable instead of
                    // leaving the image empty.
                    Picasso.get().load(section.images!![0]).error(R.drawable.spalsh).fit().centerCrop().into(viewHeader.newsImage)
                } else {
                    Picasso.get().cancelRequest(viewHeader.newsImage)
                    viewHeader.newsImage.setImageDrawable(null)
                }

                if (section.related != null && section.related!!.isNotEmpty()) {
                    viewHeader.relatedNews.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    viewHeader.relatedNews.adapter = RelatedListingAdapter(context, section.related!!)
                } else {
                    viewHeader.relatedNews.adapter = null
                }

                if (section.time != null) {
                    viewHeader.newsDate.text = Methods.dateFormatterString(section.time!!)
                } else {
                    viewHeader.newsDate.text = ""
                }
                if (section.categoryName != null && section.categoryName!!.isNotEmpty()) {
                    viewHeader.newsCategory.text = section.categoryName
                } else {
                    viewHeader.newsCategory.text = ""
                }
                if (section.title != null && section.title!!.isNotEmpty()) {
                    viewHeader.newsTitle.text = section.title
                } else {
                    viewHeader.newsTitle.text = ""
                }
                if (section.isVideo) {
                    viewHeader.playIcon.visibility = View.VISIBLE
                } else {
                    viewHeader.playIcon.visibility = View.GONE
                }

                viewHeader.bookmark.tag = "favorite $position"
                viewHeader.bookmark.setOnClickListener(this)

                if (favoriteIDs.contains(section.entityID)) {
                    viewHeader.bookmark.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP)
                } else {
                    viewHeader.bookmark.clearColorFilter()
                }

                viewHeader.share.tag = "share $position"
                viewHeader.share.setOnClickListener(this)

                viewHeader.newsImage.tag = "${position}"
                viewHeader.newsImage.setOnClickListener(this)
                viewHeader.newsTitle.tag = "${position}"
                viewHeader.newsTitle.setOnClickListener(this)
                viewHeader.newsCategory.tag = "${position}"
                viewHeader.newsCategory.setOnClickListener(this)
                viewHeader.view.tag = "${position}"
                viewHeader.view.setOnClickListener(this)
                viewHeader.newsDate.tag = "${position}"
                viewHeader.newsDate.setOnClickListener(this)
                viewHeader.playIcon.tag = "${position}"
                viewHeader.playIcon.setOnClickListener(this)
            }
        }
    }

    /**
     * Decodes the tag set in onBindViewHolder. The checks run in the order favorite, share, then
     * plain number, so a bare position tag only reaches the last branch. Positions are those from
     * the last bind and index sections directly.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            // Every view given this listener here has a String tag, so the cast holds for views
            // bound by this adapter.
            val tag = v.tag as String
            if (tag.contains("favorite")) {
                // For "favorite 7", removing the prefix leaves " 7", trim gives "7", and that
                // parses to 7.
                val actualPosition = Integer.parseInt(tag.replace("favorite", "").trim())
                // Toggle: an ID already in the cache is deleted from the DAO and dropped from the
                // cache; otherwise it is added to the cache and a Favorite built from the whole
                // Section is inserted.
                if (favoriteIDs.isNotEmpty() && favoriteIDs.contains(sections[actualPosition].entityID)) {
                    newsDao.deleteFavorite(sections[actualPosition].entityID)
                    favoriteIDs.remove(sections[actualPosition].entityID)
                } else {
                    favoriteIDs.add(sections[actualPosition].entityID)
                    newsDao.insertFavorite(Favorite(sections[actualPosition]))
                }
                // Rebinding all rows repaints every bookmark tint from the updated favoriteIDs.
                notifyDataSetChanged()
            } else if (tag.contains("share")) {
                val actualPosition = Integer.parseInt(tag.replace("share", "").trim())
                // Shares, as plain text, a web link built from the section's entityID.
                shareIntent("https://www.news-site.example/node/" + sections[actualPosition].entityID)
            } else {
                val actualPosition = Integer.parseInt(tag.trim())
                val intent = Intent(context, NewsDetailsActivity::class.java)
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // related is false here and true when RelatedListingAdapter opens an article; the
                // two callers differ in this flag and in where entityID comes from.
                intent.putExtra("related", false)
                intent.putExtra("entityID", sections[actualPosition].entityID)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Wraps an ACTION_SEND text/plain intent in a chooser titled "Share" so the user picks the
     * receiving app; the parameter is the text to share, which here is a link.
     */
    private fun shareIntent(title: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, title)
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(sendIntent, "Share"))
    }

    /**
     * Caches the view lookups from news_item_right once per holder; unlike ViewHeader it has
     * newsAuthor and no view field.
     */
    private class ViewItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val newsImage: ImageView = itemView.findViewById(R.id.news_image)
        val newsTitle: TextView = itemView.findViewById(R.id.news_title)
        val newsCategory: TextView = itemView.findViewById(R.id.news_category)
        val relatedNews: RecyclerView = itemView.findViewById(R.id.related_news)
        val newsAuthor: TextView = itemView.findViewById(R.id.news_author)
        val newsDate: TextView = itemView.findViewById(R.id.news_date)
        val playIcon: ImageView = itemView.findViewById(R.id.play_icon)
        val share: ImageView = itemView.findViewById(R.id.share)
        val bookmark: ImageView = itemView.findViewById(R.id.bookmark)
    }

    /**
     * Holder for news_item_related; its extra view field is the element hidden at position 0, and
     * it also opens the article when tapped.
     */
    private class ViewHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val newsImage: ImageView = itemView.findViewById(R.id.news_image)
        val newsTitle: TextView = itemView.findViewById(R.id.news_title)
        val relatedNews: RecyclerView = itemView.findViewById(R.id.related_news)
        val newsCategory: TextView = itemView.findViewById(R.id.news_category)
        val view: View = itemView.findViewById(R.id.view)
        val newsDate: TextView = itemView.findViewById(R.id.news_date)
        val playIcon: ImageView = itemView.findViewById(R.id.play_icon)
        val share: ImageView = itemView.findViewById(R.id.share)
        val bookmark: ImageView = itemView.findViewById(R.id.bookmark)
    }
}
