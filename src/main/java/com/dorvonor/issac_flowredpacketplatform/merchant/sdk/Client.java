/*
 * Demonstration entry point that formats a sample JSON body and makes an 8-character random key,
 * then prints the key and the signature computed over that body with it. generateSign takes the
 * second element of ServiceUtils.generateSignOAuth's result.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

/**
 * @功能类说明 : 客户端
 */

class Client {

	public static void main(String[] args) {
		//token
		String token = "12345678qwertyuiasdfghjkzxcvbnml";
		//手机号
		String phone = "15912341234";
		String option = "1";
		
		String key = generateKey(8);
		
		System.out.println("key="+key);
		
		System.out.println("-----------完美分隔线-------------");
		
		String content = "{\"token\":\"%s\",\"phone\":\"%s\",\"option\":\"%s\"}";
		content = String.format(content, token, phone, option);
		
		String sign = generateSign(key,content);
		System.out.println("sign="+sign);
		
		System.out.println("-----------完美分隔线-------------");
		
		
	}
	/*产生拼凑串*/
	public static String generateKey(int length){
		//产生一个临时秘钥
		return RandomUtils.generateRandom(length);
	}
	
	
	/*产生数字签名*/
	public static String generateSign(String key,String content){
		//数组第二个元素为签名
		String[] ensigns = ServiceUtils.generateSignOAuth(key,content);
		if(ensigns != null && ensigns.length > 0){
			return ensigns[1];
		}
		// A null or empty result from generateSignOAuth gives null instead of a signature.
		return null;
	}
	
	

}
