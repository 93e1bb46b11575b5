/*
 * Hosts the main screen: a top bar of buttons sits above a navigation host, and the view model's
 * state drives the bar's images and the background. onCreate sets the layout, wires the clicks,
 * installs a back handler, starts collecting state and events, and registers a receiver for a
 * shutdown broadcast. onDestroy unregisters that receiver. onStart sends a load intent each time
 * the activity starts, carrying the isSystemStart extra only the first time. updateNavVisibility
 * decides which top-bar controls show for a destination id.
 */
package com.galveria.airadio.module.main

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.R
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.load
import com.galveria.airadio.common.mvi.observeEventD
import com.galveria.airadio.module.BaseActivity
import com.galveria.airadio.module.login.DialogLifecycleListener
import com.galveria.airadio.module.login.LoginView
import com.galveria.airadio.module.power.PowerReceiver
import databinding.ActivityMainBinding
import dialog.LoginDialogData
import androidx.navigation.NavController
import com.zy.multistatepage.MultiStateContainer
import com.blankj.utilcode.util.SizeUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.DebouncedClickListener
import util.Logger2 as Logger
import util.NetworkChecker
import util.ViewEffectUtil
import util.longToDateFormat
import utils.ToastUtils

class MainActivity : BaseActivity() {
    /**
     * Built on first use by kind 0 of MainActivityFactory; the cast throws ClassCastException if
     * that kind returns another type.
     */
    val viewModel: MainViewModel by lazy {
        MainActivityFactory(this, 0)() as MainViewModel
    }
    /**
     * First touched by setContentView in onCreate, so every later view access goes through this
     * one instance.
     */
    val binding by lazy {
        MainActivityFactory(this, 1)() as ActivityMainBinding
    }
    /**
     * The cast fails if the frag_container fragment is not a NavHostFragment.
     */
    private val navHost by lazy {
        supportFragmentManager.findFragmentById(R.id.frag_container) as NavHostFragment
    }
    // Kind 3 also registers the listener that updates the top bar for each destination.
    val navController by lazy {
        MainActivityFactory(this, 3)() as NavController
    }
    val multiStateContainer by lazy {
        MainActivityFactory(this, 4)() as MultiStateContainer
    }

    private val deferredState by lazy {
        CompletableDeferred<Int>()
    }

    /**
     * Read from the launching intent in onCreate and cleared after the first onStart, so only the
     * first LoadInitData can carry true.
     */
    private var fromSystemStart: Boolean = false

    /**
     * Holds a receiver only between registration in onCreate and unregistration in onDestroy; it
     * is nulled after unregistering so the same receiver is never unregistered twice.
     */
    private var powerReceiver: PowerReceiver? = null

    companion object {
        /**
         * Only used in the onCreate log line.
         */
        const val INITIAL_STATE = 0

        /** MainClickListener's way in to the top bar's click handling. */
        @JvmStatic
        fun onViewClick(activity: MainActivity, view: View) = activity.onViewClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) // 始终首先调用超类

