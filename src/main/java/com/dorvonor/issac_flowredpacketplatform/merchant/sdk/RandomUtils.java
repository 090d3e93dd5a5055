/*
 * Builds random strings of letters and digits, drawing each character uniformly from the
 * 62-character CHARS with one shared SecureRandom.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import java.security.SecureRandom;

/**
 * @功能类说明 : 随机串工具
 */

class RandomUtils {
	
	/** 随机串的字符：字母和数字 **/
	private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final SecureRandom random = new SecureRandom();
	
	/**
	 * @方法功能说明 : 产生length位由字母和数字组成的随机串
	 */
	public static String generateRandom(int length){
		StringBuffer sb = new StringBuffer();
		// A length of 0 or below skips the loop and gives an empty string.
		for(int i=0; i<length; i++){
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

}
