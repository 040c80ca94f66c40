/*
 * Binds a list of Video items to rows that show the title and an image loaded by Picasso, and
 * hands the tapped Video to the listener given to the constructor.
 */
package com.elbevio.independantminds.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.data.Video

class VideosAdapter(private var videos: List<Video>, val listener: OnVideoClickedListener) : RecyclerView.Adapter<VideosAdapter.MyViewHolder>() {
 interface OnVideoClickedListener{

     fun onVideoClicked(video:Video)
 }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.row_video, parent, false))
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val video: Video = videos[position]

        holder.tvText.text = video.title
        // Only the first image is loaded. fit() scales it to the ImageView's bounds. A video with
        // null or no images clears the picture that a recycled row showed.
        if (!video.images.isNullOrEmpty()) {

            // The `!!` is covered by the check above. centerCrop fills the view and trims the
            // overflow instead of leaving empty bars.
            Picasso.get().load(video.images!![0]).fit().centerCrop().into(holder.ivImage)
        } else {
            // Cancelling stops a load started for an earlier video from landing in this reused
            // view after it has been cleared.
            Picasso.get().cancelRequest(holder.ivImage)
            holder.ivImage.setImageDrawable(null)
        }
        // A new listener is set on each bind, so a reused row reports the video it shows now, not
        // the one it showed before.
        holder.itemView.setOnClickListener { listener.onVideoClicked(video) }

    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        val tvText: TextView = itemView.findViewById(R.id.tvText)
    }
}
