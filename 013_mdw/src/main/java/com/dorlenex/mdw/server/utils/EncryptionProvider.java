/*
 * Turns strings into uppercase hex ciphertext and back, or passes them through unchanged when no
 * algorithm is configured. The encrypting variant checks at construction that the secret key
 * preference exists and that the algorithm string is usable. Each call builds a fresh Cipher,
 * derives the key from the preference "mdw.server.encryption.secretKey", and adds an IV only when
 * one was given. Decryption parses the hex, decrypts, and cuts the result at the first zero byte.
 */
package com.dorlenex.mdw.server.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class EncryptionProvider {

	/**
	 * @param algorithm null or empty to create an unencrypted provider (where encrypt and decrypt methods will return the argument string without any transformation)
	 */
	public static EncryptionProvider getInstance(String algorithm, String iv) throws CoreException {
		// A null or empty algorithm gives the pass-through provider, and the iv argument is then
		// ignored.
		if (StringUtils.isEmpty(algorithm)) {
			return new UnencryptedProvider();
		}
		else {
			return new EncryptedProvider(algorithm, iv);
		}
	}
	
	/**
	 * @deprecated use {@link #encrypt(String, String)}
	 */
	@Deprecated
	public abstract String encrypt(String text) throws CoreException;

	/**
	 * @param text to encrypt
	 * @param charsetName the desired charset to encode the text
	 */
	public abstract String encrypt(String text, String charsetName) throws CoreException;

	/**
	 * @deprecated use {@link #decrypt(String, String)}
	 */
	@Deprecated
	public abstract String decrypt(String text) throws CoreException;

	/**
	 * @param data to decrypt
	 * @param charsetName the desired charsetName to decode the data
	 */
	public abstract String decrypt(String data, String charsetName) throws CoreException;
	
	/**
	 * All four methods return their input unchanged, ignoring any charset.
	 */
	private static class UnencryptedProvider extends EncryptionProvider {

		@Override
		public String encrypt(String text) {
			return text;
		}
		
		@Override
		public String encrypt(String text, String charsetName) throws CoreException {
			return text;
		}
		
		@Override
		public String decrypt(String text) throws CoreException {
			return text;
		}
		
		@Override
		public String decrypt(String text, String charsetName) throws CoreException {
			return text;
		}
		
	}
	
	private static class EncryptedProvider extends EncryptionProvider {

		private final String algorithm;
		private final String iv;
		
		/**
		 * @param algorithm for example a line such as "AES/ECB/PKCS5Padding"
		 * @param iv initialization vector
		 * @throws CoreException
		 */
		private EncryptedProvider(String algorithm, String iv) throws CoreException {
			this.algorithm = algorithm;
			this.iv = iv;
			
			// throws exceptions in case the provider is lacking some libraries, or if the 
			// algorithm has been specified wrongly. This avoids being raised at the first encryption / decryption attempt 
			String key = MDWorkbenchServerImpl.INSTANCE.getPreferences().get("mdw.server.encryption.secretKey");
			// Fails at construction when the key is missing; getKey reads the preference again on
			// every call, so a key changed later is picked up.
			if (StringUtils.isEmpty(key)) {
				throw new CoreException("Missing required System property: " + "mdw.server.encryption.secretKey");
			}
			// The cipher is discarded; the call only proves that the algorithm string is accepted.
			createCipher();
		}
		
		/**
		 * @return the cipher instance 
		 * @throws CoreException
		 */
		private Cipher createCipher() throws CoreException {
			try {
				// A new Cipher is created for every operation, so no cipher state is shared
				// between calls.
				return Cipher.getInstance(this.algorithm);
			} catch (GeneralSecurityException e) {
				throw new CoreException("Cannot use the specified encryption algorithm: " + this.algorithm + " (" + e.getMessage() + ")");
			}
		}
		
		/**
		 * @return the secret key used for encryption / decryption
		 */
		private SecretKeySpec getKey() {
			// uses the algorithm name, not the mode and padding
			// excluding the character / and everything after
			String keyAlgorithm = this.algorithm;
			// Example: "AES/CBC/PKCS5Padding" gives key algorithm "AES"; a string without '/' is
			// used whole, and i > 0 also keeps the whole string when it starts with '/'.
			int i = this.algorithm.indexOf('/');				
			if (i > 0) {
				keyAlgorithm = this.algorithm.substring(0, i);
			}
			String key = MDWorkbenchServerImpl.INSTANCE.getPreferences().get("mdw.server.encryption.secretKey");
			// Key bytes use the platform default charset; a key length the algorithm rejects makes
			// cipher.init throw, which the callers wrap in CoreException.
			return new SecretKeySpec(key.getBytes(), keyAlgorithm);
		}
		
		private void initCipher(Cipher cipher, int mode) throws GeneralSecurityException  {
			// The IV string is also turned into bytes with the platform default charset.
			if (StringUtils.isEmpty(this.iv)) {
				// Algorithms like AES/ECB/PKCS5Padding does not require an IV
				cipher.init(mode, getKey());
			}
			else {
				// Algorithms like AES/CBC/PKCS5Padding requires an initialization vector
				cipher.init(mode, getKey(), new IvParameterSpec(this.iv.getBytes()));
			}			
		}
		
		@Override
		public String encrypt(String inputString) throws CoreException {
			// Uses the platform default charset; the charset-taking overload lets callers choose.
			return encryptBytes(inputString.getBytes());
		}
		
		@Override
		public String encrypt(String text, String charsetName) throws CoreException {
			try {
				// An unknown charset name is reported as a CoreException.
				return encryptBytes(text.getBytes(charsetName));
			} catch (UnsupportedEncodingException e) {
				throw new CoreException(e);
			}
		}
		
		private String encryptBytes(byte[] dataToEncrypt) throws CoreException {
			try {
				Cipher cipher = createCipher();
				initCipher(cipher, Cipher.ENCRYPT_MODE);
				byte[] encryptedData = cipher.doFinal(dataToEncrypt);
				// return the encrypted data in a hexadecimal encoding
				return bytesToHex(encryptedData);
			} catch (GeneralSecurityException e) {
				throw new CoreException("Cannot use the encryption algorithm (" + e.getMessage() + ")");
			}
		}

		@Override
		public String decrypt(String inputString) throws CoreException {
			// Decodes with the platform default charset after truncating at the first zero byte.
			return trim0Byte(decryptBytes(inputString));
		}

		@Override
		public String decrypt(String inputString, String charsetName) throws CoreException {
			return trim0Byte(decryptBytes(inputString), charsetName);
		}

		private byte[] decryptBytes(String encryptedInput) throws CoreException {
			try {
				// Bad hex length raises IllegalArgumentException from hexToBytes, which is not
				// converted to CoreException.
				byte decryptedData[] = hexToBytes(encryptedInput);
				Cipher cipher = createCipher();
				initCipher(cipher, Cipher.DECRYPT_MODE);
				return cipher.doFinal(decryptedData);
			} catch (GeneralSecurityException e) {
				throw new CoreException("Cannot use the decryption algorithm (" + e.getMessage() + ")");
			}
		}

		/**
		 * Removes padding data (sequence of 0 bytes) at the end of a decrypted string.
		 */
		@Deprecated
		private static String trim0Byte(byte[] data) {
			// Stops at the first zero byte anywhere, not only trailing ones: bytes 'a','b',0,'c'
			// give "ab".
			for (int i = 0; i < data.length; i++) {
				if (data[i] == 0) {
					return new String(data, 0, i);
				}
			}
			return new String(data);
		}
		
		/**
		 * Removes padding data (sequence of 0 bytes) at the end of a decrypted string.
		 */
		private static String trim0Byte(byte[] data, String charsetName) throws CoreException {
			try {
				for (int i = 0; i < data.length; i++) {
					if (data[i] == 0) {
						return new String(data, 0, i, charsetName);
					}
				}
				return new String(data, charsetName);
			} catch (UnsupportedEncodingException e) {
				throw new CoreException(e);
			}
		}

		private static byte[] hexToBytes(String hexString) {
			int len = hexString.length();
			// Ciphertext is rejected when empty or of odd length, since every byte needs two hex
			// digits.
			if (len == 0 || len % 2 != 0) {
				throw new IllegalArgumentException("Invalid encrypted input length");
			}
			byte[] data = new byte[len / 2];
			for (int i = 0; i < len; i += 2) {
				// Example: "1F" gives (1 << 4) + 15 = 31.
				data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i+1), 16));
			}
			return data;
		}

		private static final char[] HEX_CODE = "0123456789ABCDEF".toCharArray();
		
		public String bytesToHex(byte[] data) {
			final StringBuilder buffer = new StringBuilder(data.length * 2);
			for (final byte b : data) {
				// The & 0x0F mask removes sign extension from negative bytes: byte -1 gives 15 and
				// 15, so "FF".
				buffer.append(HEX_CODE[(b >> 4) & 0x0F]);
				buffer.append(HEX_CODE[b & 0x0F]);
			}
			return buffer.toString();
		}
		
	}

}
