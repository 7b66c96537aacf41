/*
 * Turns a bitmap loaded by Glide into a circular image via the provider, then scales it on a
 * background coroutine and stores it in the provider as a weak reference. The provider supplies
 * the crop, the target size and the shared result field.
 */
package o

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class BitmapTargetCallback(private val provider: ParticleBitmapProvider) :
    CustomTarget<Bitmap>() {

    /**
     * Clearing does nothing, so a bitmap already stored in the provider stays until it is replaced
     * or collected.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Crops on the callback's thread, then scales on the bitmapWork dispatcher and publishes the
     * result. The next bitmapFor(ARTIST_IP) call picks it up.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = provider.toCircle(resource)
        // A null result from toCircle skips scaling and leaves the stored bitmap unchanged.
        bitmap?.let {
            // Each ready resource launches a coroutine in a new scope that is not kept, so nothing
            // here can cancel it.
            CoroutineScope(Dispatchers.Default).launch {
                // With profileSize 96 the result is a filtered 96 by 96 bitmap, held only weakly
                // so it can be collected.
                provider.artistLoadedBitmap = WeakReference(
                    Bitmap.createScaledBitmap(
                        bitmap,
                        provider.profileSize,
                        provider.profileSize,
                        true
                    )
                )
            }
        }
    }
}
