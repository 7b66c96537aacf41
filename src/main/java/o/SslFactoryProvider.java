/*
 * Builds TLS socket factories from BKS keystores bundled as raw resources. One factory trusts the
 * bundled public certificate, and the other presents the bundled client key. Each call reloads its
 * keystore with the password passed in and makes a new TLS SSLContext. The constructor only stores
 * the context; the static instance field is not set here.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.R;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class SslFactoryProvider {
    private SSLSocketFactory sslSocketFactory;
    public static SslFactoryProvider instance;
    private Context context;

    public SslFactoryProvider(Context context) {
        this.sslSocketFactory = null;
        this.context = null;
        this.context = context;
    }

    /**
     * The password unlocks the bundled certificate keystore, and its entries become the only trust
     * anchors.
     */
    public final SSLSocketFactory getTrustSocketFactory(String str) {
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(this.context.getResources().openRawResource(R.raw.soldeno_public_cert), str.toCharArray());
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With no key managers, this factory presents no client certificate.
            sslContext.init((KeyManager[]) null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            this.sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is also kept in a field. After a failure, this returns whatever an earlier
        // successful call stored, or null if none did.
        return this.sslSocketFactory;
    }

    public final SSLSocketFactory getKeySocketFactory(String str) {
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(this.context.getResources().openRawResource(R.raw.soldeno_fork_client_keystore), str.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same password opens the keystore file and its private key entries.
            keyManagerFactory.init(keyStore, str.toCharArray());
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null trust managers makes SSLContext use the platform's default trust, so
            // server certificates are checked against system roots here.
            sslContext.init(keyManagerFactory.getKeyManagers(), (TrustManager[]) null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in loading or initialising is logged and gives null, so callers must
            // check for it.
            return null;
        }
    }
}
