package com.elbevio.independantminds.utils

/**
 * An adapter whose rows can be moved and dismissed by an ItemTouchHelper.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    /**
     * position is the row swiped away; the adapter should remove it.
     */
    fun onItemDismiss(position: Int)
}
