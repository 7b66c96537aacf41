/*
 * Shows at most one emitted texture view at a time: the container is cleared first, and a null
 * value leaves it empty.
 */
package o

import android.view.TextureView
import kotlinx.coroutines.flow.FlowCollector

class TextureViewAttacher(private val fragment: BroadcastSurfaceFragment) : FlowCollector<TextureView?> {

    override suspend fun emit(value: TextureView?) {
        fragment.binding
            .textureContainer
            .removeAllViews()
        if(value != null) fragment.binding
            .textureContainer
            .addView(value)
    }

}
