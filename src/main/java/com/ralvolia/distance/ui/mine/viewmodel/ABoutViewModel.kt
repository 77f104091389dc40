/*
 * An empty view model bound to AppRepository; AboutActivity uses BaseViewModel instead.
 */
package com.ralvolia.distance.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.AppRepository

class ABoutViewModel : BaseViewModel<AppRepository>() {
}
