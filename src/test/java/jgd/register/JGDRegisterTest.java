package jgd.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import googledesktop.Registrar;

import java.io.File;

import jgd.comapi.ComponentRegistrator;

import org.junit.After;
import org.junit.Test;

public class JGDRegisterTest {

	/**
	 * MemoryCookieStore values are shared by all instances, so emptying this one after each test
	 * resets the registration for the next.
	 */
	private final MemoryCookieStore store = new MemoryCookieStore();

	@After
	public void forgetRegistration() {
		store.removeCookie();
	}

	@Test
	public void registerKeepsTheIssuedCookieUnderANewGuid() throws Exception {
		JGDRegister register = new JGDRegister(store);
		register.register();
		String guid = register.getGUID();

		// The GUID is upper-case hex in braces, grouped 8-4-4-4-12.
		assertTrue(guid.matches("\\{[0-9A-F]{8}(-[0-9A-F]{4}){3}-[0-9A-F]{12}\\}"));
		assertEquals(String.valueOf(Registrar.getCookie(guid)), register.getCookie());
		assertEquals(guid, store.getGUID());
		assertTrue(register.isGDRegistered());

		// Registering again keeps the stored GUID and stores the cookie the registrar now holds
		// for it.
		register.register();
		assertEquals(guid, store.getGUID());
		assertEquals(String.valueOf(Registrar.getCookie(guid)), store.getCookie());
		register.unregister();
	}

	@Test
	public void unregisterEmptiesTheStoreAndLogsAnUnknownGuid() throws Exception {
		JGDRegister register = new JGDRegister(store);
		register.register();
		String guid = register.getGUID();
		register.unregister();
		assertNull(store.getGUID());
		assertNull(Registrar.getCookie(guid));
		assertFalse(register.isGDRegistered());

		// A GUID the registrar doesn't know still lets unregister empty the store.
		store.saveCookie("{UNKNOWN}", "1");
		register.unregister();
		assertNull(store.getCookie());
	}

	@Test
	public void defaultStoreKeepsTheRegistrationOnDisk() throws Exception {
		// Any saved cookie is removed first so registration starts from an empty disk store. A
		// second JGDRegister must then find the registration on disk.
		new DiskCookieStore().removeCookie();
		new JGDRegister().register();
		JGDRegister again = new JGDRegister();
		try {
			assertTrue(again.isGDRegistered());
			assertEquals(String.valueOf(Registrar.getCookie(again.getGUID())), again.getCookie());
		} finally {
			again.unregister();
		}
		assertFalse(new JGDRegister().isGDRegistered());
	}

	@Test
	public void componentRegistratorBranches() {
		ComponentRegistrator registrator = new ComponentRegistrator(JGDRegister.calculateDLLPath());
		String guid = "{00000000-0000-0000-0000-000000000001}";
		// Registering the same GUID twice issues a different cookie each time, and the registrar
		// keeps the first.
		String first = registrator.registerQueryComponent(guid);
		String second = registrator.registerQueryComponent(guid);
		assertNotNull(second);
		assertNotEquals(first, second);
		assertEquals(first, String.valueOf(Registrar.getCookie(guid)));
		registrator.unregisterQueryComponent(guid);

		// A null GUID gives no cookie.
		assertNull(registrator.registerQueryComponent(null));
	}

	@Test(expected = IllegalArgumentException.class)
	public void componentRegistratorNeedsJacobDll() {
		// The temporary folder stands for a folder without the Jacob DLL, and the constructor
		// refuses it.
		new ComponentRegistrator(System.getProperty("java.io.tmpdir") + File.separator);
	}
}
