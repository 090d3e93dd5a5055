/*
 * Encrypts a string with DES in ECB mode, using the key string's bytes in Global.charset as the
 * DES key, and returns the ciphertext as Base64, or null after printing the stack trace.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @功能类说明 : 加密工具
 */

class CoderUtils {
	
	/**
	 * @方法功能说明 : 用8位key对data做DES(ECB, PKCS5Padding)加密，返回Base64
	 */
	public static String enDES(String data,String key){
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(Global.charset), "DES"));
			// PKCS5 padding fills up to the next 8-byte block, so 11 data bytes give 16 cipher
			// bytes, which is 24 Base64 characters.
			return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(Global.charset)));
		} catch (GeneralSecurityException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

}
