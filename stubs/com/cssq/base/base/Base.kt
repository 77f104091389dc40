// Stand-in for the maker's base library: activities, lazy fragment and view model base classes.
package com.cssq.base.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cssq.ad.listener.FeedAdListener
import com.cssq.ad.startover.AdInit
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/** The class given as type argument [i] where [base]'s type parameters are bound, or null. */
internal fun typeArg(c: Class<*>, base: Class<*>, i: Int = 0): Class<*>? {
    var k: Class<*>? = c
    while (k != null && k != base) {
        val g = k.genericSuperclass
        if (g is ParameterizedType && base.isAssignableFrom(g.rawType as Class<*>)) {
            return when (val a = g.actualTypeArguments[i]) {
                is Class<*> -> a
                is ParameterizedType -> a.rawType as Class<*>
                else -> null
            }
        }
        k = k.superclass
    }
    return null
}

open class BaseViewModel<R> : ViewModel() {
    val adMap: MutableMap<String, View> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy {
        typeArg(javaClass, BaseViewModel::class.java)!!.getDeclaredConstructor().newInstance() as R
    }
}

abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    open fun initVar() {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initDataObserver() {}
    open fun loadData() {}
    open fun regEvent(): Boolean = false
    open fun statusBarView(): View? = null
    open fun enterLoadInterstitialAd(): Boolean = true
    open fun fromBack() {}
    fun requireActivity(): AppCompatActivity = this
    fun requireContext(): Context = this

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectConfig.activityList.add(this)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[
            (typeArg(javaClass, BaseActivity::class.java) ?: BaseViewModel::class.java) as Class<VM>]
        statusBarView()?.let {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).statusBarView(it).init()
        }
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView(savedInstanceState)
        initDataObserver()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        if (app !== application) {
            app = application
            started = 0
            away = false
        }
        if (started++ == 0 && away) {
            away = false
            fromBack()
        }
    }

    override fun onStop() {
        super.onStop()
        if (--started == 0 && !isChangingConfigurations) away = true
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        ProjectConfig.activityList.remove(this)
        super.onDestroy()
    }

    private companion object {
        var app: Application? = null
        var started = 0
        var away = false
    }
}

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    /** Back from the background: opens the hot-launch screen handed to AdInit. */
    override fun fromBack() {
        val cfg = AdInit.adConfig ?: return
        if (javaClass != cfg.hotLaunchClass && javaClass != cfg.splashClass) {
            startActivity(Intent(this, cfg.hotLaunchClass))
        }
    }

    /**
     * This stub loads and shows no interstitial: it runs action, then onNextAction, and never
     * onLoadFailAction, so TaskChain moves straight on.
     */
    fun adStartInterstitial(action: () -> Unit = {}, onNextAction: () -> Unit = {}, onLoadFailAction: () -> Unit = {}) {
        action()
        onNextAction()
    }

    /**
     * This stub shows no video and grants the reward before action runs.
     */
    fun startRewardVideoAD(action: () -> Unit = {}, onReward: () -> Unit = {}) {
        onReward()
        action()
    }

    /**
     * This stub adds nothing to container and always reports a failed load to the listener.
     */
    fun adStartFeed(container: ViewGroup, listener: FeedAdListener? = null, closeView: View? = null, isBanner: Boolean = false) {
        listener?.onAdLoadedFail()
    }

    /**
     * This stub shows no splash ad: done is only posted to the main looper, so it runs at the
     * test's next idle().
     */
    fun startColdLaunchSplash(activity: AppCompatActivity, container: ViewGroup, done: () -> Unit) {
        mHandler.post(done)
    }

    fun startHotLaunchSplash(activity: AppCompatActivity, container: ViewGroup, done: () -> Unit) {
        mHandler.post(done)
    }
}

abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    private var loaded = false

    abstract fun getLayoutId(): Int
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initDataObserver() {}
    open fun lazyLoadData() {}
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[
            (typeArg(javaClass, BaseLazyFragment::class.java) ?: BaseViewModel::class.java) as Class<VM>]
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView(savedInstanceState)
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private val host get() = requireActivity() as AdBaseActivity<*, *>

    fun startRewardVideoAD(action: () -> Unit = {}, onReward: () -> Unit = {}) = host.startRewardVideoAD(action, onReward)

    fun adStartFeed(container: ViewGroup) = host.adStartFeed(container)
}
