package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.fluent.Content;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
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
		req.useExpectContinue().version(HttpVersion.HTTP_1_1);
		req.bodyString(content, ContentType.DEFAULT_TEXT.withCharset(Global.charset));
		if(headparams != null){
			Set<Map.Entry<String, String>> set =  headparams.entrySet();
			for(Map.Entry<String, String> e : set){
				System.out.println(e.getKey()+"==="+e.getValue());
				req.setHeader(e.getKey(), e.getValue());
			}
		}
		try {
			Response response = req.execute();
			Content c = response.returnContent();
			contentresult = c.asString();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	    return contentresult;	
	}

}
