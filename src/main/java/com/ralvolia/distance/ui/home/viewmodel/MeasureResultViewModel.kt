/*
 * Saves measurement results and announces each save. Each insert runs in viewModelScope, stamps
 * the value with the current formatted time, writes it through the matching repository, and then
 * posts a refresh event on the default EventBus.
 */
package com.ralvolia.distance.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.db.table.DistanceBean
import com.ralvolia.distance.db.table.HeightBean
import com.ralvolia.distance.event.RefreshDistanceEvent
import com.ralvolia.distance.event.RefreshHeightEvent
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.DateUtils
import unnamed.DistanceRepository
import unnamed.HeightRepository
import org.greenrobot.eventbus.EventBus

class MeasureResultViewModel : BaseViewModel<BaseRepository>() {

    /**
     * 保存距离
     */
    fun insertDistance(distance : String){
        viewModelScope.launch {
            DistanceRepository.insert(DistanceBean(distance, DateUtils.formatTime(System.currentTimeMillis())))
            // This is posted only after the insert call returns. If the insert throws, the
            // coroutine ends and no refresh event goes out.
            EventBus.getDefault().post(RefreshDistanceEvent())
        }
    }

    /**
     * 保存高度
     */
    fun insertHeight(height : String){
        viewModelScope.launch {
            HeightRepository.insert(HeightBean(height, DateUtils.formatTime(System.currentTimeMillis())))
            EventBus.getDefault().post(RefreshHeightEvent())
        }
    }
}
