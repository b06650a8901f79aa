/*
 * Converts a user profile (id, icon URL, age and gender) to and from a JSONObject through the
 * IMessage readFrom and writeTo pair. Gender is stored in the JSON as the integer that Gender maps
 * to and from.
 */
package com.umeng.analytics.model;

import com.umeng.analytics.Gender;

import org.json.JSONObject;

public class UUserInfo implements IMessage {

	private final String KEY_ID						= "id";
	private final String KEY_URL					= "url";
	private final String KEY_AGE						= "age";
	private final String KEY_SEX					= "sex";
	
	private String 	mId;
	private String 	mUrl;
	private int 	mAge;
	private Gender	mGender;

	
	public UUserInfo() {
		super();
	}
	
	
	public UUserInfo(String id, int age, Gender gender, String iconUrl) {
		super();
		this.mId 	= id;
		this.mAge 		= age;
		this.mGender 	= gender;
		this.mUrl 		= iconUrl;
	}

	
	/**
	 * Only keys present in the message overwrite fields, so an absent key keeps the value from the
	 * constructor or from an earlier read.
	 */
	@Override
	public void readFrom(JSONObject jsonmsg) throws Exception {
		if (jsonmsg.has(KEY_ID))
			mId = jsonmsg.getString(KEY_ID);
		
		if (jsonmsg.has(KEY_URL))
			mUrl = jsonmsg.getString(KEY_URL);
		
		if (jsonmsg.has(KEY_AGE))
			mAge = jsonmsg.getInt(KEY_AGE);
		
		if (jsonmsg.has(KEY_SEX))
			mGender = Gender.getGender(jsonmsg.getInt(KEY_SEX));
	}

	
	/**
	 * A null id or URL and a negative age are left out, but age 0 is written, and the no-argument
	 * constructor leaves age at 0.
	 */
	@Override
	public void writeTo(JSONObject jsonmsg) throws Exception {
		if (mId != null)
			jsonmsg.put(KEY_ID, mId);
		
		if (mUrl != null)
			jsonmsg.put(KEY_URL, mUrl);
		
		if (mAge >= 0)
			jsonmsg.put(KEY_AGE, mAge);
		
		//Gender must not be null.
		jsonmsg.put(KEY_SEX, mGender.value());
	}

	
	@Override
	public boolean validate() {
		// Anything is valid.
		
		return true;
	}
}
