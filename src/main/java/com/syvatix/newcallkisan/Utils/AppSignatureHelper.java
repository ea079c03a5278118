/*
 * getAppSignatures asks the package manager for this app's signing certificates and passes each
 * one, with the package name, to hash, collecting every hash that succeeds. A missing package or a
 * null certificate array gives an empty list, and failures are only logged under TAG.
 */
package com.syvatix.newcallkisan.Utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 11-character app hashes that the SMS Retriever API expects at the end of an OTP message:
 * for each signing certificate, SHA-256 of "package signature", cut to 9 bytes, in Base64.
 */
public class AppSignatureHelper extends ContextWrapper {

    public static final String TAG = AppSignatureHelper.class.getSimpleName();

    public AppSignatureHelper(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) return hashes;
            for (Signature signature : signatures) {
                // toCharsString gives the certificate as hex text, and that text, not the raw
                // certificate bytes, is what gets hashed.
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) hashes.add(hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found", e);
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            byte[] truncated = Arrays.copyOfRange(digest.digest(), 0, 9);
            // Nine bytes are 72 bits, exactly 12 Base64 characters, so no padding arises; the
            // substring keeps the first 11.
            return Base64.encodeToString(truncated, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "No SHA-256", e);
            // A null result makes getAppSignatures skip this certificate.
            return null;
        }
    }
}
