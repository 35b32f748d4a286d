package jgd.comapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.io.File;
import java.lang.reflect.Field;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Registers and unregisters a query component at Google Desktop via Jacob.
 */
public class ComponentRegistrator {
	// Objects
	protected static Log log = LogFactory.getLog(ComponentRegistrator.class);  
	// Constants
	public static final String LIB_PATH_KEY           = "java.library.path";
	/**
	 * Default for the one-argument constructor only; registerQueryComponent and
	 * unregisterQueryComponent take their GUID as a parameter, not from this object.
	 */
	public static final String DEFAULT_GUID      = "{488A5393-D843-4f60-A357-68EC5BA63C92}"; 	
	
	// Variables
	protected String jacobDLLPath = null;
	protected String myGUID = null;

	
	/**
	 * <p>
	 * Programmatically adds a path to {@code java.library.path} environment,
	 * e.g. at runtime.
	 *</p>
	 * <p> This is useful if you have external dlls which should be accessible
	 * with JNI (e.g. with Jacob). 
	 * </p>
	 * @param newPath path to add to {@code java.library.path}
	 */
    protected static void addLibraryPath(String newPath) {
    	log.debug("addLibraryPath(newPath="+newPath+") was called");
    	if(newPath!=null) {
			// Existing entries are kept and newPath is appended after a ';', the Windows path-list
			// separator.
			String sLibraryPath = System.getProperty(LIB_PATH_KEY);
			
			System.setProperty(LIB_PATH_KEY, sLibraryPath + ";" + newPath);
	
			// reset the cached paths so the class loader reads java.library.path again
			try {
				// The class loader caches the library search path in sys_paths. Clearing it makes
				// the next native library load re-read java.library.path, so the new directory is
				// seen. A reflection failure is only logged, and the old cached path stays in
				// effect.
				Field field = ClassLoader.class.getDeclaredField("sys_paths");
				field.setAccessible(true);
				if(field != null){
					field.set((System.class.getClassLoader()), null);
				}
			} catch (Exception e) {
				log.error("Exception during main(argv): ", e); 
			}
    	}
    }	
    
    /**
     * Constructor
     * 
     * @param jacobDLLPath the directory containing the jacob.dll file
 	 * @see #ComponentRegistrator(String, String)
     */
	public ComponentRegistrator(String jacobDLLPath) {
		this(jacobDLLPath, DEFAULT_GUID); 
	}
	
	/**
	 * Constructor
	 * 
	 * @param jacobDLLPath the directory containing the jacob.dll file
	 * @param aGUID the GUID of the component
	 * @see #ComponentRegistrator(String)
	 */	
	public ComponentRegistrator(String jacobDLLPath, String aGUID) {
		// jacobDLLPath is joined directly with the file name, so it must end with a separator;
		// e.g. "C:\\jacob\\" gives "C:\\jacob\\jacob.dll". The check runs before addLibraryPath,
		// so a missing DLL throws IllegalArgumentException without changing java.library.path.
		this.jacobDLLPath = jacobDLLPath;
		
		//------------- check if jacob.dll is found
		if(!new File(jacobDLLPath+"jacob.dll").canRead()) {
			String msg = "No such directory and/or file: ["+jacobDLLPath+"jacob.dll]";
			log.error(msg);
			throw new IllegalArgumentException(msg);
		}
		
		//------------- add lib path to JVM to be able to use Jacobs JNI and dlls
		addLibraryPath(jacobDLLPath);
		
		//------------- configure API queries
		this.myGUID = aGUID;
	}

	/**
	 * Get Globally Unique MyGUID
	 * 
	 * @return the myGUID which was set in the constructor, 
	 * or the GUID {@link #DEFAULT_GUID}
	 * @see #ComponentRegistrator(String, String)
	 */
	public String getGUID() {
		return myGUID;
	}  
	
