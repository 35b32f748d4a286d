package jgd.schemas;

import java.util.Date;

/**
 * Google desktop Journal Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>categories : string<br>
 * Read/Write<br>
 * Private<br>
 * predefined categories associated with event</li>
 * <li>company : string<br>
 * Read Only<br>
 * Private<br>
 * name of company associated with journal entry</li>
 * <li>duration : int<br>
 * Read Only<br>
 * Private<br>
 * time spent on journal event in minutes</li>
 * <li>folder_name : string<br>
 * Read/Write<br>
 * Private<br>
 * name of folder item resides in</li>
 * <li>start_time : date<br>
 * Read Only<br>
 * Important<br>
 * time journal entry was created/activity began</li>
 * <li>title : string<br>
 * Read/Write<br>
 * Important<br>
 * title of journal entry</li>
 * <li>type : string<br>
 * Read Only<br>
 * Private<br>
 * type of Journal entry</li>
 * <li>uri : string<br>
 * Read Only<br>
 * Private<br>
 * URI of journal item as stored by<br>
 * the source application</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopJournal extends GoogleDesktopIndexable {
    /**
     * @return uri
     */
    public String get_uri();
    /**
     * @return last_modified_time
     */
    public Date get_last_modified_time();
    /**
     * @return company
     */
    public String get_company();
    /**
     * @return categories
     */
    public String get_categories();
    /**
     * @return folder_name
     */
    public String get_folder_name();
    /**
     * @return start_time
     */
    public Date get_start_time();
    /**
     * @return duration
     */
    public Integer get_duration();
    /**
     * @return title
     */
    public String get_title();
    /**
     * @return type
     */
    public String get_type();
}
