/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters; any
 * exception, such as a null source, is swallowed and null is returned.
 */
package andr.members1.utils;

import java.security.MessageDigest;

public class MD5 {
	public static String getMD5(String source){
		MessageDigest messageDigest = null;
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		String result = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(source.getBytes());
			byte[] digest = messageDigest.digest();
			char[] stringChars = new char[32];
			int k = 0;
			for (int i = 0; i < 16; i++) {
				byte b = digest[i];
				// Each byte becomes two hex chars, high nibble first, so byte 0x3F gives '3' then
				// 'f'.
				stringChars[k++] = hexDigits[b >>> 4 & 0xf];
				stringChars[k++] = hexDigits[b & 0xf];
			}
			result = new String(stringChars).toLowerCase();
		} catch (Exception e) {
		}
		return result;
	}
}
