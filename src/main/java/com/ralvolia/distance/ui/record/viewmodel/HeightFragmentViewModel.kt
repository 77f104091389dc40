/*
 * Loads and deletes height records for a list screen: each method launches a coroutine in
 * viewModelScope, calls HeightRepository, then posts the outcome to a LiveData field the UI
 * observes.
 */
package com.ralvolia.distance.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.db.table.HeightBean
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.HeightRepository

class HeightFragmentViewModel : BaseViewModel<BaseRepository>() {

    val heights: MutableLiveData<List<HeightBean>> = MutableLiveData()
    val deleteResult: MutableLiveData<Boolean> = MutableLiveData()

    fun deleteHeight(height: HeightBean) {
        viewModelScope.launch {
            HeightRepository.delete(height)
            // Posted only once delete returns, and always true, so it signals completion, not
            // success.
            deleteResult.value = true
        }
    }

    fun queryByLimit(page: Int, size: Int) {
        viewModelScope.launch {
            val list = HeightRepository.queryByLimit(page, size)
            // A null page is replaced by an empty list, so observers never receive null.
            heights.value = list ?: arrayListOf()
        }
    }
}
