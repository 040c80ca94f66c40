/*
 * Keeps a private list of sections and exposes it read-only through data.
 */
package com.elbevio.independantminds.model.data

class SectionResult {
    val data: List<Section>?
        get() = articles
    private var articles: List<Section>? = null

}
