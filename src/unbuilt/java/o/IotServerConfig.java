package o;

import app.AppPreferences;
import android.util.Base64;

import com.soldeno.lysn.domains.AppVersionInfo;
import com.soldeno.lysn.domains.IOTSettingInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the IoT server list and API key. Both are stored in AppPreferences as Base64 of
 * ByteCodec-encoded UTF bytes.
 */
public final class IotServerConfig {
    /**
     * volatile so the double-checked locking in Instance.get publishes a fully built instance.
     */
    private static volatile IotServerConfig cached;
    public static final DelegatedProperty<Object>[] PROPERTIES = new DelegatedProperty[]{PropertyReflection.property(new PropertyReference(IotServerConfig.class, "iotServerList", "getIotServerList()Ljava/util/List;")), PropertyReflection.property(new PropertyReference(IotServerConfig.class, "xApiKey", "getXApiKey()Ljava/lang/String;"))};
    public static final Instance INSTANCE = new Instance();
    public AppVersionInfo appVersionInfo;
    public final ApiKeyCodec apiKeyCodec = new ApiKeyCodec();
    public final ServerListCodec serverListCodec = new ServerListCodec();

    public static final class ServerListCodec {
        public static List<IOTSettingInfo> decode(DelegatedProperty<?> property) {
            AppPreferences preferences = AppPreferences.Companion.getInstance();
            CharSequence encoded = preferences.encodedServerList.read(preferences, AppPreferences.PROPERTIES[8]);
            // An empty stored value means nothing was saved and returns null.
            if (encoded.length() <= 0) {
                return null;
            }
            // Flag 0 is the same Base64 mode used when saving. Only JSON parse failures below are
            // turned into null.
            byte[] decode = Base64.decode(encoded.toString(), 0);
            new ByteCodec();
            String json = ByteCodec.decode(decode);
            try {
                // The TypeToken keeps the element type, so items come back as IOTSettingInfo and
                // not maps.
                return (List) ((Gson) GsonProvider.getInstance().getGson()).fromJson(json, new TypeToken<ArrayList<IOTSettingInfo>>() {
                }.getType());
            } catch (Exception unused) {
                return null;
            }
        }
    }

    public static final class ApiKeyCodec {
        public static String decode(DelegatedProperty<?> property) {
            AppPreferences preferences = AppPreferences.Companion.getInstance();
            CharSequence encoded = preferences.encodedApiKey.read(preferences, AppPreferences.PROPERTIES[9]);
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

        public final IotServerConfig get() {
            IotServerConfig config = IotServerConfig.cached;
            if (config == null) {
                synchronized (this) {
                    // Re-read under the lock so threads that both saw null create only one
                    // instance.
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
     * A null list is ignored and the previous stored list stays. An empty list is stored as "[]".
     */
    public final void saveServers(List<IOTSettingInfo> list) {
        if (list != null) {
            String json = ((Gson) GsonProvider.getInstance().getGson()).toJson((Object) list);
            if (json != null) {
                // stored as Base64 of the encoded JSON bytes
                new ByteCodec();
                Charset charset = AppCharsets.DEFAULT;
                byte[] encoded = ByteCodec.encode(json.getBytes(charset));
                byte[] encode = Base64.encode(encoded, 0);
                AppPreferences preferences = AppPreferences.Companion.getInstance();
                preferences.encodedServerList.write(preferences, AppPreferences.PROPERTIES[8], new String(encode, charset));
            }
        }
    }

    /**
     * Decodes from preferences on every call. The index wraps, e.g. i=5 with 3 servers gives
     * servers[2]. A negative i gives a negative remainder and get throws.
     */
    public final IOTSettingInfo getServer(int i) {
        List servers = this.serverListCodec.decode(PROPERTIES[0]);
        if (servers == null || servers.isEmpty()) {
            return null;
        }
        return (IOTSettingInfo) servers.get(i % servers.size());
    }

    /**
     * A null key is ignored and the previously stored key stays.
     */
    public final void saveApiKey(String str) {
        if (str != null) {
            new ByteCodec();
            Charset charset = AppCharsets.DEFAULT;
            byte[] encoded = ByteCodec.encode(str.getBytes(charset));
            byte[] encode = Base64.encode(encoded, 0);
            AppPreferences preferences = AppPreferences.Companion.getInstance();
            preferences.encodedApiKey.write(preferences, AppPreferences.PROPERTIES[9], new String(encode, charset));
        }
    }
}
