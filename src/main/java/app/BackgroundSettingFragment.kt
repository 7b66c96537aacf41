/*
 * Runs a background-setting screen whose activity-scoped view model supplies wording, description,
 * background key, loading state and link URL through LiveData that the observers here push back
 * into the view model and onto the layout. Each background key is drawn twice with Glide: as a
 * circular bordered thumbnail and as a dimmed, resized full background. Clicks start other
 * activities, and wording edits and image picks return through onActivityResult under request
 * codes 1 and 2. The change-background dialog either opens the image picker or asks ChatRepository
 * for default images, whose reply reaches the same view model through DefaultImageListener and
 * viewModelOf.
 */
package app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.tordanex.bubble.sports.R
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.userobject.UserInfoManager
import o.ImagePickerActivity
import o.TextInputActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.soldeno.lysn.data.UserRepository
import common.AppUtils
import common.BorderTransform
import common.IntentExtras
import o.BaseFragment
import o.CallLocation
import o.ImageItem
import o.MyProfileFragmentActivity
import o.ProfileActivity
import o.ProfileImageLoader
import o.WebViewActivity

class BackgroundSettingFragment : BaseFragment() {
    private lateinit var binding: BackgroundSettingFragmentBinding
    /**
     * activityViewModels scopes the instance to the host activity, so the view model that
     * DefaultImageListener reaches through viewModelOf is the same one this screen observes.
     */
    private val viewModel: BackgroundSettingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast assumes the inflated layout's binding is a BackgroundSettingFragmentBinding;
        // any other type throws ClassCastException here.
        binding = BindingInflater.inflate(
            inflater,
            R.layout.space_background_setting_fragment,
            container
        ) as BackgroundSettingFragmentBinding
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.toolbar.rightButton.visibility = View.VISIBLE
        binding.toolbar.rightButton.setOnClickListener {
            this.pickImage()
        }
        binding.toolbar.title.text = this.getString(R.string.background)
        // Every observer here is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed and is registered again on the next onCreateView.
        viewModel.getWording().observe(
            viewLifecycleOwner
        ) { wording -> viewModel.onWordingChanged(wording) }
        viewModel.getBackgroundImageKey().observe(viewLifecycleOwner) { imageKey ->
            viewModel.onBackgroundImageKeyChanged(imageKey)
            // After the fragment detaches, context is null; the key still reaches the view model,
            // but neither image is loaded.
            val context = this.context
            if (context != null) {
                // The thumbnail is circle-cropped with a 0.5 border in bk_99, and the same
                // circular placeholder covers loading, error and a null path.
                Glide.with(this).load(
                    ManageSetting.buildFilePath(
                        context,
                        imageKey
                    )
                ).apply(
                    RequestOptions().transform(
                        MultiTransformation(
                            CircleCrop(),
                            BorderTransform(0.5f, ContextCompat.getColor(context, R.color.bk_99))
                        )
                    ).placeholder(R.drawable.place_holder_circle_clr_bk_10).error(R.drawable.place_holder_circle_clr_bk_10).fallback(
                        R.drawable.place_holder_circle_clr_bk_10
                    )
                ).into(binding.thumbnailImage)
                // The resize takes the view's width and height as they are when the key arrives,
                // which are 0 if the view has not been laid out yet.
                Glide.with(this).load(
                    ManageSetting.buildFilePath(
                        context,
                        imageKey
                    )
                ).apply(
                    RequestOptions().transform(
                        MultiTransformation(
                            DimTransformation(context, DIM_COLOR),
                            ResizeTransformation(binding.backgroundImage.width, binding.backgroundImage.height)
                        )
                    ).placeholder(R.drawable.place_holder_rectangle).error(R.drawable.place_holder_rectangle).fallback(
                        R.drawable.place_holder_rectangle
                    )
                ).into(binding.backgroundImage)
            }
        }
        viewModel.getDescription()
            .observe(viewLifecycleOwner) { description -> viewModel.onDescriptionChanged(description) }
        // When myUserIdx is null, the owner index is compared with false instead of with an index.
        val ownerUserIdx = viewModel.getOwnerUserIdx()
        val myUserIdx = UserInfoManager.inst().myUserIdx
        // Profile edit controls are only offered to the owner.
        val isMine: Boolean = ownerUserIdx == (myUserIdx ?: false)
        // Non-owners get GONE rather than INVISIBLE, so the edit controls also give up their
        // layout space.
        if (isMine) {
            binding.editProfileButton.visibility = View.VISIBLE
            binding.editProfileButton.setOnClickListener { this.editProfile() }
        } else {
            binding.editProfileButton.visibility = View.GONE
        }
        if (isMine) {
            binding.editProfileText.visibility = View.VISIBLE
            binding.editProfileText.setOnClickListener { this.editProfileFromText() }
        } else {
            binding.editProfileText.visibility = View.GONE
        }
        binding.userProfileImage.setOnClickListener { this.onProfileClick() }
        binding.userName.setOnClickListener { this.onProfileClick() }
        binding.wordingButton.setOnClickListener { this.editWording() }
        binding.changeBackgroundButton.setOnClickListener { this.showBackgroundDialog() }
        // updateUserInfo runs on every emission of the repository's user info and once directly
        // below, so the avatar and name are filled before the first emission.
        UserRepository.userInfoData(UserRepository.getInstance()).observe(viewLifecycleOwner) {
            this.updateUserInfo()
        }
        this.updateUserInfo()
        // The link button is decided once here; a URL that changes later does not toggle it,
        // although openLink reads the URL again at click time.
        if (!viewModel.getLinkUrl().isNullOrBlank()) {
            binding.linkButton.visibility = View.VISIBLE
            binding.linkButton.setOnClickListener { this.openLink() }
        } else {
            binding.linkButton.visibility = View.GONE
        }

