/*
 * Keeps a registered component's GUID and cookie in fields and mirrors them to the file jgd.cookie
 * in the directory that JGDRegister.calculateDLLPath returns. The constructor loads both values
 * when the file is readable and otherwise starts with both null. saveCookie sets the fields and
 * then rewrites the file. removeCookie deletes the file and clears both fields.
 */
package jgd.register;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import jgd.JGDError;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation to store the cookie into disk.
 * It's saving into same directory of registered component.
 * 
 */
public class DiskCookieStore implements ICookieStore {

    protected static Log log = LogFactory.getLog(DiskCookieStore.class);
    
    private static final String FILENAME = "jgd.cookie";
    
    private String cookie = null;
    private String GUID = null;
    private File file = null;
    
    /**
     * Start and read if the cookie file is present
     * @throws JGDError
     */
    public DiskCookieStore() throws JGDError {
        // The name is appended directly, so the directory must end with a separator; C:\lib\x86\
        // gives C:\lib\x86\jgd.cookie.
        file = new File(JGDRegister.calculateDLLPath()+FILENAME);
        if (file.canRead()) {
            try {
                readCookie();
            } catch (IOException e) {
                throw new JGDError("Error reading cookie from " + file, e);
            }
        } else {
            cookie = null;
            GUID = null;
        }
    }
        
    private void readCookie() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
        // The first line is the GUID and the second is the cookie. readLine returns null past the
        // end, so a one-line file leaves the cookie null.
        GUID = reader.readLine();
        cookie = reader.readLine();
        reader.close();
    }
    
    private void writeCookie() throws IOException {
        // Replaces the whole file, in the same order readCookie expects, with no trailing newline.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
        writer.write(GUID);
        writer.write('\n');
        writer.write(cookie);
        writer.close();
    }
    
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
    public void saveCookie(String GUID, String cookie) {
        this.cookie = cookie;
        this.GUID = GUID;
        try {
            writeCookie();
        } catch (IOException e) {
            // Clearing the fields means a failed write leaves the store reporting no registration,
            // rather than a pair the file does not hold.
            this.cookie = null;
            this.GUID = null;
            log.error("Cookie could not be saved!", e);
        }
    }

    /* (non-Javadoc)
     * @see jgd.register.ICookieStore#removeCookie()
     */
    public void removeCookie() {
        // The result of delete is not checked, so the fields are cleared either way.
        file.delete();
        cookie = null;
        GUID = null;
    }

}
