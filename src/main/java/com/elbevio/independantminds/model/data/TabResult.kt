/*
 * Model whose data list of tab sections comes from the JSON key menu.
 */
package com.elbevio.independantminds.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TabResult {

    @SerializedName("menu")
    @Expose
    val data: List<TabSection>? = null

}
