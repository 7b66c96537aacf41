/*
 * Abstract hook that maps a certificate list and a string to certificates, or throws
 * SSLPeerUnverifiedException.
 */
package o;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertificateChecker {
    public abstract List<Certificate> check(List<Certificate> list, String str) throws SSLPeerUnverifiedException;
}
