/*
 * Holds no splash logic; it only types the activity's BaseViewModel with BaseRepository.
 */
package com.ralvolia.distance.ui.splash

import com.cssq.base.base.BaseViewModel
import unnamed.BaseRepository

class SplashViewModel : BaseViewModel<BaseRepository>()
