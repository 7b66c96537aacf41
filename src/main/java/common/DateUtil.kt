package common

import com.soldeno.lysn.infomanage.ManageSetting
import android.content.Context
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates in the server's "yyyy-MM-dd HH:mm:ss" form. */
object DateUtil {
    /** The current server time. */
    @JvmStatic
    fun getCurrentTime(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(Date(ManageSetting.getServerTime()))

    /** A server date as a Date; null when it does not parse. */
    @JvmStatic
    fun toDate(serverDate: String?): Date? {
        if (serverDate == null) return null
        return try {
            DateFormats.getDefault().parse(serverDate)
        } catch (e: ParseException) {
            null
        }
    }

    /** The date in the given java.text.DateFormat style (FULL 0 .. SHORT 3), then hour:minute. */
    @JvmStatic
    fun getYYYYMMDDHHMM(context: Context?, date: Date?, mode: Int): String {
        if (date == null) return ""
        return DateFormat.getDateInstance(mode).format(date) + " " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }
}
