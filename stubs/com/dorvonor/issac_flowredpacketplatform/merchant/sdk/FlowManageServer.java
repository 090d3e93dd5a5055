package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.entity.InputStreamEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvonor.issac_flowredpacketplatform.merchant.bean.Contact;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * @功能类说明 : 流量红包平台的替身（stand-in，不是平台本身），供测试和示例在本机运行。
 * 参数：端口 商户8位secret。验证token和签名，短信验证码只打印在控制台，分配的流量只记在内存里。
 */

public class FlowManageServer {
	
	static String secret;
	/** 手机号 -> 待验证的短信验证码 **/
	static final Map<String, String> codes = new ConcurrentHashMap<String, String>();
	/** 已分配的流量包，每行：接口 手机号 姓名 大小MB **/
	static final List<String> packets = Collections.synchronizedList(new ArrayList<String>());
	private static final SecureRandom random = new SecureRandom();

	public static void main(String[] args) throws IOException {
		secret = args[1];
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		for(String endpoint : new String[]{"phoneAuthcode", "verifyAuthcode", "distribute", "distribute2"}){
			server.createContext("/flowManage/" + endpoint + ".do", ex -> reply(ex, endpoint));
		}
		server.start();
	}

	static void reply(HttpExchange ex, String endpoint) throws IOException {
		String body = EntityUtils.toString(new InputStreamEntity(ex.getRequestBody()), Global.charset);
		byte[] out = answer(endpoint, body, ex.getRequestHeaders().getFirst(Global.HEAD_sign)).getBytes(Global.charset);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=" + Global.charset);
		ex.sendResponseHeaders(200, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	static String answer(String endpoint, String body, String sign) {
		JSONObject json;
		try {
			json = new JSONObject(body);
		} catch (JSONException e) {
			return Global.RESPONSE_ERROR_10001;
		}
		try {
			String key;
			try {
				Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.getBytes(Global.charset), "DES"));
				key = new String(cipher.doFinal(Base64.getDecoder().decode(json.getString(Global.PARAM_token))), Global.charset);
			} catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
				return Global.RESPONSE_ERROR_10003;
			}
			if(!ServiceUtils.generateSignOAuth(key, body)[1].equals(sign)){
				return Global.RESPONSE_ERROR_10003;
			}
			if(endpoint.equals("phoneAuthcode")){
				String mobile = json.getString(Global.PARAM_mobile);
				String code = String.format("%06d", random.nextInt(1000000));
				codes.put(mobile, code);
				System.out.println("SMS " + mobile + " " + code);
				return Global.RESPONSE_INVOKE_SUCCESS;
			}
			if(endpoint.equals("verifyAuthcode")){
				boolean used = codes.remove(json.getString(Global.PARAM_mobile), json.getString("authcode"));
				return used ? Global.RESPONSE_INVOKE_SUCCESS : Global.RESPONSE_INVOKE_FAILURE;
			}
			JSONArray contacts = json.getJSONObject(Global.PARAM_content).getJSONArray("contacts");
			List<String> lines = new ArrayList<String>();
			for(int i=0; i<contacts.length(); i++){
				JSONObject c = contacts.getJSONObject(i);
				int size = c.getInt("size");
				boolean known = false;
				for(Contact.EFlowSize s : Contact.EFlowSize.values()){
					known |= s.getValue() == size;
				}
				if(!known){
					return Global.RESPONSE_ERROR_10002;
				}
				lines.add(endpoint + " " + c.getString("phone") + " " + c.optString("name") + " " + size + "MB");
			}
			for(String line : lines){
				System.out.println(line);
				packets.add(line);
			}
			return Global.RESPONSE_INVOKE_SUCCESS;
		} catch (JSONException e) {
			return Global.RESPONSE_ERROR_10002;
		}
	}

}
