/*
 * Serializable holder for one distribution recipient; MechantSDK writes its phone, name and the
 * size enum's getValue number into each request.
 */
package com.dorvonor.issac_flowredpacketplatform.merchant.bean;

import java.io.Serializable;

/**
 * @功能类说明 : 联系人对象
 */
public class Contact implements Serializable{

	/**
	 * @功能类说明 : 抢到的流量的大小
	 */
	
	public enum EFlowSize {
		Size10(10),
		Size50(50);
		private int value;
		EFlowSize(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

	}
	public String phone;
	public String name;
	public EFlowSize size;
}
