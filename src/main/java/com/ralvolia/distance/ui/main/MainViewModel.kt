/*
 * Gives MainActivity a view model typed to BaseRepository, with no members of its own.
 */
package com.ralvolia.distance.ui.main

import com.cssq.base.base.BaseViewModel

import unnamed.BaseRepository

class MainViewModel : BaseViewModel<BaseRepository>()
