/*
 * Singleton no-argument function that builds a Retrofit client on the server base URL, with a
 * trailing slash appended, and a Gson converter. It then returns a service proxy for an interface
 * class resolved at runtime. Each invoke builds a new Retrofit instance, and nothing is cached
 * here.
 */
package o;

import common.ServerUrls;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

final class ServiceNameProvider extends Lambda implements Function0 {
    public static final ServiceNameProvider INSTANCE = new ServiceNameProvider();

    @Override
    public final Object invoke() {
        String baseUrl = ServerUrls.getBaseUrl() + "/";
        // The service interface class is resolved at runtime from an encoded reference
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode()
                >> 16) + 57519), 167 - TextUtils.indexOf("", ""), ExpandableListView.getPackedPositionChild(0L) + 14));
    }

    ServiceNameProvider() {
        super(0);
    }
}
