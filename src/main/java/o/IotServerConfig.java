/*
 * Keeps the IoT server list and API key in UserPreferences and reads them back, reached as a
 * lazily created singleton through INSTANCE.get(). Writes turn the value into UTF-8 bytes (the
 * list goes to Gson JSON first), pass them through ByteCodec.encode, Base64 them and set the
 * preference string. The nested codecs reverse this with Base64.decode and ByteCodec.decode.
 * getServer decodes the whole list again on every call, so a save is seen by the next read.
 */
package o;

import app.UserPreferences;
import common.GsonHolder;
import android.util.Base64;

import com.soldeno.lysn.domains.AppVersionInfo;
import com.soldeno.lysn.domains.IOTSettingInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the IoT server list and API key. Both are stored in UserPreferences as Base64 of
 * ByteCodec-encoded UTF bytes.
 */
public final class IotServerConfig {
    /**
     * Set once by Instance.get; volatile so that a thread which skips the lock still sees a fully
     * built object.
     */
    private static volatile IotServerConfig cached;
    /**
     * Kotlin property references for the two stored values; getServer passes the first to
     * ServerListCodec.decode, which ignores it.
     */
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(IotServerConfig.class, "iotServerList", "getIotServerList()Ljava/util/List;", 0)), Reflection.property1(new PropertyReference1Impl(IotServerConfig.class, "xApiKey", "getXApiKey()Ljava/lang/String;", 0))};
    public static final Instance INSTANCE = new Instance();
    public AppVersionInfo appVersionInfo;
    public final ApiKeyCodec apiKeyCodec = new ApiKeyCodec();
    public final ServerListCodec serverListCodec = new ServerListCodec();

    public static final class ServerListCodec {
        /**
         * Returns null when the stored string is empty or the JSON does not parse into a list of
         * IOTSettingInfo; the property argument is not used.
         */
        public static List<IOTSettingInfo> decode(KProperty<?> property) {
            UserPreferences preferences = UserPreferences.INSTANCE.getInstance();
            CharSequence encoded = preferences.iotServerList.getValue(preferences, UserPreferences.PROPERTIES[8]);
            if (encoded.length() <= 0) {
                return null;
            }
            byte[] decode = Base64.decode(encoded.toString(), 0);
            new ByteCodec();
            String json = ByteCodec.decode(decode);
            try {
                return (List) GsonHolder.gson.fromJson(json, new TypeToken<ArrayList<IOTSettingInfo>>() {
                }.getType());
            } catch (Exception unused) {
                return null;
            }
        }
    }

    public static final class ApiKeyCodec {
        /**
         * Returns null when no key is stored (empty string), otherwise the decoded text; unlike
         * the list codec it catches nothing, so malformed Base64 makes Base64.decode throw.
         */
        public static String decode(KProperty<?> property) {
            UserPreferences preferences = UserPreferences.INSTANCE.getInstance();
            CharSequence encoded = preferences.getXApiKey();
            if (encoded.length() <= 0) {
                return null;
            }
            byte[] decode = Base64.decode(encoded.toString(), 0);
            new ByteCodec();
            return ByteCodec.decode(decode);
        }
    }

    public static final class Instance {
        private Instance() {
        }

        /**
         * Double-checked locking: the second read inside the lock stops two threads that both saw
         * null from each creating an instance.
         */
        public final IotServerConfig get() {
            IotServerConfig config = IotServerConfig.cached;
            if (config == null) {
                synchronized (this) {
                    config = IotServerConfig.cached;
                    if (config == null) {
                        config = new IotServerConfig();
                        IotServerConfig.cached = config;
                    }
                }
            }
            return config;
        }
    }

    /**
     * A null list, or JSON that comes out null, leaves the stored value untouched, so passing null
     * cannot clear the list.
     */
    public final void saveServers(List<IOTSettingInfo> list) {
        if (list != null) {
            String json = GsonHolder.gson.toJson((Object) list);
            if (json != null) {
                // stored as Base64 of the encoded JSON bytes
                new ByteCodec();
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] encoded = ByteCodec.encode(json.getBytes(charset));
                byte[] encode = Base64.encode(encoded, 0);
                UserPreferences preferences = UserPreferences.INSTANCE.getInstance();
                preferences.iotServerList.setValue(preferences, UserPreferences.PROPERTIES[8], new String(encode, charset));
            }
        }
    }

    public final IOTSettingInfo getServer(int i) {
        List servers = this.serverListCodec.decode(PROPERTIES[0]);
        if (servers == null || servers.isEmpty()) {
            return null;
        }
        // Wraps the index, so with three servers i = 4 gives entry 1; i must not be negative,
        // because -1 % 3 = -1 and get then throws.
        return (IOTSettingInfo) servers.get(i % servers.size());
    }

    /**
     * Stores the key through the same byte steps as saveServers, without the JSON step; null is
     * ignored and keeps the old key.
     */
    public final void saveApiKey(String str) {
        if (str != null) {
            new ByteCodec();
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] encoded = ByteCodec.encode(str.getBytes(charset));
            byte[] encode = Base64.encode(encoded, 0);
            UserPreferences preferences = UserPreferences.INSTANCE.getInstance();
            preferences.setXApiKey(new String(encode, charset));
        }
    }
}