        // The loading view starts hidden and is shown only while the loading LiveData emits true.
        binding.loadingView.visibility = View.GONE
        viewModel.getLoading()
            .observe(viewLifecycleOwner) { isLoading -> binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE }
        // Intercepts clicks on the root view without any action.
        binding.root.setOnClickListener { }
        return binding.root
    }

    /**
     * Both the avatar and the name come from the signed-in user in UserInfoManager, whatever the
     * owner index is, and the context passed to ProfileImageLoader may be null.
     */
    private fun updateUserInfo() {
        val context: Context? = this.context
        val myUserIdx: String? = UserInfoManager.inst().myUserIdx
        ProfileImageLoader.loadUrl(context, myUserIdx, binding.userProfileImage)
        binding.userName.text = UserInfoManager.inst().myUserInfo.username
    }

    /**
     * The profile screen receives the signed-in user's index and the DEAR_U_BUBBLE_MANAGE call
     * location as extras.
     */
    private fun openProfile() {
        val intent: Intent = Intent(this.activity, ProfileActivity::class.java)
        intent.putExtra(
            IntentExtras.USER_IDX,
            UserInfoManager.inst().myUserIdx
        )
        intent.putExtra("call_location", CallLocation.DEAR_U_BUBBLE_MANAGE)
        startActivity(intent)
    }

    /**
     * Request code 1 comes from editWording and 2 from pickImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, a cancel for example, is ignored for both request
        // codes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result: String? = data.getStringExtra("result")
                if (result != null) {
                    viewModel.updateWording(result)
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            val extras: Bundle? = data.extras
            if (extras != null) {
                val selected: Any? = extras.get("image_folder_result")
                if (selected != null) {
                    // The cast throws if the extra is not a List; an empty list, or a first
                    // element that is not an ImageItem, leaves the selection unchanged.
                    val photos: List<*> = selected as List<*>
                    if (photos.isNotEmpty()) {
                        val firstPhoto: Any? = photos[0]
                        if (firstPhoto is ImageItem) {
                            viewModel.setSelectedPhoto(photos[0] as ImageItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * The picker is limited to one non-GIF image, and its reply arrives under request code 2.
     */
    private fun pickImage() {
        val intent: Intent = Intent(this.context, ImagePickerActivity::class.java)
        intent.putExtra("maxSelectCount", 1)
        intent.putExtra("isGifEnable", false)
        intent.putExtra("mImageMode", 1)
        this.startActivityForResult(intent, 2)
    }

    private fun openLink() {
        // Each click action runs only when AppUtils.debounce() returns true, so a tap that it
        // rejects does nothing.
        if (AppUtils.debounce()) {
            val intent: Intent = Intent(this.activity, WebViewActivity::class.java)
            intent.putExtra("dontalk_webview_mode", 8)
            intent.putExtra("url", viewModel.getLinkUrl())
            this.startActivity(intent)
        }
    }

    private fun onProfileClick() {
        if (AppUtils.debounce()) {
            this.openProfile()
        }
    }

    private fun editProfile() {
        if (AppUtils.debounce()) {
            val intent: Intent = Intent(this.context, MyProfileFragmentActivity::class.java)
            intent.putExtra("mode_edit", 1)
            this.startActivity(intent)
        }
    }

    /**
     * Starts the same edit screen with the same extras as editProfile; only the view that was
     * tapped differs.
     */
    private fun editProfileFromText() {
        if (AppUtils.debounce()) {
            val intent: Intent = Intent(this.context, MyProfileFragmentActivity::class.java)
            intent.putExtra("mode_edit", 1)
            this.startActivity(intent)
        }
    }

    /**
     * The current wording, or an empty string, goes out both as the text to edit and as the hint,
     * and the edited text returns as the "result" extra under request code 1.
     */
    private fun editWording() {
        if (AppUtils.debounce()) {
            val intent: Intent = Intent(this.context, TextInputActivity::class.java)
            intent.putExtra("title", R.string.dontalk_bubble_about_dialog_wording_strings)
            var wording: String? = viewModel.getWording().getValue()
            if (wording == null) {
                wording = ""
            }

            intent.putExtra("edit_data", wording)
            wording = viewModel.getWording().getValue()
            if (wording == null) {
                wording = ""
            }

            intent.putExtra("hint", wording)
            intent.putExtra("max", 10)
            intent.putExtra("blank_prmit", true)
            intent.putExtra("mode", 0)
            this.startActivityForResult(intent, 1)
        }
    }

    private fun showBackgroundDialog() {
        if (AppUtils.debounce()) {
            // Without a network connection, an error is shown and neither option is offered.
            if (!AppUtils.isNetworkConnected(this.context)) {
                AppUtils.showNetworkError(this.activity)
                return
            }

            val context: Context? = this.context
            if (context != null) {
                val builder: ContentDialog.Builder = ContentDialog.Builder(context)
                // The button list is cast to ArrayList so options can be appended; the default
                // option calls requestDefaultImages, and the custom option reuses pickImage.
                val defaultImageItems = arrayOf<DialogItem>(
                    OptionItem(
                        R.string.use_custom_default_image,
                        20,
                        true
                    ) { this.requestDefaultImages() }
                )
                (builder.content.value.buttonsLazy.value as ArrayList<DialogItem>).addAll(listOf(*defaultImageItems))
                val customImageItems = arrayOf<DialogItem>(
                    OptionItem(R.string.use_custom, 20, true) { this.pickImage() }
                )
                (builder.content.value.buttonsLazy.value as ArrayList<DialogItem>).addAll(listOf(*customImageItems))
                builder.content.value.setOutSideAutoClose(true, null)
                val cancelButtonBuilder: ContentDialog.Builder = builder
                val dialog: Dialog = ContentDialog(
                    cancelButtonBuilder.context,
                    cancelButtonBuilder.content.value
                )
                // Whether the dialog can be cancelled depends on outsideView having a click
                // listener when the dialog is built.
                dialog.setCancelable(cancelButtonBuilder.content.value.binding.outsideView.hasOnClickListeners())
                dialog.show()
            }
        }
    }

    /**
     * The fragment goes into the listener so the reply can reach the shared view model through
     * viewModelOf.
     */
    private fun requestDefaultImages() {
        ChatRepository.getInstance().openChatDefaultImages(
            DefaultImageListener(this)
        )
    }

    companion object {
        // Translucent black used by the background image transformation.
        private val DIM_COLOR = Color.argb(100, 0, 0, 0)

        @JvmStatic
        fun viewModelOf(fragment: BackgroundSettingFragment): BackgroundSettingViewModel {
            return fragment.viewModel
        }
    }
}
