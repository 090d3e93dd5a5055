/*
 * Starts FlowManageServer once on the port of MechantSDK.URL, calls it through MechantSDK, and
 * reads the server's static codes and packets to check the results. That state is shared by every
 * test in the JVM, so the assertions only check that entries are present.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dorvonor.issac_flowredpacketplatform.merchant.bean.Contact;

/**
 * 通过 MechantSDK 调用本机的平台替身 FlowManageServer（地址取自 flowManage.url）
 */
public class MechantSDKTest {

	static final String SECRET = "12345678";
	static final String MOBILE = "15912341234";

	@BeforeClass
	public static void startPlatform() throws Exception {
		// URL.getPort() gives -1 when the URL has no explicit port, and the server cannot bind to
		// that.
		String port = String.valueOf(new URL(MechantSDK.URL).getPort());
		FlowManageServer.main(new String[]{port, SECRET});
	}

	@Test
	public void authcodeIssuedByPlatformVerifiesOnceAndWrongCodeFails() {
		assertEquals(Global.RESPONSE_INVOKE_SUCCESS, MechantSDK.phoneAuthcode(SECRET, MOBILE, "1"));
		String code = FlowManageServer.codes.get(MOBILE);
		// The prefix 'x' makes the code wrong; this failure leaves the stored code in place,
		// because the next call still succeeds, and that success removes it, so the last call
		// fails.
		assertEquals(Global.RESPONSE_INVOKE_FAILURE, MechantSDK.verifyAuthcode(SECRET, "x" + code, MOBILE));
		assertEquals(Global.RESPONSE_INVOKE_SUCCESS, MechantSDK.verifyAuthcode(SECRET, code, MOBILE));
		assertEquals(Global.RESPONSE_INVOKE_FAILURE, MechantSDK.verifyAuthcode(SECRET, code, MOBILE));
	}

	@Test
	public void distributeAndDistribute2RecordEveryContact() {
		Contact[] contacts = Example.contacts();
		assertEquals(Global.RESPONSE_INVOKE_SUCCESS, MechantSDK.distribute(SECRET, contacts));
		assertEquals(Global.RESPONSE_INVOKE_SUCCESS, MechantSDK.distribute2(SECRET, contacts));
		for(String endpoint : new String[]{"distribute", "distribute2"}){
			assertTrue(FlowManageServer.packets.contains(endpoint + " 15900000001 " + contacts[0].name + " 10MB"));
			assertTrue(FlowManageServer.packets.contains(endpoint + " 15900000002 " + contacts[1].name + " 50MB"));
		}
	}

	@Test
	public void sdkRefusesBadSecretAndNoContacts() {
		// The server never returns these messages, so the SDK checks a seven-character secret and
		// an empty contact array itself.
		assertEquals("{\"message\":\"secret不正确\"}", MechantSDK.phoneAuthcode("1234567", MOBILE, "1"));
		assertEquals("{\"message\":\"分配的联系人不能为空\"}", MechantSDK.distribute(SECRET, new Contact[0]));
	}

	@Test
	public void secretThePlatformDoesNotHoldIsRefused() {
		assertEquals(Global.RESPONSE_ERROR_10003, MechantSDK.phoneAuthcode("87654321", MOBILE, "1"));
	}

}
