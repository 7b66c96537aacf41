/*
 * Shows a user's profile picture over a blurred copy of their thumbnail, with an optional label or
 * notice chosen by viewType. The constructor starts the profile image load, fetches and blurs the
 * thumbnail in the background, and sizes the picture to the screen. Setting viewType afterwards
 * moves the picture, shows at most one of five sub-layouts and fills it with a name, a scrolling
 * name, an animated loading label tied to the nearest lifecycle owner, or a notice with bold
 * parts. The user is looked up by userId in UserInfoManager each time it is needed.
 */
package o

import common.AppUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.userobject.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Arrays
import com.soldeno.lysn.userobject.UserInfoManager

/**
 * The constructor needs a userId, so this view can only be built from code and not inflated from
 * XML, which this lint suppression covers.
 */
@SuppressLint("ViewConstructor")
class ProfileIndicatorView(
    context: Context, private val userId: String
) : LinearLayout(context) {

    /**
     * Inflates the layout with this view as its parent, and every later lookup of a child view
     * goes through this binding.
     */
    private val binding: MenusContentBinding = MenusContentBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Only values 1 to 6 have their own effects. Value 0, value 2 and any other value show none of
     * the five sub-layouts and keep the centred placement. Setting the same value again repeats
     * all the work.
     */
    var viewType: Int = 0
        set(value) {
            field = value
            // Types 3, 4 and 5 raise the picture to a quarter of the height with no bottom margin,
            // which leaves room for their content below. All other types centre it with a 17 dp
            // margin. The existing params object is changed in place and is not reassigned.
            if (value == 3 || value == 4 || value == 5) {
                (binding.profileView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
                (binding.profileView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.25f
            } else {
                (binding.profileView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = AppUtils.dpToPx(
                    context, 17f
                )
                (binding.profileView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.5f
            }
            // Each type shows at most one of these five views; for example, value 4 leaves only
            // loadingLabelText visible.
            binding.nameText.visibility = if (value == 1) View.VISIBLE else View.GONE
            binding.marqueeNameLayout.visibility =
                if (value == 3) View.VISIBLE else View.GONE
            binding.loadingLabelText.visibility =
                if (value == 4) View.VISIBLE else View.GONE
            binding.noticeLayout.visibility =
                if (value == 5) View.VISIBLE else View.GONE
            binding.viewType6Layout.visibility =
                if (value == 6) View.VISIBLE else View.GONE
            // Type 6 only switches on its layout's visibility above and fills in nothing.
            when (value) {
                1 -> {
                    val userInfo: UserInfo = UserInfoManager.inst()
                        .getUserInfoWithIdx(userId)
                    binding.nameText.setText(userInfo.username)
                }
                3 -> {
                    val userInfo: UserInfo = UserInfoManager.inst()
                        .getUserInfoWithIdx(userId)
                    binding.marqueeNameText.setText(userInfo.username)
                    // A marquee TextView scrolls only while it is selected.
                    binding.marqueeNameText.isSelected = true
                }
                4 -> {
                    // Walks up the view tree looking for the attached lifecycle owner
                    var item : LifecycleOwner?  = getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                    if (item == null) {
                        // The walk stops at the first tagged owner or at a parent that is not a
                        // View. If no owner is found, nothing is launched and the label keeps
                        // whatever text it had.
                        var parent = (getParent())
                        while (item == null && parent is View) {
                            item = (parent.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?)
                            parent = parent.parent
                        }
                    }

                    val owner: LifecycleOwner? = item
                    if (owner != null) {
                        owner.lifecycleScope.launch {
                            val loadingText: String =
                                context.getString(2131756024)
                            // Padding with spaces gives all four frames the same length, so the
                            // label's text length does not change as dots are added.
                            val l1: String = loadingText + "   "
                            val l2: String = loadingText + ".  "
                            val l3: String = loadingText + ".. "
                            val l4: String = loadingText + "..."
                            val loadingLabel: Array<String> = arrayOf(l1, l2, l3, l4)
                            val labels: MutableList<String> = loadingLabel.toMutableList()
                            val labesSize: Int = labels.size
                            var i = 0
                            // Any exception from this block, including the coroutine's own
                            // cancellation, is caught here and ends the animation without error.
                            runCatching {
                                // The placeholder gets the three-dot frame once and is never
                                // updated after that.
                                binding.loadingLabelPlaceholder.text =
                                    labels.last() as CharSequence
                                // Cycles the dots every 500 ms until the owner is destroyed
                                while (owner.lifecycle.currentState !== Lifecycle.State.DESTROYED) {
                                    // i++ % labesSize cycles through 0, 1, 2, 3, 0 and so on; on
                                    // the sixth pass i is 5, which gives index 1 and a single dot.
                                    binding.loadingLabelText.text =
                                        labels.get(i++ % labesSize)
                                    delay(500L)
                                }
                            }
                        }
                    }
                }
                5 -> {
                    val replace: String = context.getString(2131756638)
                    val replaceAppName: String = "bubble LIVE"
                    val allowTermsString: String =
                        context.getString(2131756637)
                    // The format string receives two arguments: the replace text and the literal
                    // app name.
                    val message: String = java.lang.String.format(
                        allowTermsString!!, *Arrays.copyOf(
                            arrayOf<Any>(
                                replace, "bubble LIVE"
                            ), 2
                        )
                    )
                    val spannable: Spannable = SpannableStringBuilder(message)
                    // Each bold span covers only the first case-sensitive match of its text in the
                    // formatted message, so any later repeat stays plain.
                    val start =
                        message.indexOf(replace, 0, false)
                    (spannable as SpannableStringBuilder).setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        replace.length + start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val start2 =
                        message.indexOf("bubble LIVE", 0, false)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start2,
                        replaceAppName.length + start2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.noticeText.text = spannable
                }
            }
        }


    init {
        // The profile picture loads whether or not a thumbnail key exists, but the blurred
        // background below is set only when the key is non-empty.
        ProfileImageLoader.loadUrl(context, userId, binding.profileView)
        val userInfo = UserInfoManager.inst().getUserInfoWithIdx(userId)
        if (!userInfo.getDefaultProfileThumbnailPhotoKey().isNullOrEmpty()) {
            val path = ManageSetting.buildFilePath(
                context, userInfo.getDefaultProfileThumbnailPhotoKey()
            )
            // Glide's get() blocks, so the load runs on the IO dispatcher. A failed load gives
            // null and leaves the background unset.
            CoroutineScope(Dispatchers.IO).launch {
                val bMap: Bitmap? = runCatching {
                    Glide.with(this@ProfileIndicatorView).asBitmap()
                        .load(path).submit()
                        .get()
                }.getOrNull()

                if (bMap != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        withContext(Dispatchers.Main) {
                            // API 31 부터는 RenderEffect 사용 가능
                            binding.blurView.setImageBitmap(bMap)
                            // The blur radius is 20 on both axes, and MIRROR tiling reflects the
                            // image at its edges wherever the blur samples beyond them.
                            binding.blurView.setRenderEffect(
                                RenderEffect.createBlurEffect(
                                    20F,
                                    20F,
                                    Shader.TileMode.MIRROR
                                )
                            )
                        }
                    } else {
                        // Before API 31 the pixels are blurred here on the IO thread with the same
                        // radius of 20, and only the finished bitmap is handed to the main thread.
                        val like: Bitmap = BlurTransformation.blur(context, bMap, 20F)
                        withContext(Dispatchers.Main) {
                            binding.blurView.setImageBitmap(like)
                        }
                    }
                }
            }
        }

        val full_width = AppUtils.getScreenWidth(context)
        val full_height = AppUtils.getScreenHeight(context)
        // The width is scaled from a 720x1280 reference on whichever side is the limit. A
        // 1080x2400 screen has a ratio of 0.45, below 0.5625, so the width is 1080*276/720 = 414.
        // A 1200x1600 screen has a ratio of 0.75, so the width is 1600*276/1280 = 345.
        val profileWidth: Int =
            if (full_width.toFloat() / full_height.toFloat() < 720f / 1280f) {
                (full_width * 276) / 720
            } else {
                (full_height * 276) / 1280
            }
        // Only the width is set here; the height comes from the layout itself.
        binding.profileView.layoutParams.width = profileWidth
    }

    companion object
}
