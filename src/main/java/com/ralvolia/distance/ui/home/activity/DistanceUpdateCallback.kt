/*
 * Casts the value given to invoke, which must be a non-null Number or the cast throws, to a Float
 * height, shows it in the distance screen's tvHeight label and saves it with HeightStore.
 */
package com.ralvolia.distance.ui.home.activity

import com.ralvolia.distance.databinding.ActivityMeasureDistanceBinding
import unnamed.HeightStore

class DistanceUpdateCallback(private val binding: ActivityMeasureDistanceBinding): (Any?) -> Unit {
    private fun updateHeight(height: Float) {
        binding.tvHeight.text = "身高${height}cm"
        HeightStore.saveHeight(height)
    }

    override fun invoke(value: Any?) {
        updateHeight((value as Number).toFloat())
    }
}
