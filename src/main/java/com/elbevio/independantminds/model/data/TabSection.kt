/*
 * Room entity for one tab entry, keyed by a string id. Its private fields are read and written
 * only through explicit getters and setters.
 */
package com.elbevio.independantminds.model.data

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TabSection {
    @NonNull
    @PrimaryKey
    private var id: String = ""
    private var title: String? = null
    /**
     * Defaults to 1 until setSelected changes it.
     */
    private var selected = 1

    fun getId(): String = id

    fun setId(id: String) {
        this.id = id
    }

    fun getTitle(): String? = title

    fun setTitle(name: String) {
        title = name
    }

    fun getSelected(): Int? = selected

    fun setSelected(selected: Int) {
        this.selected = selected
    }
}
