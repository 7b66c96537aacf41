/*
 * Hosts a bubble management screen that turns list callbacks into navigation and media additions.
 * A lazily built BubbleManageParams carries the title, subtitle and container id, and reports
 * prepared images, video and audio through listener, which hands them to the adapter cast as
 * BubbleManageViewModel. The callback object handles list clicks: text, media and location items
 * open viewer or map activities, and item, more and content clicks go to onTalkInfoSelected.
 * Viewer screens get their item from a static field set just before launch. The first successful
 * long click shows the popup and sets isReleased, after which subscription opening and further
 * long clicks do nothing.
 */
package o

import android.app.Dialog
import app.ImageViewerActivity
import app.MediaViewerActivity
import android.content.Intent
import android.net.Uri
import com.soldeno.lysn.R
import com.soldeno.lysn.domains.BubbleManageTalkInfo
import com.soldeno.lysn.file.FileInfo
import java.util.ArrayList
import common.AppUtils

class BubbleManageFragment : BaseFragment() {

    /**
     * Lazy for two reasons: binding.root.id is read only on first access, and listener is declared
     * below this property, so building the params eagerly would capture it before it is assigned.
     */
    private val paramsLazy by lazy {
        BubbleManageParams(this, listener).also {
            it.flag = true
            it.containerViewId = binding.root.id
            it.title = getString(R.string.bubble_manage_title)
            it.subtitle = getString(R.string.bubble_manage_subtitle)
        }
    }

    // Set once the popup dialog has been shown; later navigation requests are ignored.
    private var isReleased = false

    private val requestCodeOffset = 10

    /**
     * Every callback here returns early when AppUtils.isInvalid reports the fragment, so no view
     * model call runs then.
     */
    private val listener = object : BubbleManageParams.Listener {
        override fun isNeedRemoveContentsMetaData() = true

        override fun getImageFolderMode(): Int {
            return 10
        }

        override fun onImagesPrepared(
            selectedImages: ArrayList<SelectedImage>,
            requestCode: Int
        ) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            (adapter as BubbleManageViewModel).addImages(
                this@BubbleManageFragment,
                selectedImages,
                requestCode
            )
        }

