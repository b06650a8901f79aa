/*
 * Declares how a message is read from JSON, written to JSON and checked for validity.
 */
package com.umeng.analytics.model;

import org.json.JSONObject;

public interface IMessage {

	void readFrom(JSONObject jsonmsg) throws Exception;

	void writeTo(JSONObject jsonmsg) throws Exception;

	boolean validate();
}
