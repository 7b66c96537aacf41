package app

import android.content.Context
import common.AppUtils
import java.io.File

/** The folder where PostManager writes a video while it is transcoded, before it moves to the cache. */
object VideoCacheUtil {
    @JvmStatic
    fun getTranscodeDirPath(context: Context?): String =
        AppUtils.getCachePath(context) + File.separator + "transcode" + File.separator
}
