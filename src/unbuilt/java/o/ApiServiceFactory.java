package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lazy initializer that builds the API service with the current access token.
 */
final class ApiServiceFactory extends Lambda implements Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final Object invoke() {
        new ApiClient();
        // The token is read only once, when the lazy service is first created.
        String accessToken = TokenStore.getAccessToken();
        // A null token fails here with an exception instead of building a client.
        Intrinsics.checkNotNullExpressionValue(accessToken, "");
        return ApiClient.createClient(accessToken)
                .createService((Class) ApiServiceLoader.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 141, View.resolveSizeAndState(0, 0, 0) + 26));
    }

    ApiServiceFactory() {
        super(0);
    }
}
