/*
 * Stand-in for Jacob's Variant, for machines without Windows' COM: one COM value and its type,
 * numbered as COM's VARTYPE, held as a plain Java value.
 */
package com.jacob.com;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One COM value. Each getter answers only a value of its own type.
 */
public class Variant {

	public static final short VariantEmpty = 0;
	public static final short VariantNull = 1;
	public static final short VariantShort = 2;
	public static final short VariantInt = 3;
	public static final short VariantFloat = 4;
	public static final short VariantDouble = 5;
	public static final short VariantCurrency = 6;
	public static final short VariantDate = 7;
	public static final short VariantString = 8;
	public static final short VariantDispatch = 9;
	public static final short VariantError = 10;
	public static final short VariantBoolean = 11;
	public static final short VariantVariant = 12;
	public static final short VariantObject = 13;
	public static final short VariantByte = 17;
	/** COM's VT_UI2, a 16-bit unsigned value, which Jacob names no constant for. */
	private static final short VariantUnsignedShort = 18;
	public static final short VariantTypeMask = 4095;
	public static final short VariantArray = 8192;
	public static final short VariantByref = 16384;

	private short vt = VariantEmpty;
	private Object value;

	public Variant() {
	}

	public Variant(boolean value) {
		this((Object) Boolean.valueOf(value));
	}

	public Variant(int value) {
		this((Object) Integer.valueOf(value));
	}

	/**
	 * Takes the type from the Java value: String, Integer, Byte, Character (16-bit unsigned),
	 * Double, Boolean, Date, Dispatch or SafeArray.
	 */
	public Variant(Object value) {
		this.value = value;
		if (value == null) {
			vt = VariantNull;
		} else if (value instanceof String) {
			vt = VariantString;
		} else if (value instanceof Integer) {
			vt = VariantInt;
		} else if (value instanceof Byte) {
			vt = VariantByte;
		} else if (value instanceof Character) {
			vt = VariantUnsignedShort;
		} else if (value instanceof Double) {
			vt = VariantDouble;
		} else if (value instanceof Boolean) {
			vt = VariantBoolean;
		} else if (value instanceof Date) {
			vt = VariantDate;
		} else if (value instanceof Dispatch) {
			vt = VariantDispatch;
		} else if (value instanceof SafeArray) {
			vt = (short) (VariantArray | ((SafeArray) value).vt);
		} else {
			throw new IllegalArgumentException("Not a COM value: " + value.getClass().getName());
		}
	}

	public short getvt() {
		return vt;
	}

	private Object get(short type) {
		if (vt != type) {
			throw new IllegalStateException("Variant of type " + vt + " read as type " + type);
		}
		return value;
	}

	public void putString(String value) {
		vt = VariantString;
		this.value = value;
	}

	public void putSafeArray(SafeArray array) {
		vt = (short) (VariantArray | array.vt);
		value = array;
	}

	public String getString() {
		return (String) get(VariantString);
	}

	public int getInt() {
		return (Integer) get(VariantInt);
	}

	/**
	 * Changes a number to an int in place, as COM's type change does, and returns it.
	 */
	public int toInt() {
		if (value instanceof Character) {
			value = (int) (Character) value;
		} else if (value instanceof Number) {
			value = ((Number) value).intValue();
		} else {
			throw new ComFailException("Variant of type " + vt + " is not a number");
		}
		vt = VariantInt;
		return (Integer) value;
	}

	public byte getByte() {
		return (Byte) get(VariantByte);
	}

	public double getDouble() {
		return (Double) get(VariantDouble);
	}

	public boolean getBoolean() {
		return (Boolean) get(VariantBoolean);
	}

	public Date getJavaDate() {
		return (Date) get(VariantDate);
	}

	public Dispatch getDispatch() {
		return (Dispatch) get(VariantDispatch);
	}

	public SafeArray toSafeArray(boolean deallocate) {
		if ((vt & VariantArray) == 0) {
			throw new IllegalStateException("Variant of type " + vt + " is not an array");
		}
		return (SafeArray) value;
	}

	/**
	 * @return the value as text; a date as "EEE MMM d HH:mm:ss Z yyyy" in English
	 */
	@Override
	public String toString() {
		if (vt == VariantDate) {
			return new SimpleDateFormat("EEE MMM d HH:mm:ss Z yyyy", Locale.ENGLISH).format(value);
		}
		return String.valueOf(value);
	}
}
