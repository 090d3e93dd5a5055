/*
 * Merchant-side client for the flow service. Each public method rejects a secret that is not
 * exactly 8 characters and makes a fresh 8-character random key. It derives the token from the key
 * and secret with CoderUtils.enDES, then builds a JSON body by string formatting with the caller's
 * values escaped. The body is signed with the same key through ServiceUtils.generateSignOAuth, the
 * signature goes in the sign header, and HttpUtil.http posts it and returns the server reply or
 * null. Bad input returns a local JSON message and sends no request.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import com.dorvonor.issac_flowredpacketplatform.merchant.bean.Contact;

import java.util.HashMap;

public class MechantSDK {
	/**
	 * The base address comes from the flowManage.url system property, and every endpoint path is
	 * appended to it.
	 */
	final static String URL = System.getProperty("flowManage.url", "http://203.0.113.60:8023/flowManage");
	
	/*转义JSON字符串值中的反斜杠和双引号*/
	private static String jsonEscape(String value){
		if(value == null){
			return null;
		}
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	//验证商户手机号
	public static String phoneAuthcode(String secret,String mobile,String option){
		if(secret == null || secret.length() != 8){
			return "{\"message\":\"secret不正确\"}";
		}
		// The same key feeds both the token and the signature below.
		String key = RandomUtils.generateRandom(8);
		String token = CoderUtils.enDES(key, secret);
		String targetURL = URL+"/phoneAuthcode.do";
		String content = "{\"token\":\"%s\",\"mobile\":\"%s\",\"option\":\"%s\"}";
		
		content = String.format(content, token, jsonEscape(mobile), jsonEscape(option));
		
		// The signature covers the exact content string posted below, so the body must not change
		// after this point.
		String[] ensigns = ServiceUtils.generateSignOAuth(key, content);
		HashMap<String, String> headparams = new HashMap<String, String>();
		headparams.put(Global.HEAD_sign, ensigns[1]);
		System.out.println("ensigns[1]="+ensigns[1]); 
		return HttpUtil.http(targetURL,content,headparams);
		
		
	}
	//验证短信验证码
	public static String verifyAuthcode(String secret,String authcode,String mobile){
		if(secret == null || secret.length() != 8){
			return "{\"message\":\"secret不正确\"}";
		}
		String key = RandomUtils.generateRandom(8);
		String token = CoderUtils.enDES(key, secret);
		String targetURL = URL+"/verifyAuthcode.do";
		String content = "{\"token\":\"%s\",\"authcode\":\"%s\",\"mobile\":\"%s\"}";
		
		content = String.format(content, token, jsonEscape(authcode), jsonEscape(mobile));
		
		String[] ensigns = ServiceUtils.generateSignOAuth(key, content);
		HashMap<String, String> headparams = new HashMap<String, String>();
		headparams.put(Global.HEAD_sign, ensigns[1]);
		return HttpUtil.http(targetURL,content,headparams);
		
		
	}
	//分配流量
	public static String distribute(String secret, Contact contacts[]){
		if(secret == null || secret.length() != 8){
			return "{\"message\":\"secret不正确\"}";
		}
		// A null or empty contact list is refused before any key is generated or any request is
		// sent.
		if(contacts == null||contacts.length==0){
			return "{\"message\":\"分配的联系人不能为空\"}";
		}
		String key = RandomUtils.generateRandom(8);
		String token = CoderUtils.enDES(key, secret);
		String targetURL = URL+"/distribute.do";
		
		StringBuffer csb = new StringBuffer();
		if(contacts != null){
			// Objects are joined with commas and none follows the last, so two contacts give
			// {...},{...}. Size is written inside quotes, so Size50 sends "50".
			for(int i=0; i<contacts.length;i++){
				Contact c = contacts[i];
				csb.append("{\"phone\":\"");
				csb.append(jsonEscape(c.phone));
				csb.append("\",\"name\":\"");
				csb.append(jsonEscape(c.name));
				csb.append("\",\"size\":\"");
				csb.append(c.size.getValue());
				csb.append("\"}");
				if(i != contacts.length-1){
					csb.append(",");
				}
			}
		}
		
		String content = "{\"token\":\"%s\",\"content\":{\"contacts\":[%s]}}";
		
		content = String.format(content, token, csb.toString());
		
		String[] ensigns = ServiceUtils.generateSignOAuth(key, content);
		HashMap<String, String> headparams = new HashMap<String, String>();
		headparams.put(Global.HEAD_sign, ensigns[1]);
		return HttpUtil.http(targetURL,content,headparams);
	}
	
	/**
	 * Builds and signs the same body as distribute; only the endpoint path differs.
	 */
	public static String distribute2(String secret, Contact contacts[]){
		if(secret == null || secret.length() != 8){
			return "{\"message\":\"secret不正确\"}";
		}
		if(contacts == null||contacts.length==0){
			return "{\"message\":\"分配的联系人不能为空\"}";
		}
		String key = RandomUtils.generateRandom(8);
		String token = CoderUtils.enDES(key, secret);
		String targetURL = URL+"/distribute2.do";
		
		StringBuffer csb = new StringBuffer();
		if(contacts != null){
			for(int i=0; i<contacts.length;i++){
				Contact c = contacts[i];
				csb.append("{\"phone\":\"");
				csb.append(jsonEscape(c.phone));
				csb.append("\",\"name\":\"");
				csb.append(jsonEscape(c.name));
				csb.append("\",\"size\":\"");
				csb.append(c.size.getValue());
				csb.append("\"}");
				if(i != contacts.length-1){
					csb.append(",");
				}
			}
		}
		
		String content = "{\"token\":\"%s\",\"content\":{\"contacts\":[%s]}}";
		
		content = String.format(content, token, csb.toString());
		
		String[] ensigns = ServiceUtils.generateSignOAuth(key, content);
		HashMap<String, String> headparams = new HashMap<String, String>();
		headparams.put(Global.HEAD_sign, ensigns[1]);
		return HttpUtil.http(targetURL,content,headparams);
	}
	
	
}
