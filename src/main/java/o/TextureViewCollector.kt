/*
 * Collects the texture view flow into an attacher until the calling scope cancels.
 */
package o

import android.view.TextureView
import kotlinx.coroutines.flow.Flow

class TextureViewCollector(private val textureViewFlow: Flow<TextureView?>, private val fragment: BroadcastSurfaceFragment) {

    suspend fun run() {
        textureViewFlow.collect(TextureViewAttacher(fragment))
    }

}
