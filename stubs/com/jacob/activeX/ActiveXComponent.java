/*
 * Stand-in for Jacob's ActiveXComponent, for machines without Windows' COM. A ProgID names the
 * Java class that plays the COM object: its first part lower-cased is the package, so
 * "GoogleDesktop.Registrar" is googledesktop.Registrar. A ProgID without such a class fails as it
 * would on a machine where that program is not installed.
 */
package com.jacob.activeX;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Calls the methods and properties of one COM object by name.
 */
public class ActiveXComponent {

	private final Dispatch object;

	/**
	 * Creates a new instance of the COM object registered under the ProgID.
	 */
	public ActiveXComponent(String progId) {
		int dot = progId.indexOf('.');
		String className = progId.substring(0, dot + 1).toLowerCase() + progId.substring(dot + 1);
		try {
			object = (Dispatch) Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new ComFailException("Can't get object clsid from progid " + progId);
		}
	}

	/**
	 * Wraps a COM object that an earlier call returned.
	 */
	public ActiveXComponent(Dispatch dispatch) {
		object = dispatch;
	}

	public Variant invoke(String name) {
		return object.call(name, new Variant[0]);
	}

	public Variant invoke(String name, String arg) {
		return invoke(name, new Variant(arg));
	}

	public Variant invoke(String name, Variant arg) {
		return object.call(name, new Variant[] { arg });
	}

	public Variant invoke(String name, Variant arg1, Variant arg2) {
		return object.call(name, new Variant[] { arg1, arg2 });
	}

	public Variant invoke(String name, Variant arg1, Variant arg2, Variant arg3, Variant arg4) {
		return object.call(name, new Variant[] { arg1, arg2, arg3, arg4 });
	}
}
