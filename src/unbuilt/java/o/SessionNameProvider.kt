package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration

internal class SessionNameProvider : () -> Any? {

    /**
     * Parses the stored JSON into the class that ClassDecoder resolves.
     */
    override fun invoke(): Any?{
        JsonHelper()
        val errorCodeString = JsonStore.getJson()
        val errorCode = JsonHelper.parse(errorCodeString)
        // the target class is resolved from an encoded name
        return errorCode.toObject(ClassDecoder.decode((Color.blue(0) + 45287).toChar(), 180 - TextUtils.getTrimmedLength(""), 23 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
    }

    companion object {
        /**
         * Shared instance, so callers need not construct one.
         */
        val instance = SessionNameProvider()
    }

}
