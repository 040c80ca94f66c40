/*
 * Wrapper that holds an optional SectionResult in its data property.
 */
package com.elbevio.independantminds.model.data

class DataResult {
    var data: SectionResult? = null
}
