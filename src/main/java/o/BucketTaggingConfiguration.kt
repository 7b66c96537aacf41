/*
 * An activity that closes itself in two cases: a suspend check that, after waiting 33 seconds,
 * finishes when userMatchState is not matched, and a nested receiver that finishes it on a
 * live-call-ended broadcast whose id equals its key. Two nested lambdas hand a FragmentActivity's
 * default ViewModel factory and ViewModelStore to callers.
 */
package o

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import common.AppUtils
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.delay

class BucketTaggingConfiguration : Activity() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var userMatchState: UserMatchState

    /** 延迟 33 秒后检查状态，未满足时关闭当前页面 **/
    private suspend fun finishIfNotMatched() {
        val time = 33 * 1000L
        delay(time)
        // State is read after the wait, so changes made during the 33 seconds count.
        val data = userMatchState

        if (!data.isMatched()) {
            finish()
            return
        }
    }

    class FactoryProducer(private val owner: FragmentActivity) : Lambda<Any>(0),
        () -> Any {
        override fun invoke(): Any {
            return owner.defaultViewModelProviderFactory
        }
    }

    class StoreProducer(private val playbackState: FragmentActivity) : Lambda<ViewModelStore>(0),
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return playbackState.viewModelStore
        }
    }


    class LiveEndedReceiver(
        private val key: String,
        private val activity: BucketTaggingConfiguration
    ) :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val isEndedLiveID: String? = intent?.getStringExtra("isEndedLiveID")
            intent?.action?.let {
                //是否为直播结束的广播
                val isLiveEnded = it == AppUtils.ACTION_LIVECALL_ENDED

                // A missing or empty id stops here without finishing, even for the ended action.
                if (isEndedLiveID.isNullOrEmpty()) {
                    return@let
                }

                // Case-sensitive, so key "A1" does not match "a1".
                val isSameLive = key.equals(isEndedLiveID, false)

                //结束的直播 id 与当前 key 一致时关闭当前页面
                if (isLiveEnded && isSameLive) {
                    activity.finish()
                }
            }
        }
    }

}
