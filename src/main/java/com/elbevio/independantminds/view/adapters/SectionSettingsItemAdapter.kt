/*
 * Shows a list of TabSection entries, each as a title with a checkbox, and lets the user reorder
 * them by dragging. Both ticking a checkbox and moving a row change the objects in the list given
 * to the constructor. Whoever holds that list therefore sees the edits without any callback.
 */
package com.elbevio.independantminds.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbevio.independantminds.R
import com.elbevio.independantminds.model.data.TabSection
import com.elbevio.independantminds.utils.ItemTouchHelperAdapter

import java.util.Collections

class SectionSettingsItemAdapter(private val sections: List<TabSection>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    override fun onItemDismiss(position: Int) {

    }

    /**
     * Swaps the two entries in the caller's list itself, then tells the view, so the data and the
     * rows stay in the same order.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(sections, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.section_item_settings, parent, false)
        return ViewItem(view)
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section: TabSection = sections[position]
        // The cast holds because onCreateViewHolder makes only ViewItem holders.
        val viewItem = holder as ViewItem
        viewItem.sectionName.text = section.getTitle()
        // Selection is stored as an Int: 1 means checked, any other value shows unchecked. The
        // previous bind's listener is removed first, so setting the state here leaves its section
        // alone.
        viewItem.sectionCheck.setOnCheckedChangeListener(null)
        viewItem.sectionCheck.isChecked = section.getSelected() == 1
        // Writes go to the shared section object: 1 when ticked, 0 when unticked.
        viewItem.sectionCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                section.setSelected(1)
            else
                section.setSelected(0)
        }
    }

    private class ViewItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionName: TextView = itemView.findViewById(R.id.section_name)
        val sectionCheck: CheckBox = itemView.findViewById(R.id.section_checked)
    }
}
