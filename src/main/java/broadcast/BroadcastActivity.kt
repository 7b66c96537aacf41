/*
 * Runs a live-broadcast screen. onCreate inflates a data-bound layout, makes it edge-to-edge with
 * the screen kept on, adds a preview view, and then subscribes to the view model's observable
 * events. Each event shows a dialog or toast, or adds, replaces or removes a fragment in one of
 * the layout's containers under a fixed tag, so that a later null or empty Bundle can find and
 * remove that fragment. A non-empty finish result opens the end screen through the result
 * launcher, and when that screen returns, the activity finishes itself if no network is connected.
 */
package broadcast

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AppUtils
import common.BroadcastViewModel
import common.PopupButton
import common.PopupData
import common.PopupText
import common.PopupTitle
import o.ActivityBroadcastBinding
import o.ActivityEventHandler
import o.BroadcastSurfaceFragment
import o.LiveChatFragment
import o.BroadcastControlFragment as BroadcastInitOptionFragment
import o.LiveRoomFragment as LiveLikeFragment

class BroadcastActivity : BaseActivity() {

    private lateinit var binding: ActivityBroadcastBinding
    /**
     * The delegate creates a BroadcastViewModelImpl, but the property is typed as
     * BroadcastViewModel, so the activity only calls that type's methods.
     */
    private val viewModel: BroadcastViewModel by viewModels<BroadcastViewModelImpl>()

