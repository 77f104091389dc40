/*
 * Adds no state or behaviour beyond its base view model.
 */
package com.ralvolia.distance.ui.record.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.BaseRepository

class RecordFragmentViewModel : BaseViewModel<BaseRepository>()
