/*
 * Shows a dialog where the user ticks and drags the sections of the tabs, then saves or cancels.
 * Sections come from TabViewModel. Each non-empty emission is kept in data and handed to a
 * SectionSettingsItemAdapter, which edits that same list in place. Save writes the edited list
 * through newsDao and closes the dialog; Cancel closes it without writing.
 */
package com.elbevio.independantminds.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbevio.independantminds.R
import com.elbevio.independantminds.di.ViewModelFactory
import com.elbevio.independantminds.model.data.TabSection
import com.elbevio.independantminds.model.local.DaoAccess
import com.elbevio.independantminds.utils.SimpleItemTouchHelperCallback
import com.elbevio.independantminds.view.adapters.SectionSettingsItemAdapter
import com.elbevio.independantminds.viewmodel.TabViewModel
import com.elbevio.independantminds.vo.Resource

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

class SectionAlertDialogFragment : DaggerAppCompatDialogFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The same list object that the current adapter reorders and ticks, so saving it saves the
     * user's edits. It is null until sections first arrive.
     */
    private var data: List<TabSection>? = null
    private lateinit var tabViewModel: TabViewModel
    private var touchHelper: ItemTouchHelper? = null


    @Inject
    lateinit var newsDao: DaoAccess


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view model is fetched here because onViewCreated runs afterwards and observes it.
        tabViewModel = ViewModelProviders.of(this, viewModelFactory).get(TabViewModel::class.java)
        return inflater.inflate(R.layout.custom_alert_listing, container)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(R.id.sections_list)
        val save: TextView = view.findViewById(R.id.save)
        val cancel: TextView = view.findViewById(R.id.cancel)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        tabViewModel.sections.observe(this, object : Observer<Resource<List<TabSection>>> {
            override fun onChanged(tabList: Resource<List<TabSection>>?) {
                val sections: List<TabSection>? = tabList?.data
                sections?.let {
                    if (it.isNotEmpty()) {
                        // A later emission replaces data and the adapter, so edits made before it
                        // are lost.
                        data = it
                        val adapter = SectionSettingsItemAdapter(it)
                        recyclerView.adapter = adapter
                        // Each non-empty emission builds a new adapter and attaches a new touch
                        // helper bound to it in place of the previous one.
                        val callback = SimpleItemTouchHelperCallback(adapter)
                        // Detaching the old helper removes its touch listeners from the view, so
                        // only the new helper reacts to drags.
                        touchHelper?.attachToRecyclerView(null)
                        touchHelper = ItemTouchHelper(callback)
                        touchHelper!!.attachToRecyclerView(recyclerView)
                    }
                }
            }
        })
        // With no sections loaded, Save does nothing and the dialog stays open.
        save.setOnClickListener {
            data?.let {
                if (it.isNotEmpty()) {
                    // deleteTabs runs before insertTabs, and both run on the click's thread before
                    // the dialog is dismissed.
                    newsDao.deleteTabs()
                    newsDao.insertTabs(it)
                    dismiss()
                }
            }
        }
        cancel.setOnClickListener {
            dismiss()
        }
    }
}
