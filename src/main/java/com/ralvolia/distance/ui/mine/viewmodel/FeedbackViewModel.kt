/*
 * Sends feedback through AppRepository inside viewModelScope and reports success to the screen
 * through submitResult.
 */
package com.ralvolia.distance.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.handleError
import unnamed.onSuccess

class FeedbackViewModel : BaseViewModel<AppRepository>() {

    private val _submitResult = MutableLiveData<Boolean>()
    val submitResult: LiveData<Boolean> = _submitResult

    fun doCommitContent(content : String,contact :String){
        viewModelScope.launch {
            // The keys content and contact name the fields passed to commitFeedback; contact is
            // sent even when empty.
            val params = HashMap<String,Any>()
            params["content"] = content
            params["contact"] = contact
            repository.commitFeedback(
                params
            ).onSuccess {
                // Only success writes the LiveData, always with true; failures go to handleError
                // and leave submitResult unchanged. Setting value directly works because
                // viewModelScope runs on the main dispatcher.
                _submitResult.value = true
            }.handleError()
        }
    }
}
