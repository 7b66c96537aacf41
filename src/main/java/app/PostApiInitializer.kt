package app

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import common.ApiClientBuilder
import common.ServerUrls
import o.ClassResolver

internal object PostApiInitializer : () -> Any {

    /**
     * The post service of PostManager.postApi (lazy(PostApiInitializer)): a client of the server's
     * base URL creates the service class that ClassResolver resolves.
     */
    override fun invoke(): Any {
        val builder = ApiClientBuilder()
        val baseUrl = ServerUrls.getBaseUrl()
        val retrofit = builder.build(baseUrl)
        // the target class is resolved from an encoded name
        return retrofit.create(ClassResolver.resolve((Color.blue(0) + 45287).toChar(), 180 - TextUtils.getTrimmedLength(""), 23 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
    }

}
