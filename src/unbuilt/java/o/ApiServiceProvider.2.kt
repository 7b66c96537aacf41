package o

import android.text.TextUtils
import android.view.Gravity

/**
 * Each call builds a new client from the current server URL and returns the created service as
 * Any.
 */
internal object ApiServiceProvider : Function0<Any?> {
    override fun invoke(): Any? {
        ApiClientFactory()
        val serverUrl = ApiConfig.getServerUrl()
        // the service interface is resolved at runtime from an encoded class table
        return ApiClientFactory.build(serverUrl, false)
            .createService(ClassTable.lookup((21826 - TextUtils.indexOf("", '0', 0)).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 21,
                Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
    }
}
