/*
 * Declares nothing of its own, only fixing BaseViewModel's repository type to BaseRepository.
 */
package com.ralvolia.distance.ui.home.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.BaseRepository

class HomeFragmentViewModel : BaseViewModel<BaseRepository>() {
}
