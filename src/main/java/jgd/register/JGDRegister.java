package jgd.register;

import com.jacob.com.ComFailException;
import com.jacob.com.JacobObject;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.UUID;

import jgd.JGDError;
import jgd.comapi.ComponentRegistrator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Register component with Google Desktop SDK
 * 
 */
public class JGDRegister {
    
	private static final String JACOB_CLASS = "com/jacob/com/JacobObject.class";
	protected static Log log = LogFactory.getLog( JGDRegister.class );
	
    private ICookieStore cookieStore;
    private ComponentRegistrator compReg;

    /**
     * Start with the cookie store configured in the register bundle
     * @throws JGDError
     */
    public JGDRegister() throws JGDError {
    	// Uses the store class named in the register bundle.
    	cookieStore = CookieStoreFactory.getInstace();
        String dllPath = calculateDLLPath();
        compReg = new ComponentRegistrator(dllPath);
        log.info( "compReg=" + compReg);
    }
    
    /**
     * Start with a specific Cookie Store, to register other implementations.<br>
     * See {@link jgd.register.DiskCookieStore} or {@link MemoryCookieStore} or {@link #JGDRegister()} as example
     * @param cookieStore
     * @throws JGDError
     */
    public JGDRegister(ICookieStore cookieStore) throws JGDError {
        // this() still creates the configured store (a disk store reads its file) before it is
        // replaced here.
        this();
        this.cookieStore = cookieStore;
    }
    
    /**
     * Get Current status for this register process
     * @return true if the component is already registered
     */
    public boolean isGDRegistered() {
        // Only the GUID is checked. A stored GUID with a null cookie still counts as registered.
        return getGUID() != null;
    }
    
    /**
     * Get the current GUID for this register process.
     * @return GUID assigned to registered component
     */
    public String getGUID() {
        return cookieStore.getGUID();
    }
    
    /**
     * Get the current cookie for this register process
     * @return cookie assigned to name space
     */
    public String getCookie() {
        return cookieStore.getCookie();
    }
    
    private String generateGUID() {
        // Upper-case and braced, e.g. "{123E4567-E89B-12D3-A456-426614174000}".
        return ('{' + UUID.randomUUID().toString() + '}').toUpperCase(); 
    }
    
    private String generateCookie(String GUID) {
        return compReg.registerQueryComponent(GUID);
    }

    /**
     * Register the component generating a GUID and a Cookie.<br>
     * If there is allready a GUID an Cookie in the cookie store, register use that.<br>
     * The results for the register process is save in the cookie store for futures uses.<br>
     * See {@link ICookieStore}
     * @throws JGDError if any error happen during this process
     */
    public void register() throws JGDError {
        // If a GUID is already stored, no new one is generated and no COM call is made.
        if( !isGDRegistered() ) {
            String GUID = generateGUID();
            String cookie = generateCookie(GUID);
            // The store decides how write failures surface. DiskCookieStore logs them and clears
            // its values.
            cookieStore.saveCookie(GUID, cookie);
        }
    }
    
    /**
     * Unregister a previously registered GUID.
     * It's use cookieStore to take it.<br>
     * Remove cookie and GUID from cookieStore.
     * See {@link ICookieStore}
     */
    public void unregister() {
        String dllPath = calculateDLLPath();
        // Uses a fresh registrator for the current DLL path rather than the one built in the
        // constructor.
        ComponentRegistrator compReg = new ComponentRegistrator(dllPath);
        try {
            compReg.unregisterQueryComponent(cookieStore.getGUID());
        } catch (ComFailException e) {
            log.error("Unable to unregister " + cookieStore.getGUID() + ": " + e.getMessage(), e);
        }
        cookieStore.removeCookie();
    }

    /**
     * Set the cookieStore. It's use to save/recover 
     * GUID and cookie
     * @param cookieStore - The store to use
     */
    public void setCookieStore(ICookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    /**
     * Finds the directory of the Jacob classes through the location of JacobObject.class. Returns
     * null if that lookup fails.
     */
    protected static String calculateDLLPath() {
        Class clazz = JacobObject.class;
        ClassLoader cl = clazz.getClassLoader();
        URL jacobObjectURL = cl.getResource(JACOB_CLASS);
        
        try {
			URLConnection conn = jacobObjectURL.openConnection();
			if ( conn instanceof JarURLConnection ) {
			    final JarURLConnection jarURLConnection = (JarURLConnection) conn;
			    final URL urlFromJarFile = jarURLConnection.getJarFileURL();
			    final File selfJar = new File(urlFromJarFile.getFile());
			    // Decoded so that escapes such as %20 in the jar URL become spaces; a plus sign
			    // stays a plus sign. A jar in C:\lib gives "C:\lib\x86\".
			    String path = URLDecoder.decode( selfJar.getParentFile().getAbsolutePath().replace("+", "%2B"), "UTF-8");
			    return path + File.separator + "x86" + File.separator;
			} else {
		        try {
					final File selfJar = new File( conn.getURL().toURI() );
					String path = selfJar.getPath();
					// Strips the resource path length (31 characters), leaving the classpath root
					// with its trailing separator. For example,
					// "/app/classes/com/jacob/com/JacobObject.class" becomes "/app/classes/".
					return path.substring( 0, path.length() - JACOB_CLASS.length());
				} catch (URISyntaxException e) {
					log.error("ERROR You may have the REGISTRY api into JAR file. \n\t" );
					return null;
				}
			}
		} catch (IOException e) {
			log.error("ERROR You have not the DLL named 'jacob.dll' into same directory than JAR file.\n\t" + e.getMessage());
			return null;
		}
	}
}
