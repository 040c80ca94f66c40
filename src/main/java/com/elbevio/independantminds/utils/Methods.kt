package com.elbevio.independantminds.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers shared by the listings.
 */
object Methods {

    /**
     * A readable date, such as "05 Mar 2019", from a publication date in seconds since the epoch.
     */
    @JvmStatic
    fun dateFormatterString(time: Long): String =
            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(time * 1000))
}
