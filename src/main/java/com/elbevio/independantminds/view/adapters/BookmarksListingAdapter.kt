/*
 * Lists saved favorites in a RecyclerView. Every third position, starting at 0, uses a larger
 * header layout, and the rest use compact item rows. onBindViewHolder fills each row from the
 * Favorite at that position and tags each clickable child with a string encoding the action and
 * position. The single onClick decodes that tag to delete the bookmark, share a link, or open the
 * details screen. Binding and clicks share the favorites list, so tagged positions stay correct
 * because a deletion triggers a full rebind.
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
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.data.Favorite
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.utils.Methods
import com.elbevio.independantminds.view.NewsDetailsActivity

class BookmarksListingAdapter(private val context: Context,
                              private var favorites: List<Favorite>,
                              private val newsDao: DaoAccess) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private var header = 0
    private val item = 1

    override fun getItemCount(): Int {
        return favorites.size
    }

    /**
     * Header rows inflate news_item_related, and every other type inflates news_item_right.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == header) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.news_item_related, parent, false)
            holder = ViewHeader(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.news_item_right, parent, false)
            holder = ViewItem(view)
        }
        return holder
    }

    /**
     * Example: with five favorites, positions 0 and 3 give header and positions 1, 2 and 4 give
     * item, so rows run header, item, item, header, item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 3 != 0) {
            item
        } else {
            header
        }
    }

    /**
     * All Favorite fields are read once, then applied to whichever holder type this position uses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val favorite = favorites[position]
        val images = favorite.images
        val categoryName = favorite.categoryName
        val title = favorite.title
        val authorName = favorite.authorName
        val time = favorite.time
        val isVideo = favorite.isVideo
        when (holder.itemViewType) {
            header -> {
                val viewHeader = holder as ViewHeader
                // The header's view is hidden only at position 0 and shown for every other header.
                // The else branch resets a recycled holder that was last bound at position 0.
                if (position == 0) {
                    viewHeader.view.visibility = View.GONE
                } else {
                    viewHeader.view.visibility = View.VISIBLE
                }
                if (!images.isNullOrEmpty()) {
                    // Only the first image is shown; a null or empty list clears whatever a
                    // recycled holder last displayed.
                    Picasso.get().load(images[0]).fit().centerCrop().into(viewHeader.newsImage)
                } else {
                    // Cancelling any pending load stops an earlier image from landing in this
                    // recycled view after it is cleared.
                    Picasso.get().cancelRequest(viewHeader.newsImage)
                    viewHeader.newsImage.setImageDrawable(null)
                }
                // Null or empty fields are cleared, so a recycled row keeps none of the previous
                // row's text.
                viewHeader.newsDate.text = if (time != null) Methods.dateFormatterString(time) else ""
                viewHeader.newsCategory.text = if (!categoryName.isNullOrEmpty()) categoryName else ""
                viewHeader.newsTitle.text = if (!title.isNullOrEmpty()) title else ""
                if (isVideo) {
                    viewHeader.playIcon.visibility = View.VISIBLE
                } else {
                    viewHeader.playIcon.visibility = View.GONE
                }
                // Tags use three formats: "favorite N", "share N", or the bare number N. onClick
                // decodes them. Each bind rewrites the tags, so they follow the row's current
                // position.
                viewHeader.bookmark.tag = "favorite $position"
                viewHeader.bookmark.setOnClickListener(this)
                // The bookmark icon is tinted red on every row, in both header and item layouts.
                viewHeader.bookmark.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP)
                viewHeader.share.tag = "share $position"
                viewHeader.share.setOnClickListener(this)
                viewHeader.newsImage.tag = position.toString()
                viewHeader.newsImage.setOnClickListener(this)
                viewHeader.newsTitle.tag = position.toString()
                viewHeader.newsTitle.setOnClickListener(this)
                viewHeader.newsCategory.tag = position.toString()
                viewHeader.newsCategory.setOnClickListener(this)
                viewHeader.view.tag = position.toString()
                viewHeader.view.setOnClickListener(this)
                viewHeader.newsDate.tag = position.toString()
                viewHeader.newsDate.setOnClickListener(this)
                viewHeader.playIcon.tag = position.toString()
                viewHeader.playIcon.setOnClickListener(this)
            }
            else -> {
                val viewItem = holder as ViewItem
                if (!images.isNullOrEmpty()) {
                    Picasso.get().load(images[0]).fit().centerCrop().into(viewItem.newsImage)
                } else {
                    Picasso.get().cancelRequest(viewItem.newsImage)
                    viewItem.newsImage.setImageDrawable(null)
                }
                viewItem.newsDate.text = if (time != null) Methods.dateFormatterString(time) else ""
                viewItem.newsCategory.text = if (!categoryName.isNullOrEmpty()) categoryName else ""
                viewItem.newsTitle.text = if (!title.isNullOrEmpty()) title else ""
                // Only the first author name is shown, and the author field is hidden when the
                // list is null or empty.
                if (!authorName.isNullOrEmpty()) {
                    viewItem.newsAuthor.text = authorName[0]
                    viewItem.newsAuthor.visibility = View.VISIBLE
                } else {
                    viewItem.newsAuthor.visibility = View.GONE
                }
                if (isVideo) {
                    viewItem.playIcon.visibility = View.VISIBLE
                } else {
                    viewItem.playIcon.visibility = View.GONE
                }
                viewItem.bookmark.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP)
                viewItem.share.tag = "share $position"
                viewItem.share.setOnClickListener(this)
                viewItem.newsImage.tag = position.toString()
                viewItem.newsImage.setOnClickListener(this)
                viewItem.newsTitle.tag = position.toString()
                viewItem.newsTitle.setOnClickListener(this)
                viewItem.newsCategory.tag = position.toString()
                viewItem.newsCategory.setOnClickListener(this)
                viewItem.newsAuthor.tag = position.toString()
                viewItem.newsAuthor.setOnClickListener(this)
                viewItem.newsDate.tag = position.toString()
                viewItem.newsDate.setOnClickListener(this)
                viewItem.playIcon.tag = position.toString()
                viewItem.playIcon.setOnClickListener(this)
                viewItem.bookmark.tag = "favorite $position"
                viewItem.bookmark.setOnClickListener(this)
            }
        }
    }

    /**
     * The tag is checked for "favorite" first, then "share", and any other tag is read as a bare
     * position. Example: "favorite 4" becomes " 4" after the replace and 4 after trim. The cast
     * requires every clicked child to carry a String tag, which onBindViewHolder sets.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            val tag = v.tag as String
            if (tag.contains("favorite")) {
                val position = tag.replace("favorite", "").trim().toInt()
                // The favorite is deleted from the DAO by entityID before it leaves the list. The
                // cast requires the list passed in to be mutable at runtime. notifyDataSetChanged
                // then rebinds every row, shifting later positions down by one and reapplying the
                // header and item pattern.
                newsDao.deleteFavorite(favorites[position].entityID)
                (favorites as MutableList).removeAt(position)
                notifyDataSetChanged()
            }else if(tag.contains("share")){
                val position = tag.replace("share", "").trim().toInt()
                // The shared text is a fixed link prefix followed by the favorite's entityID.
                shareIntent("https://www.news-portal.example/node/" + favorites[position].entityID)
            } else {
                // Opens NewsDetailsActivity for this favorite with related set to false.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a non-Activity context.
                val position = tag.trim().toInt()
                val intent = Intent(context, NewsDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("related", false)
                intent.putExtra("entityID", favorites[position].entityID)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser titled "Share". The title parameter carries the
     * link text built in onClick.
     */
    private fun shareIntent(title: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, title)
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(sharingIntent, "Share"))
    }

    /**
     * Holds the header layout's views, each looked up once when the holder is created.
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

    /**
     * Holds the item layout's views, which add the author field the header layout lacks.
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
}
