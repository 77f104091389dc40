/*
 * Loads and deletes distance records for a list screen: each method launches a coroutine in
 * viewModelScope, calls DistanceRepository, then posts the outcome to a LiveData field the UI
 * observes.
 */
package com.ralvolia.distance.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.db.table.DistanceBean
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.DistanceRepository

class DistanceFragmentViewModel : BaseViewModel<BaseRepository>() {

    val distances: MutableLiveData<List<DistanceBean>> = MutableLiveData()
    val deleteResult: MutableLiveData<Boolean> = MutableLiveData()

    fun deleteDistance(distance: DistanceBean) {
        viewModelScope.launch {
            DistanceRepository.delete(distance)

            // Set only after delete returns, and always to true, so observers learn of completion
            // rather than of a result.
            deleteResult.value = true
        }
    }

    fun queryByLimit(page: Int, size: Int) {
        viewModelScope.launch {
            val list = DistanceRepository.queryByLimit(page, size)
            // A null page from the repository becomes an empty list, so observers never receive
            // null.
            distances.value = list ?: arrayListOf()
        }
    }
}
