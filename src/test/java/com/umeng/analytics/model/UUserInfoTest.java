/*
 * Tests UUserInfo's JSON round trip and how it reads a JSON object that holds only some of its
 * keys.
 */
package com.umeng.analytics.model;

import static org.junit.Assert.assertEquals;

import com.umeng.analytics.Gender;

import org.json.JSONObject;
import org.junit.Test;

public class UUserInfoTest {

	@Test
	public void writtenMessageReadsBackAndMissingKeysKeepTheirFields() throws Exception {
		JSONObject written = new JSONObject();
		new UUserInfo("u42", 31, Gender.FEMALE, "http://localhost/icon.png").writeTo(written);
		UUserInfo read = new UUserInfo();
		read.readFrom(written);
		JSONObject again = new JSONObject();
		read.writeTo(again);
		// Comparing the whole JSON text shows that reading back loses and changes no field.
		assertEquals(written.toString(), again.toString());
		// FEMALE is written under sex as its code 2, and getGender maps that code back.
		assertEquals(Gender.FEMALE, Gender.getGender(again.getInt("sex")));

		UUserInfo partial = new UUserInfo("u7", 20, Gender.MALE, "http://localhost/a.png");
		// Only age is present, so reading must set age to 45 and leave id, url and sex as the
		// constructor set them.
		partial.readFrom(new JSONObject().put("age", 45));
		JSONObject mixed = new JSONObject();
		partial.writeTo(mixed);
		assertEquals("u7", mixed.getString("id"));
		assertEquals("http://localhost/a.png", mixed.getString("url"));
		assertEquals(45, mixed.getInt("age"));
		assertEquals(Gender.MALE, Gender.getGender(mixed.getInt("sex")));
	}
}
