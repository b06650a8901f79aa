/*
 * Maps genders to the integer codes 0, 1 and 2 and back; getGender answers UNKNOWN for any code
 * that matches no constant.
 */
package com.umeng.analytics;

public enum Gender {
	UNKNOWN(0),
	MALE(1),
	FEMALE(2);

	private final int mValue;

	private Gender(int value) {
		this.mValue = value;
	}

	public int value() {
		return mValue;
	}

	public static Gender getGender(int value) {
		for (Gender gender : values()) {
			if (gender.mValue == value)
				return gender;
		}
		return UNKNOWN;
	}
}
