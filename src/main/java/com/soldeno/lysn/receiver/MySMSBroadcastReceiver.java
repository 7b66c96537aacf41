package com.soldeno.lysn.receiver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import common.AppContextHolder;

/**
 * Gives the app's hash strings that a verification SMS ends with, so that the SMS Retriever hands
 * the message to this app: for each signing certificate, the first 11 characters of the base64 of
 * the first 9 bytes of SHA-256 over "package name" + " " + certificate.
 */
public class MySMSBroadcastReceiver {
    private static final int HASH_BYTES = 9;
    private static final int HASH_CHARS = 11;

    /**
     * One hash per signing certificate; empty when there is no context or no certificate.
     */
    public static ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return hashes;
        }
        try {
            String packageName = context.getPackageName();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return hashes;
            }
            for (Signature signature : signatures) {
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) {
                    hashes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no package info: no hash
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            byte[] bytes = new byte[HASH_BYTES];
            System.arraycopy(digest.digest(), 0, bytes, 0, HASH_BYTES);
            String base64 = Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64.substring(0, HASH_CHARS);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
