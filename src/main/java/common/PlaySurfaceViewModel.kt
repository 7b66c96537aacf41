/*
 * The live player surface's contract: the view hands it a Surface, a URL and a PlaybackCommand,
 * calls resume and pause, and observes errors and the video size.
 */
package common

import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The player surface of a live. */
interface PlaySurfaceViewModel {
    val videoSize: MutableLiveData<Pair<Int, Int>>
    fun errorResults(): LiveData<PlaybackError>
    fun setUrl(url: String)
    fun setCommand(command: PlaybackCommand)
    fun resume()
    fun pause()
    fun detachListener()
    fun setSurface(surface: Surface?)
}
