package common

import com.soldeno.lysn.infomanage.ManageSetting
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates in the server's "yyyy-MM-dd HH:mm:ss" form. */
object DateUtil {
    /** The current server time. */
    @JvmStatic
    fun getCurrentTime(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(Date(ManageSetting.getServerTime()))
}
