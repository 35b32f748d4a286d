package jgd.register;

/**
 * Simple implementation of ICookieStore to store
 * registration process into memory object.
 * It's not persistend on disk, is only vivid
 * while the application is running.
 */
public class MemoryCookieStore implements ICookieStore {

    /**
     * The fields are static, so every instance shares one GUID and cookie. They last only as long
     * as the JVM.
     */
    private static String cookie = null;
    private static String GUID = null;
    
    /* (non-Javadoc)
     * @see jgd.register.ICookieStore#getCookie()
     */
    public String getCookie() {
        return cookie;
    }

    /* (non-Javadoc)
     * @see jgd.register.ICookieStore#getGUID()
     */
    public String getGUID() {
        return GUID;
    }

    /* (non-Javadoc)
     * @see jgd.register.ICookieStore#saveCookie(java.lang.String, java.lang.String)
     */
    public synchronized void saveCookie(String GUID, String cookie) {
        // synchronized locks this instance only, not the shared static fields seen through other
        // instances.
        MemoryCookieStore.cookie = cookie;
        MemoryCookieStore.GUID = GUID;
    }

    /* (non-Javadoc)
     * @see jgd.register.ICookieStore#removeCookie()
     */
    public void removeCookie() {
        // This clears the shared values for every instance.
        cookie = null;
        GUID = null;
    }

}
