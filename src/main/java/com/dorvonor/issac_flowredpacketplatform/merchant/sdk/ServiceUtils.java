/*
 * Signs content with HMAC-SHA1 keyed by the key string's bytes and returns the content with its
 * Base64 signature, or null after printing the stack trace.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * @功能类说明 : 签名工具
 */

class ServiceUtils {
	
	/**
	 * @方法功能说明 : 用key对content做HMAC-SHA1签名，返回{被签名的内容, Base64签名}
	 */
	public static String[] generateSignOAuth(String key,String content){
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key.getBytes(Global.charset), "HmacSHA1"));
			// An HMAC-SHA1 result is 20 bytes, so the signature is always 28 Base64 characters
			// ending in one '='.
			String sign = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(Global.charset)));
			return new String[]{content, sign};
		} catch (GeneralSecurityException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

}
