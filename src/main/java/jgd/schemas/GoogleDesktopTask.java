package jgd.schemas;

import java.util.Date;

/**
 * Google desktop Task Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>actual_work : string<br>
 * Read/Write<br>
 * Private<br>
 * amount of work spent on task</li>
 * <li>categories : string<br>
 * Read/Write<br>
 * Private<br>
 * predefined categories associated with task</li>
 * <li>companies : string<br>
 * Read/Write<br>
 * Private<br>
 * list of companies associated with task</li>
 * <li>date_completed : date<br>
 * Read Only<br>
 * Private<br>
 * date task was completed</li>
 * <li>due_date : date<br>
 * Read Only<br>
 * Private<br>
 * date task is due</li>
 * <li>status : int<br>
 * Read Only<br>
 * Private<br>
 * indicates status of task</li>
 * <li>folder_name : string<br>
 * Read/Write<br>
 * Private<br>
 * name of folder item resides in</li>
 * <li>importance : int<br>
 * Read Only<br>
 * Private<br>
 * importance level of task</li>
 * <li>last_modified_time : date<br>
 * Read Only<br>
 * Internal<br>
 * tracks when entry was last modified</li>
 * <li>owner : string<br>
 * Read Only<br>
 * Private<br>
 * owner assigned to task</li>
 * <li>participants : string<br>
 * Read Only<br>
 * Private<br>
 * participants in task</li>
 * <li>percent_complete : int<br>
 * Read Only<br>
 * Private<br>
 * % work done on task</li>
 * <li>recurrence_pattern : int<br>
 * Read Only<br>
 * Private<br>
 * indicates whether last recurrence pattern is set</li>
 * <li>start_date : date<br>
 * Read Only<br>
 * Private<br>
 * start date of task</li>
 * <li>title : string<br>
 * Read/Write<br>
 * Important<br>
 * title of task</li>
 * <li>total_work : int<br>
 * Read Only<br>
 * Private<br>
 * work assigned to task</li>
 * <li>uri : string<br>
 * Read Only<br>
 * Private<br>
 * URI of task item as stored by<br>
 * the source application</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopTask extends GoogleDesktopIndexable {
    /**
     * @return uri
     */
    public String get_uri();
    /**
     * @return last_modified_time
     */
    public Date get_last_modified_time();
    /**
     * @return actual_work
     */
    public String get_actual_work();
    /**
     * @return categories
     */
    public String get_categories();
    /**
     * @return companies
     */
    public String get_companies();
    /**
     * @return folder_name
     */
    public String get_folder_name();
    /**
     * @return date_completed
     */
    public Date get_date_completed();
    /**
     * @return start_date
     */
    public Date get_start_date();
    /**
     * @return due_date
     */
    public Date get_due_date();
    /**
     * @return importance
     */
    public Integer get_importance();
    /**
     * @return owner
     */
    public String get_owner();
    /**
     * @return participants
     */
    public String get_participants();
    /**
     * @return percent_complete
     */
    public Integer get_percent_complete();
    /**
     * @return recurrence_pattern
     */
    public Integer get_recurrence_pattern();
    /**
     * @return total_work
     */
    public Integer get_total_work();
    /**
     * @return status
     */
    public Integer get_status();
    /**
     * @return title
     */
    public String get_title();
}
