/*
 * Encrypts strings with AES in CBC mode, using key and IV bytes taken from two built-in strings,
 * and decrypts hex-encoded ciphertext back to raw bytes. The constructor builds the key, the IV
 * and a single shared Cipher. Both encrypt and decrypt reinitialise that same Cipher, so one
 * instance must not be used from two threads at once. Because the transformation uses no padding,
 * encrypt first pads the text with spaces to whole 16-byte blocks, and decrypt returns those
 * spaces as part of its result.
 */
package de.velravik.android.api;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class MCrypt {
	
	private String iv = "<AES_IV>";

	private String SecretKey = "<AES_SECRET_KEY>";
	
	private IvParameterSpec ivspec;
	
	private SecretKeySpec keyspec;
	
	private Cipher cipher;
	
	
	public MCrypt() {
		
		ivspec = new IvParameterSpec(iv.getBytes());
		keyspec = new SecretKeySpec(SecretKey.getBytes(), "AES");
		
		try {
			// If this transformation is unavailable the error is only printed and cipher stays
			// null. Later calls then fail with an exception whose message starts with "[encrypt]"
			// or "[decrypt]".
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
	}

	/*
	 * @param text plain text
	 * @return encrypted bytes
	 * @throws Exception
	 */
	public byte[] encrypt(String text) throws Exception {
		if (text == null || text.length() == 0)
			throw new Exception("Empty string");

		byte[] encrypted = null;

		try {
			cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

			encrypted = cipher.doFinal(padString(text).getBytes());
		} catch (Exception e) {
			throw new Exception("[encrypt] " + e.getMessage());
		}

		return encrypted;
	}

	/*
	 * @param code encrypted, hex encoded
	 * @return decrypted
	 * @throws Exception 
	 */
	public byte[] decrypt(String code) throws Exception {
		if (code == null || code.length() == 0)
			throw new Exception("Empty string");

		byte[] decrypted = null;

		try {
			cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

			decrypted = cipher.doFinal(hexToBytes(code));
		} catch (Exception e) {
			throw new Exception("[decrypt] " + e.getMessage());
		}
		return decrypted;
	}

	public static String bytesToHex(byte[] data) {
		if (data == null) {
			return null;
		}

		int len = data.length;
		String str = "";
		for (int i = 0; i < len; i++) {
			// Values below 16 get a leading zero so that every byte becomes exactly two hex
			// digits; for example 0x0A becomes "0a".
			if ((data[i] & 0xFF) < 16)
				str = str + "0" + java.lang.Integer.toHexString(data[i] & 0xFF);
			else
				str = str + java.lang.Integer.toHexString(data[i] & 0xFF);
		}
		return str;
	}

	public static byte[] hexToBytes(String str) {
		if (str == null) {
			return null;
		} else if (str.length() < 2) {
			return null;
		} else {
			// An odd trailing digit is dropped by the integer division, so for "abc" only "ab" is
			// decoded.
			int len = str.length() / 2;
			byte[] buffer = new byte[len];
			for (int i = 0; i < len; i++) {
				buffer[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
			}
			return buffer;
		}
	}
	
	/*
	 * AES encryption use 16 byte blocks, we use spaces for padding
	 */
	private static String padString(String source) {
		// Always adds between 1 and 16 spaces. A 20-byte string gets 16 - 4 = 12 spaces, and a
		// 32-byte string gets a full 16, so the result is always a whole number of blocks.
		int paddingChar = 16 - source.getBytes().length % 16;
		for (int i = 0; i < paddingChar; i++) {
			source += " ";
		}
		return source;
	}
}
