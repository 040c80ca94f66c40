/*
 * Lists Related entries inside a news row, one related_item layout each, showing the title and
 * opening NewsDetailsActivity for the tapped entry. Each bind installs a fresh click listener that
 * captures that row's entry, so a recycled holder opens the item it currently shows. The intent
 * passes nid as entityID and sets related to true.
 */
package com.elbevio.independantminds.view.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.data.Related
import com.elbevio.independantminds.view.NewsDetailsActivity

class RelatedListingAdapter(private val context: Context, private val related: List<Related>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return related.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.related_item, parent, false)
        return ViewItem(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val relatedItem = related[position]
        val viewItem = holder as ViewItem

        // A blank or null title clears the label, so a recycled holder shows no earlier row's text.
        if (relatedItem.title != null && relatedItem.title!!.isNotBlank()) {
            viewItem.newsLabel.text = relatedItem.title
        } else {
            viewItem.newsLabel.text = ""
        }

        // Replaced on every bind; the anonymous listener holds this bind's relatedItem, and
        // NEW_TASK lets startActivity run from a non-Activity context.
        viewItem.layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, NewsDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("entityID", relatedItem.nid)
                intent.putExtra("related", true)
                context.startActivity(intent)
            }
        })
    }

    /**
     * Looks up the title label and the tappable layout once per holder.
     */
    private class ViewItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val newsLabel: TextView = itemView.findViewById(R.id.related_news)
        val layout = itemView.findViewById<RelativeLayout>(R.id.layout)
    }
}
