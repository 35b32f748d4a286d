package jgd.schemas;

import java.util.Date;

/**
 * Google desktop File Entries.<br>
 * <p>Attention this value is used as basis for
 * {@link GoogleDesktopTextFile}, {@link GoogleDesktopWebPage}
 * and {@link GoogleDesktopMediaFile}. </p>
 * has the following attributes:
 * <ul>
 * <li>author : string<br>
 * Read/Write<br>
 * Important<br>
 * author of file</li>
 * <li>last_modified_time : date<br>
 * Read Only<br>
 * Internal<br>
 * Tracks when entry was last modified</li>
 * <li>title : string<br>
 * Read/Write<br>
 * Important<br>
 * title of document</li>
 * <li>uri : string<br>
 * Read Only<br>
 * Private<br>
 * URI of file item as stored by<br>
 * the file system</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopFile extends GoogleDesktopIndexable {
    /**
     * @return uri
     */
    public String get_uri();
    /**
     * @return last_modified_time
     */
    public Date get_last_modified_time();
    /**
     * @return title
     */
    public String get_title();
    /**
     * @return author
     */
    public String get_author();
}
