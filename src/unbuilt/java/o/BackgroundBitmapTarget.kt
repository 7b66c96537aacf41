/*
 * Receives a Glide-loaded bitmap requested at 400 by 400 and hands it, with its local path, to the
 * view model's updateBackground.
 */
package o

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class BackgroundBitmapTarget internal constructor(
    private val viewModel: BackgroundViewModel,
    private val localPath: String
) : CustomTarget<Bitmap?>(400, 400) {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        // The resource is non-null here, so updateBackground publishes the item if it changed and
        // saves it with localPath.
        BackgroundViewModel.Companion.updateBackground(viewModel, resource, localPath)
    }

    /**
     * Clearing leaves the current background in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }
}
