package jgd.schemas;

import java.util.Date;

/**
 * Google desktop Calendar Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>attendees : string<br>
 * Read Only<br>
 * Important<br>
 * e-mail addresses of people invited to an event</li>
 *  <li>categories : string<br>
 *  Read/Write<br>
 *  Private<br>
 *  predefined categories associated with an event</li>
 *  <li>duration : int<br>
 *  Read Only<br>
 *  Important<br>
 *  integer value indicating number of minutes<br>
 *  taken for event</li>
 *  <li>end_date : date<br>
 *  Read Only<br>
 *  Important<br>
 *  end date of event</li>
 *  <li>folder_name : string<br>
 *  Read/Write<br>
 *  Private<br>
 *  name of folder item resides in</li>
 *  <li>last_modified_time : date<br>
 *  Read Only<br>
 *  Internal<br>
 *  Tracks when entry was last modified</li>
 *  <li>location : string<br>
 *  Read Only<br>
 *  Important<br>
 *  location where meeting or event is to occur</li>
 *  <li>organizer : string<br>
 *  Read Only<br>
 *  Important<br>
 *  e-mail address of event organizer</li>
 *  <li>recurrence_pattern : int<br>
 *  Read Only<br>
 *  Important<br>
 *  Pattern of recurring event. The patterns are:<br>
 *  NOT_RECUR, DAILY, WEEKLY, MONTHLY, YEARLY</li>
 *  <li>start_date : date<br>
 *  Read Only<br>
 *  Important<br>
 *  start date of event</li>
 *  <li>title : string<br>
 *  Read/Write<br>
 *  Important<br>
 *  title of calendar entry</li>
 *  <li>uri : string<br>
 *  Read/Write<br>
 *  Private<br>
 *  URI of calendar entry as stored by<br>
 *  the source application</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopCalendar extends GoogleDesktopIndexable {
    /**
     * @return uri
     */
    public String get_uri();
    /**
     * @return last_modified_time
     */
    public Date get_last_modified_time();
    /**
     * @return attendees
     */
    public String get_attendees();
    /**
     * @return categories
     */
    public String get_categories();
    /**
     * @return folder_name
     */
    public String get_folder_name();
    /**
     * @return location
     */
    public String get_location();
    /**
     * @return organizer
     */
    public String get_organizer();
    /**
     * @return start_date
     */
    public Date get_start_date();
    /**
     * @return end_date
     */
    public Date get_end_date();
    /**
     * @return duration
     */
    public Integer get_duration();
    /**
     * @return recurrence_pattern
     */
    public Integer get_recurrence_pattern();
 
    /**
     * @return title
     */
    public String get_title();
}
