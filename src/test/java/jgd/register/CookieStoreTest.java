/*
 * Checks the stores that keep a registration's GUID and cookie. The disk store writes jgd.cookie
 * in the folder that JGDRegister.calculateDLLPath() gives, so a new instance reads the values
 * back. The memory store shares its values among instances, and the factory hands out the disk
 * store.
 */
package jgd.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class CookieStoreTest {

	@Test
	public void diskStoreIsReadBackByANewInstanceUntilRemoved() throws Exception {
		File file = new File(JGDRegister.calculateDLLPath() + "jgd.cookie");
		new DiskCookieStore().saveCookie("{GUID}", "7");
		assertTrue(file.canRead());

		// A fresh instance shows that the values come from the file, not from the instance that
		// saved them.
		DiskCookieStore store = new DiskCookieStore();
		assertEquals("{GUID}", store.getGUID());
		assertEquals("7", store.getCookie());

		// Removing the cookie deletes the file, after which both this instance and a new one read
		// null.
		store.removeCookie();
		assertFalse(file.exists());
		assertNull(store.getGUID());
		assertNull(new DiskCookieStore().getCookie());
	}

	@Test
	public void memoryStoreIsSharedBetweenInstances() {
		// Each step uses a new instance, so the values must live in state the class shares.
		new MemoryCookieStore().saveCookie("{GUID}", "7");
		assertEquals("7", new MemoryCookieStore().getCookie());
		new MemoryCookieStore().removeCookie();
		assertNull(new MemoryCookieStore().getGUID());
	}

	@Test
	public void factoryGivesTheBundlesStore() throws Exception {
		assertEquals(DiskCookieStore.class, CookieStoreFactory.getInstace().getClass());
	}
}
