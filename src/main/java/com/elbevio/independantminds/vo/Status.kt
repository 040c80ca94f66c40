package com.elbevio.independantminds.vo

/**
 * The state of a Resource.
 */
enum class Status {
    SUCCESS,
    ERROR,
    /**
     * NetworkBoundResource starts in this state, and returns to it while a fetch runs.
     */
    LOADING
}
