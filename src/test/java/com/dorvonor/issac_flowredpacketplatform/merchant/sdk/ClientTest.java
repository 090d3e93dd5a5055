/*
 * Checks that Client.generateSign gives a fixed Base64 value for a known key and message, and that
 * Client.generateKey(8) gives eight letters or digits.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClientTest {

	@Test
	public void signIsBase64HmacSha1AndKeyIsEightLettersOrDigits() {
		assertEquals("3nybhbi3iqa8ino29wqQcBydtNk=", Client.generateSign("key", "The quick brown fox jumps over the lazy dog"));
		assertTrue(Client.generateKey(8).matches("[A-Za-z0-9]{8}"));
	}

}
