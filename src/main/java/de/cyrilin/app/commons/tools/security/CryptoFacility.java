/*
 * Encrypts and decrypts strings with password-based DES, handing out one shared instance per
 * password. getInstance builds that instance, whose constructor runs init to create a matching
 * encrypt and decrypt cipher pair. encrypt, encryptCached and decrypt then reuse those ciphers
 * under the instance lock. Ciphertext travels as a String whose chars are the raw bytes read
 * through ISO-8859-1, so decrypt must receive exactly what encrypt returned. Errors never leave
 * these methods: they are logged and show up as a null result.
 */
package de.cyrilin.app.commons.tools.security;

import de.cyrilin.app.androidlog.Log;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class CryptoFacility {
    private static final String TAG = CryptoFacility.class.getSimpleName();
    private Cipher encryptCipher;
    private Cipher decryptCipher;
    private final String charset = "ISO-8859-1";
    /**
     * Fixed eight-byte salt, the length PBEWithMD5AndDES requires. Every instance uses the same
     * salt, so a given password always derives the same key and the same ciphertext for the same
     * input.
     */
    private final byte[] salt = { (byte) 0x01, (byte) 0x02, (byte) 0x03, (byte) 0x04, (byte) 0x05, (byte) 0x06, (byte) 0x07, (byte) 0x08 };
    private final char[] password;
    /**
     * Maps plaintext to ciphertext for encryptCached. It lives as long as this instance, grows
     * with every distinct input and is never cleared.
     */
    private final HashMap<String, String> encCache = new HashMap<String,String>(); 

    private static CryptoFacility instance;

    private CryptoFacility(String key) {
        this.password = key.toCharArray();
        init();
    }

    public static synchronized CryptoFacility getInstance(String key) {
        if (instance == null) {
            instance = new CryptoFacility(key);
        } else {
            // Keys are compared by Arrays.hashCode of their chars. A differing hash replaces the
            // shared instance, and the old instance's cache goes with it.
            if (Arrays.hashCode(instance.password) != Arrays.hashCode(key.toCharArray())) {
                instance = new CryptoFacility(key);
            }
        }
        return instance;
    }

    private void init() {
        init(password, salt);
    }

    /**
     * Initializes the Crypto Facility with the provided password and salt.
     * @param pbePassword the password which will be used for the cipher.
     * @param pbeSalt the salt which will be used for the cipher.
     */
    public void init(final char[] pbePassword, final byte[] pbeSalt) throws SecurityException {
        try {
            // Key generation for enc and desc
            KeySpec keySpec = new PBEKeySpec(pbePassword);
            final SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);

            // Prepare the parameter to the ciphers
            final AlgorithmParameterSpec paramSpec = new PBEParameterSpec(pbeSalt, 20);

            // Create the ciphers
            this.encryptCipher = Cipher.getInstance("PBEWithMD5AndDES");
            this.encryptCipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);

            this.decryptCipher = Cipher.getInstance("PBEWithMD5AndDES");
            this.decryptCipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
        } catch (Exception e) {
            // On failure the ciphers keep their previous values, which are null on a fresh
            // instance. A later encrypt or decrypt then throws inside its own try block and
            // returns null.
            Log.error(TAG, "Could not initialize CryptoFacility: {}", e.getMessage());
        }
    }

    /**
     * Encrypts the provided text.
     * @param source text to be encrypted.
     * @return the encrypted text or <code>null</code> if an error occurs (look into log for details).
     */
    public synchronized String encrypt(String source) {
        // A null source yields an empty string, never null or ciphertext.
        if (source == null) {
            return "";
        }
        String returner = null;
        try {
            // Encode the string into bytes using ISO-8859-1
            byte[] utf8 = source.getBytes(charset);

            // Encrypt
            byte[] enc = this.encryptCipher.doFinal(utf8);

            // Map the encrypted bytes one to one onto a string
            returner = new String(enc, charset);
        } catch (Exception e) {
            Log.error(TAG, "Could not encrypt: {}", e.getMessage());
        }

        return returner;
    }

    public synchronized String encryptCached(String source) {
        if (source == null) {
            return "";
        }
        // Key and parameters never change after init, so a cached value stays valid. A failed
        // encryption is not stored and is retried on the next call.
        if (encCache.containsKey(source)) {
            return encCache.get(source);
        }
        
        String returner = null;
        try {
            // Encode the string into bytes using ISO-8859-1
            byte[] utf8 = source.getBytes(charset);

            // Encrypt
            byte[] enc = this.encryptCipher.doFinal(utf8);

            // Map the encrypted bytes one to one onto a string
            returner = new String(enc, charset);
            encCache.put(source, returner);
        } catch (Exception e) {
            Log.error(TAG, "Could not encrypt: {}", e.getMessage());
        }
        return returner;
    }

    /**
     * Decrypt the given source string.
     * @param source String to be decrypted.
     * @return the decrypted string or <code>null</code> if an error occurs (look into log for details).
     */
    public synchronized String decrypt(String source) {
        // A null source makes getBytes throw inside the try block, and bytes from another password
        // or altered text fail in doFinal. Both cases are logged and return null.
        String returner = null;
        try {
            // Get the encrypted bytes back from the string
            byte[] dec = source.getBytes(charset);

            // Decrypt
            byte[] utf8 = this.decryptCipher.doFinal(dec);

            // Decode using ISO-8859-1
            returner = new String(utf8, charset);
        } catch (Exception e) {
            Log.error(TAG, "Could not decrypt: {}", e.getMessage());
        }

        return returner;
    }
}
