/*
 * Holds shared constants for the SDK and a process-wide sequence counter. HttpUtil encodes request
 * bodies with charset, and MechantSDK sends each request signature under the HEAD_sign header
 * name. The other names and JSON templates give parameter keys and response shapes. nextSEQ hands
 * out increasing sequence numbers under the class lock.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

/**
 * @功能类说明 : 全局参数类
 */

class Global {
	
	/** 序列 **/
	public static long SEQ = 0;
	
	/** 常量值    **/
	public static final int capacity = 10000;
	/**
	 * HttpUtil uses this as the body charset, so request text is sent as UTF-8 whatever the
	 * platform default is.
	 */
	public static final String charset = "UTF-8";
	public static final String dateformat = "yyyyMMddHHmmss";
	public static final String emptyregex = "";
	
	/**
	 * * and ? are regular-expression metacharacters, so passing them unquoted to String.split or
	 * similar methods would not match the literal character.
	 */
	public static final String allregex = "*";
	public static final String actionregex = "?"; 
	public static final String paramregex = "&"; 
	public static final String valueregex = "="; 
	
	public static final String splitregex = "@";
	public static final String SERVICES_FLAG_IM = "IM";
	/**
	 * FLAG values match the code field in the RESPONSE_INVOKE templates: 1 for success, 0 for
	 * failure.
	 */
	public static final int FLAG_SUCCESS = 1;
	public static final int FLAG_FAILURE = 0;
	
	/**
	 * STATUS values differ from the FLAG values: 0 means success here, 1 means failure, and -1
	 * marks work still in progress.
	 */
	public static final int STATUS_PROCESS = -1;
	public static final int STATUS_SUCCESS = 0;
	public static final int STATUS_FAILURE = 1;
	
	public static final String STATUS_SUCCESS_MESSAGE = "SUCCESS"; 
	public static final String STATUS_FAILURE_MESSAGE = "FAILURE"; 
	
	
	public static final String PROPERTY_MOBILE = "MOBILE"; 
	
	/** 飞信号码     **/ 
	public static final String FETION_NO = "123456789";
	
	
	/**
	 * MechantSDK sends the signature produced for each request body under this header name.
	 */
	public static final String HEAD_sign = "sign";
	
	
	public static final String PARAM_setings = "setings";
	public static final String PARAM_token = "token";
	public static final String PARAM_option = "option"; 
	public static final String PARAM_timestamp = "timestamp"; 
	public static final String PARAM_key = "key"; 
	public static final String PARAM_value = "value";
	public static final String PARAM_mode = "mode";
	public static final String PARAM_type = "type";
	public static final String PARAM_length = "length"; 
	public static final String PARAM_flag = "flag"; 
	public static final String PARAM_from = "from";
	public static final String PARAM_to = "to";
	public static final String PARAM_time = "time";
	public static final String PARAM_message = "message"; 
	public static final String PARAM_uuid = "uuid"; 
	public static final String PARAM_uid = "uid";
	public static final String PARAM_username = "username";
	public static final String PARAM_password = "password"; 
	public static final String PARAM_mobile = "mobile"; 
	public static final String PARAM_imsi = "imsi"; 
	public static final String PARAM_imei = "imei";
	public static final String PARAM_device_name = "device_name"; 
	public static final String PARAM_device_model = "device_model"; 
	public static final String PARAM_device_system = "device_system";
	public static final String PARAM_device_version = "device_version";
	public static final String PARAM_device_mac = "device_mac";
	public static final String PARAM_device_resolution = "device_resolution"; 
	public static final String PARAM_valcode = "valcode";
	public static final String PARAM_authtoken = "authtoken"; 
	public static final String PARAM_content = "content"; 
	
	
	/**
	 * Code 0 here agrees with STATUS_SUCCESS, not with FLAG_SUCCESS.
	 */
	public static final String RESPONSE_SUCCESS = "{\"code\":0,\"message\":\"SUCCESS\"}"; 
	
	public static final String JSON_RESULT = "result";
	public static final String JSON_RESULT_CODE = "code"; 
	public static final String JSON_RESULT_MESSAGE = "message"; 
	
	public static final String JSON_ERROR = "error";
	public static final String JSON_ERROR_CODE = "error_code"; 
	public static final String JSON_ERROR_MESSAGE = "error_message"; 
	
	public static final String RESPONSE_INVOKE_SUCCESS = "{\"result\":{\"code\":1,\"message\":\"SUCCESS\"}}"; 
	public static final String RESPONSE_INVOKE_FAILURE = "{\"result\":{\"code\":0,\"message\":\"FAILURE\"}}"; 
	
	/**
	 * These templates nest error_code and error_message under error, the same keys held in
	 * JSON_ERROR, JSON_ERROR_CODE and JSON_ERROR_MESSAGE.
	 */
	public static final String RESPONSE_ERROR_10000 = "{\"error\":{\"error_code\":10000,\"error_message\":\"处理成功！\"}}";
	public static final String RESPONSE_ERROR_10001 = "{\"error\":{\"error_code\":10001,\"error_message\":\"报文解析错误！\"}}";
	public static final String RESPONSE_ERROR_10002 = "{\"error\":{\"error_code\":10002,\"error_message\":\"参数格式错误！\"}}";
	public static final String RESPONSE_ERROR_10003 = "{\"error\":{\"error_code\":10003,\"error_message\":\"验证失败！\"}}";
	public static final String RESPONSE_ERROR_10004 = "{\"error\":{\"error_code\":10004,\"error_message\":\"数据不存在！\"}}";
	public static final String RESPONSE_ERROR_10005 = "{\"error\":{\"error_code\":10005,\"error_message\":\"服务器内部错误！\"}}";
	
	/**
	 * Synchronized on the class, so concurrent callers through this method each get a distinct
	 * value.
	 */
	public static synchronized long nextSEQ(){
		// At Long.MAX_VALUE the counter resets before the increment, so the next call returns 1
		// instead of overflowing to a negative number. 0 is never returned.
		if(SEQ == Long.MAX_VALUE)SEQ = 0;
		return ++SEQ;
	}
	
	
	
	
	

}