        // A video that fails the size check only shows the video_limit_size popup and is never
        // passed to addVideo.
        override fun onVideoPrepared(filesUri: Uri) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            val isVideoFileSize = MediaFileUtil.isVideoSizeAllowed(filesUri)
            if (!isVideoFileSize) {
                MessagePopup.show(
                    this@BubbleManageFragment,
                    R.string.video_limit_size,
                    true,
                    null
                )
                return
            }
            (adapter as BubbleManageViewModel).addVideo(this@BubbleManageFragment, filesUri)
        }

        override fun onAudioPrepared(
            filePath: String,
            fileName: String,
            fileLength: Long,
            requestCode: ArrayList<String>
        ) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            (adapter as BubbleManageViewModel).addAudio(this@BubbleManageFragment, filePath, fileName, fileLength, requestCode)
            // Resets the params only after the audio has been handed to the view model.
            paramsLazy.reset()
        }

        override fun onFilePrepared(filesUri: Uri, fileInfo: FileInfo) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
        }
    }

    /**
     * All handlers start with the same AppUtils.isInvalid guard and treat a null talkInfo as a
     * no-op.
     */
    private val callback = object : BubbleManageCallback() {
        override fun onOpenSubscription(value: String?) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            this@BubbleManageFragment.hideKeyboard()
            // The keyboard is hidden even when isReleased is set; only the subscription launch is
            // skipped.
            if (isReleased) return
            if (value != null) {
                val intent = Intent(this@BubbleManageFragment, SubscriptionActivity::class.java)
                intent.putExtra(IntentExtras.SUBSCRIPTION_VALUE, value)
                intent.putExtra("call_location", CallLocation.DEAR_U_BUBBLE_MANAGE)
                // 300 is the same value as REQUEST_SUBSCRIPTION below.
                startActivityForResult(intent, 300)
            }
        }

        override fun getScrollListener(): ListScrollListener? {
            return null
        }

        override fun getScaleOptions(): ScaleOptions? {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return null
            // Created on the first valid call and the same instance is returned afterwards.
            if (scaleOptions == null) {
                scaleOptions = ScaleOptions()
            }
            return scaleOptions
        }

        override fun onRefreshList() {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            listAdapter.notifyDataSetChanged()
        }

        override fun onHideKeyboard() {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            this@BubbleManageFragment.hideKeyboard()
        }

        override fun onItemClick(talkInfo: BaseTalkInfo?) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            talkInfo?.let {
                // This cast throws ClassCastException for any BaseTalkInfo subtype other than
                // BubbleManageTalkInfo; the same holds in onMoreClick and onContentClick.
                onTalkInfoSelected(it as BubbleManageTalkInfo)
            }
        }

        override fun onMoreClick(talkInfo: BaseTalkInfo?) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            talkInfo?.let {
                onTalkInfoSelected(it as BubbleManageTalkInfo)
            }
        }

        override fun onContentClick(talkInfo: BaseTalkInfo?) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            talkInfo?.let {
                onTalkInfoSelected(it as BubbleManageTalkInfo)
            }
        }

        override fun onTextClick(talkInfo: BaseTalkInfo?) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            talkInfo ?: return
            this@BubbleManageFragment.hideKeyboard()
            // The item travels through this static field rather than the intent, so it has to be
            // set before startActivity.
            TextViewerData.talkInfo = talkInfo
            val intent = Intent(this@BubbleManageFragment, TextViewerActivity::class.java)
            intent.putExtra("isUseMovementMethod", true)
            startActivity(intent)
        }

        override fun onMediaClick(talkInfo: BaseTalkInfo?) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            talkInfo ?: return
            this@BubbleManageFragment.hideKeyboard()
            // Only the type "image" goes to ImageViewerActivity with code 400; any other type,
            // such as "video", goes to MediaViewerActivity with code 401.
            if (talkInfo.type == "image") {
                ImageViewerActivity.pendingChatItem = talkInfo
                val intent = Intent(this@BubbleManageFragment, ImageViewerActivity::class.java)
                startActivityForResult(intent, 400)
                return
            }
            MediaViewerActivity.pendingChatItem = talkInfo
            val intent = Intent(this@BubbleManageFragment, MediaViewerActivity::class.java)
            intent.putExtra("isUseMovementMethod", true)
            startActivityForResult(intent, 401)
        }

        override fun onLocationClick(talkInfo: BaseTalkInfo?) {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return
            talkInfo ?: return
            // When no network is available the click is silently ignored.
            if (NetworkStatus.isAvailable(this@BubbleManageFragment)) {
                val type = TordaNexCurrentType.NONE
                // Sets currentType to NONE only when it differs, which avoids a redundant set.
                if (adapter.currentType.get() != type) {
                    adapter.currentType.set(type)
                }
                val intent = Intent(this@BubbleManageFragment, LocationMapActivity::class.java)
                intent.putExtra("mode", 1)
                intent.putExtra("lat", talkInfo.addressLat.toDouble())
                intent.putExtra("lng", talkInfo.addressLng.toDouble())
                intent.putExtra("bClose", true)
                intent.putExtra("bCapsule", false)
                startActivity(intent)
            }
        }

        override fun onItemLongClick(talkInfo: BaseTalkInfo?): Boolean {
            if (AppUtils.isInvalid(this@BubbleManageFragment)) return false
            // Once isReleased is true, every later long click returns false and the popup is not
            // shown again.
            if (isReleased || talkInfo == null) return false
            // If no popup dialog is available, the method returns false without touching the
            // toggle button or the keyboard.
            val dialog: Dialog = getPopupDialog() ?: return false
            binding.bottomLayout.toggleButton.isSelected = false
            this@BubbleManageFragment.hideKeyboard()
            dialog.show()
            // Set only after show(), so a long click that returns early leaves the flag unchanged.
            isReleased = true
            return true
        }
    }

    companion object {
        /**
         * Its value matches the code used when launching SubscriptionActivity.
         */
        @JvmField val REQUEST_SUBSCRIPTION = 300
        /**
         * Its value matches the code used when launching ImageViewerActivity.
         */
        @JvmField val REQUEST_IMAGE_VIEWER = 400
    }
}
