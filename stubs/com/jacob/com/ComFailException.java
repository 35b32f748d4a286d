/*
 * Stand-in for Jacob's ComFailException, for machines without Windows' COM: thrown when a call
 * to a COM object fails.
 */
package com.jacob.com;

/**
 * A failed COM call.
 */
public class ComFailException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ComFailException(String message) {
		super(message);
	}
}
