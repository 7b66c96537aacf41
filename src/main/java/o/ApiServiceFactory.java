package o;

import common.ApiClientBuilder;
import common.ServerUrls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lazy initializer that builds the moim server's API service.
 */
final class ApiServiceFactory extends Lambda implements Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final Object invoke() {
        // Built as app.PostManager builds its moim service: the access token store the recovery
        // named here (TokenStore, ApiClient.createClient(token)) stands nowhere in the app.
        return new ApiClientBuilder().build(ServerUrls.getBaseUrl())
                .create((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 141, View.resolveSizeAndState(0, 0, 0) + 26));
    }

    ApiServiceFactory() {
        super(0);
    }
}
