// Stand-in for the ad SDK: runs start-up tasks in order; interstitials itself, others by the listener.
package com.cssq.ad.taskchain

import android.app.Activity
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.AdBaseActivity

enum class TaskType { INTERSTITIAL_1, CUSTOM_1, PRIVACY }

object TaskChain {
    private var tasks = listOf<TaskType>()
    private var listener: TaskChainListener? = null
    private var index = 0

    fun setTask(activity: Activity, types: List<TaskType>, listener: TaskChainListener) {
        tasks = types.toList()
        this.listener = listener
        index = 0
    }

    fun startTask(activity: Activity) {
        index = 0
        run(activity)
    }

    /** Goes on after [type], if [type] is the task now running. */
    fun nextTask(activity: Activity, type: TaskType) {
        if (tasks.getOrNull(index) != type) return
        index++
        run(activity)
    }

    private fun run(activity: Activity) {
        val type = tasks.getOrNull(index) ?: return listener!!.taskComplete()
        if (type == TaskType.INTERSTITIAL_1) {
            (activity as AdBaseActivity<*, *>).adStartInterstitial(onNextAction = { nextTask(activity, type) })
        } else {
            listener!!.task(type)
        }
    }
}