    /**
     * Registering in a property initializer happens before the activity starts, which the result
     * API requires. The callback ignores the result and only re-checks connectivity.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkCanContinue(this)
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and is first assigned here, so the companion helpers that read
        // context.binding need onCreate to have run first.
        binding = DataBindingUtil.setContentView(this, 2131492897)
        binding.setActivity(this)
        binding.setViewModel(viewModel)

        AppUtils.setTransparentStatusBar(this)

        // Sets the guideline offset to the status bar height, so views placed against it sit below
        // the transparent status bar.
        binding.guideline.setGuidelineBegin(AppUtils.getStatusBarHeight(this))

        setSystemBars(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setSystemBars(true)

        isFullScreen = true
        statusBarView = null
        navigationBarView = null

        // The preview is a plain view added straight into the container rather than a fragment,
        // and it receives the current getVideoOn() value when it is built.
        val fragment = BroadcastPreviewView(
            this,
            this,
            viewModel.getVideoOn()
        )

        fragment.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.previewContainer.addView(fragment)

        // The pair's first and second values become checkPermissions' two arguments, and null
        // emissions are skipped.
        viewModel.getPermissionRequest().observe(this) {
            it?.let { checkPermissions(it.first, it.second) }
        }

        viewModel.getDialog().observe(this) {
            it?.let { message ->
                ActivityEventHandler.handle(this, message)
            }
        }
        viewModel.getEndDialog().observe(this) {
            it?.let { message ->
                ActivityEventHandler.handle(this, message)
            }
        }
        viewModel.getToast().observe(this) {
            it?.let { path ->
                AppUtils.showToast(this, path.text(this), Toast.LENGTH_SHORT)
            }
        }
        viewModel.getOptionSetting().observe(this) { arguments ->
            showInitOption(this, arguments)
        }
        // A null or empty Bundle does nothing. This path uses add, so nothing already in the
        // surface container is removed first.
        viewModel.getStreamInfo().observe(this) { arguments ->
            when {
                arguments?.isEmpty == false -> {
                    // runCatching swallows any exception from building or committing the
                    // transaction, such as the IllegalStateException that commit() throws after
                    // the state is saved.
                    runCatching {
                        BroadcastSurfaceFragment().apply {
                            this.arguments = arguments
                        }.let { fragment ->
                            supportFragmentManager.beginTransaction().add(binding.surfaceFragmentContainer.id, fragment, "BroadcastSurfaceFragment").commit()
                        }
                    }
                }
            }
        }

        // A non-empty Bundle replaces the chat container's content. A null or empty Bundle removes
        // the fragment tagged LiveChatFragment if one exists, so the view model hides the chat by
        // emitting an empty Bundle.
        viewModel.getChatView().observe(this) { arguments ->
            when {
                arguments?.isEmpty == false -> {
                    runCatching {
                        LiveChatFragment().apply {
                            this.arguments = arguments
                        }.let { fragment ->
                            supportFragmentManager.beginTransaction().replace(binding.chatFragmentContainer.id, fragment, "LiveChatFragment").commit()
                        }
                    }
                }
                else -> {
                    runCatching {
                        supportFragmentManager.findFragmentByTag("LiveChatFragment")?.let { fragment ->
                            supportFragmentManager.beginTransaction().remove(fragment).commit()
                        }
                    }
                }
            }
        }

        // Follows the same show-or-remove pattern as the chat observer, keyed by the
        // LiveLikeFragment tag.
        viewModel.getLikeEffectView().observe(this) { arguments ->
            when {
                arguments?.isEmpty == false -> {
                    runCatching {
                        LiveLikeFragment().apply {
                            this.arguments = arguments
                        }.let { fragment ->
                            supportFragmentManager.beginTransaction().replace(binding.likeFragmentContainer.id, fragment, "LiveLikeFragment").commit()
                        }
                    }
                }
                else -> {
                    runCatching {
                        supportFragmentManager.findFragmentByTag("LiveLikeFragment")?.let { fragment ->
                            supportFragmentManager.beginTransaction().remove(fragment).commit()
                        }
                    }
                }
            }
        }
        // Shows the options as a dialog fragment. Null or empty Bundles are ignored, so nothing
        // here dismisses an open dialog.
        viewModel.getPlaySetting().observe(this) { arguments ->
            when {
                arguments?.isEmpty == false -> {
                    runCatching {
                        supportFragmentManager.also {
                            BroadcastOptionFragment().apply {
                                this.arguments = arguments
                            }.show(it, "BroadcastOptionFragment")
                        }
                    }
                }
            }
        }
        // startBroadcastEnd does nothing when the Bundle is empty.
        viewModel.getFinishResult().observe(this) { arguments ->
            startBroadcastEnd(this, arguments)
        }
        viewModel.getFinish().observe(this) {
            if (it) finish()
        }
    }

    override fun onBackPressed() {
        // When another component has registered an enabled back callback, normal dispatch handles
        // the press. Otherwise the press goes to the view model, and the activity does not finish
        // by itself.
        val canBack = onBackPressedDispatcher.hasEnabledCallbacks()
        if (canBack) {
            super.onBackPressed()
        } else {
            viewModel.onClickBack()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Called before super.onSaveInstanceState, so events are cleared before the fragment state
        // is saved. After that point, fragment commits would throw.
        viewModel.clearEvents()
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // The toast appears only while the view model reports playing. runCatching keeps a failure
        // to show it from blocking super.onStop().
        if (viewModel.isPlaying()) {
            runCatching {
                Toast.makeText(
                    this,
                    getString(2131755196),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        super.onStop()
    }

    /**
     * Builds a cancelable popup with a centered title, one text block and a single default button.
     * It goes through the same handler used for the view model's dialogs.
     */
    fun showExitDialog() {
        val title = PopupTitle(2131756718).apply {
            gravity = Gravity.CENTER
        }
        ActivityEventHandler.handle(
            this,
            PopupData(
                title,
                contents = listOf(PopupText(2131755484)),
                buttons = listOf(PopupButton()),
                cancelable = true
            )
        )
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * Rebuilds the flags from scratch on every call. The layout flags are always set, and the
     * light navigation bar is added only when SDK_INT is strictly above O, so API 26 itself is
     * excluded. For example, setSystemBars(false) on API 30 yields LAYOUT_STABLE |
     * LAYOUT_FULLSCREEN | LIGHT_NAVIGATION_BAR with the light status bar bit cleared. The status
     * bar colour is always set to transparent.
     */
    private fun setSystemBars(isEdgeToEdge: Boolean) {
        var flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        flag = when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.O ->
                flag.or(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

            else -> flag
        }
        window.decorView.systemUiVisibility = when {
            isEdgeToEdge -> {
                flag.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
            else -> {
                flag.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            }
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Runs when the end screen returns. The activity finishes only when no network is
         * connected; otherwise it stays open.
         */
        fun checkCanContinue(context: BroadcastActivity) {
            if (!AppUtils.isNetworkConnected(context)) {
                context.finish()
            }
        }

        /**
         * A non-empty Bundle turns the light status bar flag on and replaces the init-option
         * container's content. A null or empty Bundle removes the tagged fragment and, after a
         * delay, turns the flag off.
         */
        fun showInitOption(context: BroadcastActivity, arguments: Bundle?) {
            when {
                arguments?.isEmpty == false -> {
                    runCatching {
                        context.setSystemBars(true)
                        BroadcastInitOptionFragment().apply {
                            this.arguments = arguments
                        }.let { fragment ->
                            context.supportFragmentManager.beginTransaction().replace(context.binding.initOptionFragmentContainer.id, fragment, "BroadcastInitOptionFragment").commit()
                        }
                    }
                }
                else -> {
                    runCatching {
                        context.supportFragmentManager.findFragmentByTag("BroadcastInitOptionFragment")?.let { fragment ->
                            context.supportFragmentManager.beginTransaction().remove(fragment).commit()
                        }
                        // Restores the dark status bar icons after a short delay
                        context.lifecycleScope.launch {
                            // The coroutine runs in lifecycleScope, so the 500 ms wait and the
                            // flag change are cancelled if the activity is destroyed first.
                            delay(500)
                            context.setSystemBars(false)
                        }
                    }
                }
            }
        }

        /**
         * The Bundle is copied into the intent as extras, and an empty Bundle starts nothing.
         * Launching through the result launcher is what makes checkCanContinue run when the end
         * screen returns.
         */
        fun startBroadcastEnd(context: BroadcastActivity, roomUid : Bundle) {
            if (!roomUid.isEmpty) {
                Intent(context, BroadcastEndActivity::class.java).apply {
                    putExtras(roomUid)
                    // If the end activity is already on top of the task, SINGLE_TOP delivers the
                    // intent to that instance instead of creating another one.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.let { intent ->
                    context.startActivityLauncher.launch(
                        intent,
                        null
                    )
                }
            }
        }
    }
}