        // Falls back to false when the extra is absent.
        fromSystemStart = intent.getBooleanExtra("isSystemStart", false)
        Logger.i("MainActivity", "MainActivity onCreate:$INITIAL_STATE ")
        Logger.i(
            "FMApplication_start",
            "MainActivity onCreate:${System.currentTimeMillis().longToDateFormat()} $fromSystemStart"
        )
        // Must run before setupViews and initData, since both touch binding views.
        setContentView(binding.root) // 然后设置内容视图
        setupViews() // 接着设置监听器和初始UI状态
        // 返回键：在主要页面提示退出，否则返回上一页
        onBackPressedDispatcher.addCallback {
            val currentDestination = navController.currentDestination?.id
            // On these top-level destinations, back goes to the quit prompt (MainActivityAction
            // kind 3) instead of popping the stack.
            val normalCondition = (currentDestination == R.id.module_home
                    || currentDestination == R.id.nav_graph
                    || currentDestination == R.id.module_setting
                    || currentDestination == R.id.module_locale
                    || currentDestination == R.id.module_agreement)

            if (normalCondition) {
                MainActivityAction(this@MainActivity, 3)(this)
            } else if (!navController.popBackStack()) {
                finish()
            }
        }
        initData()
        Logger.i(
            "FMApplication_start",
            "MainActivity onCreate:1 ${System.currentTimeMillis().longToDateFormat()}"
        )
        // 注册关机广播
        Logger.e(Log.DEBUG, "MainActivity", "registerPower")
        // A new instance starts with a null field, so this cleanup runs only when a receiver is
        // already held.
        if (powerReceiver != null) {
            Logger.e(Log.DEBUG, "MainActivity", "unRegisterPower")
            powerReceiver?.let { unregisterReceiver(it) }
            powerReceiver = null
        }
        powerReceiver = PowerReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.unisound.intent.action.DO_SHUTDOWN")
        // From API 33 a runtime receiver must declare whether it is exported; RECEIVER_EXPORTED
        // lets broadcasts from other apps reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                powerReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(powerReceiver, intentFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.e(Log.DEBUG, "MainActivity", "onDestroy ")
        Logger.e(Log.DEBUG, "MainActivity", "unRegisterPower")
        if (powerReceiver != null) {
            powerReceiver?.let { unregisterReceiver(it) }
            powerReceiver = null
        }
    }

    private fun setupViews() {
        binding.run {
            // 1) 添加点击监听器
            btnAllRadioStations.setOnClickListener(MainClickListener(this@MainActivity, 0))
            // The four top-bar views share one listener kind, which reaches onViewClick through
            // the companion. btnBack goes straight to the dispatcher, so it hits the same callback
            // as the system back key.
            btnSearch.setOnClickListener(MainClickListener(this@MainActivity, 0))
            flCountry.setOnClickListener(MainClickListener(this@MainActivity, 0))
            imageVip.setOnClickListener(MainClickListener(this@MainActivity, 0))
            btnBack.setOnClickListener(DebouncedClickListener { onBackPressedDispatcher.onBackPressed() })

            // 2) 按下时半透明效果
            ViewEffectUtil.setFocusEffect(
                arrayOf<View>(btnAllRadioStations, btnSearch, flCountry, imageVip, btnBack),
                floatArrayOf(0.5f)
            )
        }
    }

    /**
     * Each branch either yields a destination id for the single navigate call at the end, or acts
     * on its own and yields null. For example, flCountry maps to module_locale and ends in
     * navigate(module_locale, null).
     */
    private fun onViewClick(view: View) {
        val destination: Int? = when (view) {
            binding.imageVip -> {
                Logger.e(Log.DEBUG, "MainActivity", "onViewClick:imageVip ")
                Logger.e(Log.DEBUG, "BaseActivity", "showLoginDialog: ")
                // With no connection only a toast appears, and no dialog is built.
                if (!NetworkChecker.isConnected()) {
                    ToastUtils.show(R.string.net_error)
                } else {
                    val loginView = LoginView(this)
                    val dialog = LoginDialogData.create(loginView)
                    // The lifecycle listener gets the same LoginView instance that the dialog
                    // shows.
                    dialog.setLifecycleListener(DialogLifecycleListener(loginView))
                    dialog.show(ContextCompat.getColor(this, R.color.black_50_dialog_bg))
                }
                null
            }

            binding.btnAllRadioStations -> {
                // Navigates here with an empty Bundle rather than null arguments, then returns
                // null so the call at the end is skipped.
                navController.navigate(R.id.module_all_radio_stations, Bundle(0))
                null
            }

            binding.btnSearch -> R.id.module_search
            binding.flCountry -> R.id.module_locale
            else -> null
        }
        destination?.let { navController.navigate(it, null) }
    }

    private fun initData() =
        run {
            Logger.e(Log.DEBUG, "MainActivity", "${lifecycleScope.hashCode()}initData ")
            // repeatOnLifecycle restarts collection each time the activity reaches STARTED and
            // cancels it when the activity stops. collectLatest abandons work on an older state
            // once a newer one arrives.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.collectLatest { viewState ->
                        // 背景图使用带额外解码器的图片加载器
                        val bgImageLoader = this@MainActivity.imageLoader.newBuilder()
                            .components {
                                add(SvgDecoder.Factory())
                            }
                            .build()

                        binding.run {
                            imageCountry.load(viewState.nationFlag)
                            // The placeholder and the error fallback show the same colour, so a
                            // failed load looks like one still loading; the failure appears only
                            // in the log.
                            imageBg.load(viewState.background, bgImageLoader) {
                                placeholder(R.color.test_global_bg)
                                error(R.color.test_global_bg)
                                listener(onError = { _, result ->
                                    Logger.e(
                                        Log.DEBUG,
                                        "MainActivity",
                                        "imageBg load error: ${result.throwable.message}"
                                    )
                                })
                            }
                            // When a state has no ad, the image is cleared and imageVip is
                            // disabled, so taps on it do nothing until a later state brings an ad.
                            viewState.ad
                                ?.also { ad ->
                                    with(imageVip) {
                                        load(ad.image)
                                        isEnabled = true
                                    }
                                } ?: run {
                                with(imageVip) {
                                    setImageResource(0)
                                    isEnabled = false
                                }
                            }
                        }
                    }
                }
            }
            // One-off events from intentFlow are handled by MainActivityAction kind 2.
            viewModel.intentFlow
                .observeEventD(this@MainActivity, MainActivityAction(this@MainActivity, 2))
            // 初始化处理
            navController.currentDestination?.let { updateNavVisibility(it.id) }
        }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so LoadInitData is sent each time, not
        // just once.
        viewModel.handleIntent(intent = LoadInitData(fromSystemStart))
        if (fromSystemStart)
            fromSystemStart = false
    }

    //更新任何导航组件可见性/状态
    // 使用此函数进行所有可见性逻辑
    fun updateNavVisibility(menuId: Int) = binding.run {
        // Worked cases: module_home shows all four controls; module_search hides only btnSearch
        // and btnAllRadioStations; module_locale hides all four.
        btnAllRadioStations.visibility =
            if (menuId == R.id.module_home) View.VISIBLE else View.GONE

        btnSearch.visibility = if (menuId == R.id.module_setting
            || menuId == R.id.module_search
            || menuId == R.id.module_agreement
            || menuId == R.id.module_locale
        ) View.GONE else View.VISIBLE

        flCountry.visibility = if (menuId == R.id.module_locale
            || menuId == R.id.module_setting
            || menuId == R.id.module_agreement
        ) View.GONE else View.VISIBLE

        imageVip.visibility = if (menuId == R.id.module_home) View.VISIBLE else View.GONE
    }
}