	/**
	 * 
	 * @return array in the following format: {"name1", "value1", "name2", "value2",...}
	 */
	public String[] getQueryComponentDescriptionArray() {
		// Flattened name/value pairs, so the length must stay even. The Icon value is an empty
		// string.
		String[] result = new String[] { 
			"Title",       "GDS Java API 2.0",
			"Description", "Java API for searching via Google Desktop",
			"Icon",        ""
		}; 
		
		return result;
	}
	
    /**
     * Start the Registration Proccess
     * 1) Create our Component Registrar       
     * 2) Provide it with information about this component 
     * 3) Request a Registration handler for a query component
     * 4) Register our query component.
     * 5) Finish the registration process.
     * 
     * @param aGUID the GUID of the component to register
     * @return the result of the plugin registration as string, or
     * <code>null</code> if no registration took place
     */
	public String registerQueryComponent(final String aGUID) {
		log.debug("registerQueryComponent(GUID="+aGUID+") was called");
		String result = null;

		// A null GUID returns null without any COM call.
		if(aGUID==null) {
			return result;
		}
		
		Variant vr = null;

		// 1) Create our Component Registrar 
		ActiveXComponent axc = new ActiveXComponent("GoogleDesktop.Registrar");
		Variant pGUID = new Variant();
		pGUID.putString(aGUID);		

		// Each string becomes its own Variant, stored in a VariantVariant SafeArray of the same
		// length (6 here) that StartComponentRegistration receives as the description.
		Variant[] descVariants = JacobToolkit.getVariantStringArray(getQueryComponentDescriptionArray());
		
		SafeArray safeArray = new SafeArray(Variant.VariantVariant, descVariants.length); 
		JacobToolkit.fillSafeArray(safeArray, descVariants);
		Variant vsa = new Variant();
		vsa.putSafeArray(safeArray);

		// 2) Provide it with information about this component
		axc.invoke("StartComponentRegistration", pGUID, vsa);
		
		
		// 3) Request a Registration handler for a query component 
		Variant pIID = new Variant();
		// The handler is requested from the same registrar, after StartComponentRegistration has
		// been called on it.
		pIID.putString("GoogleDesktop.QueryRegistration");
		
		Variant registrationInterface = axc.invoke("GetRegistrationInterface", pIID);
		
		// RegisterPlugin and FinishComponentRegistration run only when a handler dispatch came
		// back; otherwise null is returned.
		if( (registrationInterface != null) ) {
			Dispatch d = registrationInterface.getDispatch();
			
			if(d != null) {		
				// 4) Register this component
				ActiveXComponent qRegistration = new ActiveXComponent(d);
		
				vr = qRegistration.invoke("RegisterPlugin", pGUID, new Variant(true));
			// A ComFailException here is only logged, so the RegisterPlugin result is still
			// returned.
			try {
				// 5) Finish the registration process
				axc.invoke("FinishComponentRegistration");				
			}catch(ComFailException cfe) {
				log.warn("Call to GoogleDesktop.Registrar.FinishComponentRegistration "+
						"failed - probably because a component with GUID=["+aGUID+"] " +
								"has allready been registered");
			}				
			}
		}
		
		if(vr!=null) {
			result = vr.toString();
		}		
	return result;
	}

	/**
	 * A null GUID is ignored. A ComFailException from UnregisterComponent is not caught here and
	 * reaches the caller.
	 */
	public void unregisterQueryComponent(final String aGUID) {
		log.debug("unregisterQueryComponent(GUID="+aGUID+") was called");

		if(aGUID==null) {
			return;
		}
		
		ActiveXComponent axc = new ActiveXComponent("GoogleDesktop.Registrar");
		
		Variant pGUID = new Variant();
		pGUID.putString(aGUID);		


		axc.invoke("UnregisterComponent", pGUID);
	}	
	
	@Override
	public String toString() {
		return getClass().getName()+"@"+hashCode()+"{"+
			"jacobDLLPath="+jacobDLLPath+", "+
			"GUID="+getGUID()+"}";
	}
	
}
