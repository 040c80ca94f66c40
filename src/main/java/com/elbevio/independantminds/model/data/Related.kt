/*
 * Room entity for a related item, keyed by nid, which defaults to an empty string.
 */
package com.elbevio.independantminds.model.data

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Related {
    var title: String? = null
    @NonNull
    @PrimaryKey
    var nid = ""
}
