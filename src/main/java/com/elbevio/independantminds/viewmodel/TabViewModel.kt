/*
 * Reads Prefs' load flag once, when the model is created, and hands it to
 * TabRepository.getSections. A later change to the flag does not affect this model's sections.
 */
package com.elbevio.independantminds.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.elbevio.independantminds.model.data.TabSection
import com.elbevio.independantminds.model.local.Prefs
import com.elbevio.independantminds.model.repositories.TabRepository
import com.elbevio.independantminds.vo.Resource
import javax.inject.Inject

/**
 * The stored sections, fetched from the menu first while Prefs' load is on.
 */
class TabViewModel @Inject
constructor(application: Application, tabRepository: TabRepository) : AndroidViewModel(application) {

    val sections: LiveData<Resource<List<TabSection>>> =
            tabRepository.getSections(Prefs.getInstance(application).load)
}
