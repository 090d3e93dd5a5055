/*
 * Runs the four merchant calls by hand: it asks for an SMS code, reads the code from the console,
 * verifies it for the same mobile, then sends the same two contacts through both distribution
 * calls, printing each response.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import java.util.Scanner;

import com.dorvonor.issac_flowredpacketplatform.merchant.bean.Contact;

/**
 * @功能类说明 : 示例（不是测试）：依次调用四个接口。参数：商户8位secret 手机号；
 * flowManage.url 指向平台（或其替身 FlowManageServer）。
 */

class Example {

	public static void main(String[] args) {
		// Both arguments are required; with fewer, main throws ArrayIndexOutOfBoundsException.
		String secret = args[0];
		String mobile = args[1];
		System.out.println(MechantSDK.phoneAuthcode(secret, mobile, "1"));
		System.out.println("请输入短信验证码：");
		String authcode = new Scanner(System.in).nextLine().trim();
		System.out.println(MechantSDK.verifyAuthcode(secret, authcode, mobile));
		System.out.println(MechantSDK.distribute(secret, contacts()));
		System.out.println(MechantSDK.distribute2(secret, contacts()));
	}

	/*两个联系人：一个10M，一个50M*/
	static Contact[] contacts() {
		// MechantSDKTest reuses these contacts and expects these phones and names with sizes of
		// 10MB and 50MB.
		Contact a = new Contact();
		a.phone = "15900000001";
		a.name = "张三";
		a.size = Contact.EFlowSize.Size10;
		Contact b = new Contact();
		b.phone = "15900000002";
		b.name = "李四";
		b.size = Contact.EFlowSize.Size50;
		return new Contact[]{a, b};
	}

}
