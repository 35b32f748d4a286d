/*
 * Stand-in for Google Desktop's registrar, the COM object "GoogleDesktop.Registrar". Google
 * Desktop is a Windows program and is not rebuilt here: this plain Java class answers the
 * registrar calls that jgd.comapi.ComponentRegistrator makes, and keeps the registered
 * components in memory for the life of the JVM.
 */
package googledesktop;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers components: StartComponentRegistration, GetRegistrationInterface, then
 * RegisterPlugin on the query registration, and FinishComponentRegistration.
 */
public class Registrar extends Dispatch {

	/** The cookie of each registered GUID. */
	private static final Map<String, Integer> registrations = new HashMap<String, Integer>();
	private static int lastCookie = 0;

	/** The GUID being registered, and the cookie issued to it. */
	private String guid;
	private Integer cookie;

	/**
	 * @return the cookie issued to the registered GUID, or <code>null</code> if the GUID is not
	 *         registered
	 */
	public static synchronized Integer getCookie(String guid) {
		return registrations.get(guid);
	}

	@Override
	public Variant call(String name, Variant[] args) {
		synchronized (Registrar.class) {
			if (name.equals("StartComponentRegistration")) {
				guid = args[0].getString();
				cookie = null;
			} else if (name.equals("GetRegistrationInterface")) {
				if (guid == null || !args[0].getString().equals("GoogleDesktop.QueryRegistration")) {
					throw new ComFailException("No registration interface " + args[0]);
				}
				return new Variant(new QueryRegistration());
			} else if (name.equals("FinishComponentRegistration")) {
				if (cookie == null || registrations.containsKey(guid)) {
					throw new ComFailException("Cannot finish the registration of " + guid);
				}
				registrations.put(guid, cookie);
			} else if (name.equals("UnregisterComponent")) {
				if (registrations.remove(args[0].getString()) == null) {
					throw new ComFailException("Component not registered: " + args[0]);
				}
			} else {
				return super.call(name, args);
			}
			return new Variant();
		}
	}

	/**
	 * The query registration of the GUID being registered.
	 */
	private class QueryRegistration extends Dispatch {

		@Override
		public Variant call(String name, Variant[] args) {
			synchronized (Registrar.class) {
				if (!name.equals("RegisterPlugin")) {
					return super.call(name, args);
				}
				cookie = ++lastCookie;
				return new Variant(cookie.intValue());
			}
		}
	}
}
