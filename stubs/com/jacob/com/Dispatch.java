/*
 * Stand-in for Jacob's Dispatch, for machines without Windows' COM: a COM object's dispatch
 * interface. A COM object played in Java (the Google Desktop stand-in in stubs/googledesktop)
 * extends this class and answers its calls by name.
 */
package com.jacob.com;

/**
 * The dispatch interface of one COM object.
 */
public class Dispatch {

	/**
	 * Answers a call of a method or property by name. A plain dispatch knows no name.
	 *
	 * @param name the method or property
	 * @param args the arguments, each of which may be <code>null</code>
	 * @return the result
	 * @throws ComFailException if the object has no such member or refuses the call
	 */
	public Variant call(String name, Variant[] args) {
		throw new ComFailException("Unknown name: " + name);
	}
}
