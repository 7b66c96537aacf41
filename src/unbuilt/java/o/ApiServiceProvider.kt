/*
 * Returns a service object. It constructs an ApiClient, then asks the client looked up by the
 * SessionKeyGenerator key for the service of the class that TypeDecoder.decode resolves.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration

internal object ApiServiceProvider : () -> Any {
    override fun invoke(): Any {
        ApiClient()
        val baseUrl = SessionKeyGenerator.generate()
        return ApiClient.lookup(baseUrl).getService(
            TypeDecoder.decode(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                Color.blue(0) + 101,
                19 - Color.blue(0)
            ) as Class<*>
        )
    }
}
