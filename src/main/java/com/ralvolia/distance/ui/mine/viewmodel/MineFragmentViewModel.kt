/*
 * Holds two private LiveData holders, for member info and center info, with no methods that fill
 * or expose them.
 */
package com.ralvolia.distance.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.repository.bean.CenterInfoBean
import com.ralvolia.distance.repository.bean.MemberInfo
import unnamed.AppRepository

/**
 * 个人中心mode
 **/
class MineFragmentViewModel : BaseViewModel<AppRepository>() {


    /**
     * Declared var, so the holder itself can be swapped, unlike centerInfo.
     */
    private var memberInfo = MutableLiveData<MemberInfo>()



    private val centerInfo = MutableLiveData<CenterInfoBean>()
    private val centerInfoLiveData: LiveData<CenterInfoBean> = centerInfo





}
