/*
 * Shared base type for screens, passing its view-model and binding types straight to
 * AdBaseActivity.
 */
package com.ralvolia.distance.base

import androidx.databinding.ViewDataBinding
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel

abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>()
