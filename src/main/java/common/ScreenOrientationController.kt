package common

import android.app.Activity

/** Locks a screen to one orientation. */
object ScreenOrientationController {
    fun lockRotation(activity: Activity, orientation: Int) {
        activity.requestedOrientation = orientation
    }
}
