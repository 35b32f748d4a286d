package jgd.register;

/**
 * Interface to save information about the registered
 * component.
 * 
 */
public interface ICookieStore {
    
    /**
     * Get the GUID of the registered component
     * @return
     */
    public String getGUID();
    /**
     * Get the cookie of the registered component
     * @return
     */
    public String getCookie();
    
    /**
     * Save the GUID and the cookie in the store
     * @param GUID
     * @param cookie
     */
    public void saveCookie(String GUID, String cookie);
    /**
     * Remove cookie and GUID
     */
    public void removeCookie();
}
