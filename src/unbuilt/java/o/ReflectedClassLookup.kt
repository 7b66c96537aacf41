package o

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

internal object ReflectedClassLookup : () -> Any? {
    /**
     * Each call reads the base URL again and returns a service created from it for the looked-up
     * class.
     */
    override fun invoke(): Any? {
        ApiClient()
        val baseUrl = ApiHost.getBaseUrl()
        // The service interface class is resolved at run time from an encoded class table.
        return ApiClient.forBaseUrl(baseUrl)
            .create(
                ClassRegistry.lookup(
                    (2997 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    View.getDefaultSize(0, 0) + 35,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51
                ) as Class<*>
            )
    }
}
