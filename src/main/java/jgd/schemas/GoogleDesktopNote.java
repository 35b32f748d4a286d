package jgd.schemas;

import java.util.Date;

/**
 * Google desktop Note Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>categories : string<br>
 * Read/Write<br>
 * Private<br>
 * predefined categories associated with note</li>
 * <li>date : date<br>
 * Read Only<br>
 * Important<br>
 * date note was created</li>
 * <li>last_modified_time : date<br>
 * Read Only<br>
 * Internal<br>
 * tracks when note was last modified</li>
 * <li>folder_name : string<br>
 * Read/Write<br>
 * Private<br>
 * name of folder item resides in</li>
 * <li>notes : string<br>
 * Read Only<br>
 * Internal<br>
 * content of notes</li>
 * <li>title : string<br>
 * Read/Write<br>
 * Important<br>
 * title of note</li>
 * <li>uri : string<br>
 * Read Only<br>
 * Private<br>
 * URI of note item as stored by<br>
 * the source application</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopNote extends GoogleDesktopIndexable {
    /**
     * @return uri
     */
    public String get_uri();
    /**
     * @return last_modified_time
     */
    public Date get_last_modified_time();
    /**
     * @return notes
     */
    public String get_notes();
    /**
     * @return categories
     */
    public String get_categories();
    /**
     * @return date
     */
    public Date get_date();
    /**
     * @return folder_name
     */
    public String get_folder_name();
    /**
     * @return title
     */
    public String get_title();
}
