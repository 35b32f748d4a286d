/*
 * Creates the ICookieStore whose class name is stored under jgd.register.cookiestore in the
 * jgd.register.register resource bundle, using reflection.
 */
package jgd.register;

import java.util.ResourceBundle;

import jgd.JGDError;

/**
 * Factory to get the CookieStore
 */
public abstract class CookieStoreFactory {
    
    /**
     * Loaded once when the class initializes.
     */
    static ResourceBundle reg = ResourceBundle.getBundle("jgd.register.register");
    
    public static ICookieStore getInstace() throws JGDError {
        String className = reg.getString("jgd.register.cookiestore");
        try {
            // The class needs a public no-argument constructor. Each call returns a new instance.
            return (ICookieStore) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw new JGDError("Class not found: " + className, e);
        } catch (InstantiationException e) {
            throw new JGDError("Cannot instance " + className, e);
        } catch (IllegalAccessException e) {
            throw new JGDError("Illegal Access: " + className, e);
        }
    }
}
