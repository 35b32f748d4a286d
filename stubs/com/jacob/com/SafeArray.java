/*
 * Stand-in for Jacob's SafeArray, for machines without Windows' COM: a one-dimensional COM
 * array, held in Java as one Variant an element.
 */
package com.jacob.com;

/**
 * A one-dimensional array of COM values of one type.
 */
public class SafeArray {

	final int vt;
	private final Variant[] elements;

	/**
	 * @param vt the type of the elements, one of the Variant type constants
	 * @param celems the number of elements
	 */
	public SafeArray(int vt, int celems) {
		this.vt = vt;
		this.elements = new Variant[celems];
	}

	public void setString(int index, String value) {
		elements[index] = new Variant(value);
	}

	public void setVariant(int index, Variant value) {
		elements[index] = value;
	}

	public Variant getVariant(int index) {
		return elements[index];
	}

	/**
	 * @return the elements, each read as a byte
	 */
	public byte[] toByteArray() {
		byte[] result = new byte[elements.length];
		for (int n = 0; n < elements.length; ++n) {
			result[n] = elements[n].getByte();
		}
		return result;
	}
}
