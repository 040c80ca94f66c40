/*
 * Room entity for one video item, whose JSON keys are renamed by SerializedName annotations. Rows
 * are keyed by the generated idAuto, so more than one row may hold the same entityID.
 */
package com.elbevio.independantminds.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
class Video {
    @SerializedName("nid")
    var entityID = ""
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
    var categoryID: Int? = null
    @SerializedName("related_nodes")
    var related: List<Related>? = null

    /**
     * Starts at 0, which Room treats as unset on insert and replaces with a generated key.
     */
    @PrimaryKey(autoGenerate = true)
    var idAuto = 0
}
