/*
 * Wrapper that holds an optional SectionResultBookmarks in its data property.
 */
package com.elbevio.independantminds.model.data

class DataResultBookmarks {
    var data: SectionResultBookmarks? = null
}
