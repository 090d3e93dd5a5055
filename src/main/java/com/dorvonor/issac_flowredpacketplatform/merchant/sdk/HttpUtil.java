/*
 * Posts a text body over HTTP/1.1 with the Apache fluent Request API and returns the response body
 * as a string, or null when the call fails. MechantSDK supplies the signed JSON and a sign header.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.fluent.Request;
import org.apache.http.entity.ContentType;

/**
 * @功能类说明 : Http请求
 */

class HttpUtil {
	
	/**
	 * @方法功能说明 : POST发送Http请求
	 */
	public static String http(String url,String content,HashMap<String, String> headparams){
		String contentresult = null;
		final Request req = Request.Post(url);
		// Expect: 100-continue lets the server refuse a request before the body is sent.
		req.useExpectContinue().version(HttpVersion.HTTP_1_1);
		req.bodyString(content, ContentType.DEFAULT_TEXT.withCharset(Global.charset));
		if(headparams != null){
			for(Map.Entry<String, String> e : headparams.entrySet()){
				System.out.println(e.getKey()+"==="+e.getValue());
				req.setHeader(e.getKey(), e.getValue());
			}
		}
		try {
			// returnContent throws for status 300 and above, so error replies also end in a null
			// result.
			contentresult = req.execute().returnContent().asString();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	    return contentresult;	
	}

}
