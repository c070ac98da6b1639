package com.akamai.botman;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Stand-in for the Akamai Bot Manager SDK, which no registry serves: the two key helpers the app's
 * sensor-data builder calls. decodePublicKey
 * reads an RSA public key given as base64 of its X.509 (SubjectPublicKeyInfo) DER form;
 * encryptRsa encrypts bytes with such a key, RSA with PKCS#1 v1.5 padding. The JDK's own
 * crypto does the work.
 */
public final class ai {

    private ai() {
    }

    public static RSAPublicKey decodePublicKey(String base64Key)
            throws GeneralSecurityException {
        byte[] der = Base64.getDecoder().decode(base64Key);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static byte[] encryptRsa(byte[] data, PublicKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
