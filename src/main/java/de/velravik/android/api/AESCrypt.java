/*
 * Encrypts and decrypts byte arrays with AES in counter mode, optionally turning ciphertext into
 * Base32 text through IWBase32. One lazily created instance holds the IV, while the key and the
 * combined key-IV parameters sit in static fields. Both setKey and setIV rebuild parametersWithIV
 * from the current key and IV, so both must have run, in either order, before encrypt or decrypt.
 * Each operation builds a fresh cipher, so the counter restarts from the IV on every call. A
 * cipher failure yields null.
 */
package de.velravik.android.api;

import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.engines.AESFastEngine;
import org.spongycastle.crypto.modes.SICBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/* 

AES encryption/decryption (CTR mode) with the Spongycastle implementation.
 
 Use setKey/setIV to initialize the key and IV data, otherwise encrypt/decrypt won't work.
*/
class AESCrypt {

	/**
	 * Private class variables
	 */
	private static AESCrypt instance;
	private boolean isInitialized;

	private static CipherParameters cipherParameters;
	private static ParametersWithIV parametersWithIV;
	private byte[] iv;

	private AESCrypt() {
		isInitialized = true;
	}

	public static AESCrypt Instance() {
		if (instance == null) {
			instance = new AESCrypt();
		}
		return instance;
	}

	public boolean isInitialized() {
		return isInitialized;
	}

	/**
	 * set key for encryption
	 * 
	 * @param key
	 *            byte[]
	 */
	public void setKey(byte[] key) {
		cipherParameters = new KeyParameter(key);
		parametersWithIV = new ParametersWithIV(cipherParameters, iv);
	}

	/**
	 * set IV for encryption
	 * 
	 * @param iv
	 *            byte[]
	 */
	public void setIV(byte[] iv) {
		this.iv = iv;
		parametersWithIV = new ParametersWithIV(cipherParameters, iv);
	}

	public byte[] encrypt(byte[] bytes) {
		SICBlockCipher ctr = new SICBlockCipher(new AESFastEngine());
		BufferedBlockCipher cipher = new BufferedBlockCipher(ctr);
		try {
			return encrypt(bytes, cipher, parametersWithIV);
		} catch (InvalidCipherTextException e) {
			return null;
		}
	}

	public byte[] decrypt(byte[] bytes) {

		// Builds the key-IV pair from the current fields instead of reading parametersWithIV;
		// after setKey and setIV both hold the same key and IV.
		ParametersWithIV ivAndKey = new ParametersWithIV(cipherParameters, iv);
		SICBlockCipher ctr = new SICBlockCipher(new AESFastEngine());
		BufferedBlockCipher cipher = new BufferedBlockCipher(ctr);
		try {
			return decrypt(bytes, cipher, ivAndKey);
		} catch (InvalidCipherTextException e) {
			return null;
		}

	}


	public byte[] decryptBase32(String bytes) {
		if (bytes == null) {
			return null;
		}

		byte[] result = null;
		try {
			result = IWBase32.decode(bytes);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return decrypt(result);
	}

	public String encryptBase32(String string) {
		if (string == null) {
			return null;
		}
		
		// getBytes uses the platform default charset, so the decrypting side has to decode with
		// the same one.
		byte[] cryptBytes = encrypt(string.getBytes());
		if (cryptBytes == null) {
			return null;
		}
		
		return IWBase32.encode(cryptBytes);
	}

	public byte[] encryptBase32(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		byte[] cryptBytes = encrypt(bytes);
		if (cryptBytes == null) {
			return null;
		}
		String base32Charset = IWBase32.encode(cryptBytes);
		if (base32Charset == null) {
			return null;
		}

		// Counter mode gives ciphertext as long as the input, so this keeps only enough 5-bit
		// Base32 characters to cover its bits: for 3 bytes, 24 bits / 5 = 4.8, rounded up to 5
		// characters.
		int outputLength = (int) Math.ceil((bytes.length * 8.0) / 5.0);
		return base32Charset.substring(0, outputLength).getBytes();
	}

	private byte[] encrypt(byte[] in, BufferedBlockCipher cipher, ParametersWithIV ivAndKey)
			throws InvalidCipherTextException {
		return process(in, cipher, ivAndKey, true);

	}

	private byte[] decrypt(byte[] in, BufferedBlockCipher cipher, ParametersWithIV ivAndKey)
			throws InvalidCipherTextException {
		return process(in, cipher, ivAndKey, false);
	}

	/**
	 * Initializes the cipher for the given direction, sizes the buffer with getOutputSize, then
	 * writes processBytes output followed by doFinal output after it.
	 */
	private byte[] process(byte[] in, BufferedBlockCipher cipher, ParametersWithIV ivAndKey, boolean forEncryption)
			throws InvalidCipherTextException {
		cipher.init(forEncryption, ivAndKey);
		int inputSize = in.length;
		byte[] output = new byte[cipher.getOutputSize(inputSize)];
		int cipherCounter = cipher.processBytes(in, 0, inputSize, output, 0);
		cipherCounter += cipher.doFinal(output, cipherCounter);
		byte[] ret = output;
		// Copies out just the bytes actually written when the buffer was sized larger than needed.
		if (cipherCounter != output.length) {
			ret = new byte[cipherCounter];
			System.arraycopy(output, 0, ret, 0, cipherCounter);
		}

		return ret;
	}

}
