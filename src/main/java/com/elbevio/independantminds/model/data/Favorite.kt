/*
 * Room entity for a saved item, keyed by entityID, whose fields take their JSON key names from
 * SerializedName annotations. It can be built with the no-argument constructor, from a Section by
 * copying its display fields, or from an ID alone.
 */
package com.elbevio.independantminds.model.data

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
class Favorite() {
    @NonNull
    @PrimaryKey
    @SerializedName("nid")
    var entityID: String = ""
    var title: String? = null
    @SerializedName("field_publication_date")
    var time: Long? = null
    @SerializedName("picture_small")
    var images: List<String>? = null
    @SerializedName("real_author_name")
    var authorName: List<String?>? = null
    @SerializedName("has_video")
    var isVideo = false
    @SerializedName("category_name")
    var categoryName: String? = null
    var count = 0

    /**
     * Ignore keeps Room on the no-argument constructor. The categoryID, related and idAuto fields
     * of a Section are not copied.
     */
    @Ignore
    constructor(section: Section) : this() {
        entityID = section.entityID
        title = section.title
        time = section.time
        // An empty image list is stored as null, so images is either null or has at least one
        // entry.
        if (!section.images.isNullOrEmpty()) {
            images = section.images
        } else {
            images = null
        }
        authorName = section.authorName
        isVideo = section.isVideo
        categoryName = section.categoryName
    }

    @Ignore
    constructor(entityID: String) : this() {
        this.entityID = entityID
    }

}
