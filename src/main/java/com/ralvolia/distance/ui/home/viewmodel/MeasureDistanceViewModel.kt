/*
 * Declares no members and only fixes BaseViewModel's repository type to BaseRepository.
 */
package com.ralvolia.distance.ui.home.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.BaseRepository

class MeasureDistanceViewModel : BaseViewModel<BaseRepository>() {


}
