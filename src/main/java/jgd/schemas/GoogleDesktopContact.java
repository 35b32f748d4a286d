package jgd.schemas;

import java.util.Date;

/**
 * Google desktop Contact Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>manager_name : string<br>
 * Read Only<br>
 * Private<br>
 * name of contact's manager</li>
 * <li>mobile_phone : string<br>
 * Read Only<br>
 * Important<br>
 * mobile telephone number of contact</li>
 * <li>nickname : string<br>
 * Read Only<br>
 * Private<br>
 * nickname for contact</li>
 * <li>office_location : string<br>
 * Read Only<br>
 * Private<br>
 * office location</li>
 * <li>other_address : string<br>
 * Read Only<br>
 * Private<br>
 * other address information</li>
 * <li>other_phone : string<br>
 * Read Only<br>
 * Private<br>
 * other telephone number of contact</li>
 * <li>pager : string<br>
 * Read Only<br>
 * Private<br>
 * pager telephone number of contact</li>
 * <li>personal_home_page : string<br>
 * Read Only<br>
 * Private<br>
 * personal home page address of contact</li>
 * <li>primary_fax : string<br>
 * Read Only<br>
 * Private<br>
 * primary fax number of contact</li>
 * <li>primary_phone : string<br>
 * Read Only<br>
 * Private<br>
 * primary telephone number of contact</li>
 * <li>profession : string<br>
 * Read Only<br>
 * Private<br>
 * professional field of contact</li>
 * <li>spouse : string<br>
 * Read Only<br>
 * Private<br>
 * name of contact's spouse</li>
 * <li>title : string<br>
 * Read/Write<br>
 * Important<br>
 * title of contact</li>
 * <li>uri : string<br>
 * Read/Write<br>
 * Private<br>
 * URI of contact item as stored by<br>
 * the source application</li>
 * <li>wedding_anniversary : date<br>
 * Read Only<br>
 * Private<br>
 * wedding anniversary of contact</li>
 * <li>web_page : string<br>
 * Read Only<br>
 * Private<br>
 * web page of contact</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopContact extends GoogleDesktopIndexable {
    /**
     * @return uri
     */
    public String get_uri();
    /**
     * @return last_modified_time
     */
    public Date get_last_modified_time();
    /**
     * @return assistant
     */
    public String get_assistant();
    /**
     * @return birthday
     */
    public Date get_birthday();
    /**
     * @return business_address
     */
    public String get_business_address();
    /**
     * @return business_fax
     */
    public String get_business_fax();
    /**
     * @return business_home_page
     */
    public String get_business_home_page();
    /**
     * @return business_phone
     */
    public String get_business_phone();
    /**
     * @return categories
     */
    public String get_categories();
    /**
     * @return children_names
     */
    public String get_children_names();
    /**
     * @return company_name
     */
    public String get_company_name();
    /**
     * @return company_phone
     */
    public String get_company_phone();
    /**
     * @return country
     */
    public String get_country();
    /**
     * @return department
     */
    public String get_department();
    /**
     * @return display_name
     */
    public String get_display_name();
    /**
     * @return email1
     */
    public String get_email1();
    /**
     * @return email2
     */
    public String get_email2();
    /**
     * @return email3
     */
    public String get_email3();
    /**
     * @return folder_name
     */
    public String get_folder_name();
    /**
     * @return hobbies
     */
    public String get_hobbies();
    /**
     * @return home_address
     */
    public String get_home_address();
    /**
     * @return home_fax
     */
    public String get_home_fax();
    /**
     * @return home_phone
     */
    public String get_home_phone();
    /**
     * @return im_address
     */
    public String get_im_address();
    /**
     * @return job_title
     */
    public String get_job_title();
    /**
     * @return language
     */
    public String get_language();
    /**
     * @return manager_name
     */
    public String get_manager_name();
    /**
     * @return mobile_phone
     */
    public String get_mobile_phone();
    /**
     * @return nickname
     */
    public String get_nickname();
    /**
     * @return office_location
     */
    public String get_office_location();
    /**
     * @return other_address
     */
    public String get_other_address();
    /**
     * @return other_phone
     */
    public String get_other_phone();
    /**
     * @return pager
     */
    public String get_pager();
    /**
     * @return personal_home_page
     */
    public String get_personal_home_page();
    /**
     * @return primary_fax
     */
    public String get_primary_fax();
    /**
     * @return primary_phone
     */
    public String get_primary_phone();
    /**
     * @return profession
     */
    public String get_profession();
    /**
     * @return spouse
     */
    public String get_spouse();
    /**
     * @return title
     */
    public String get_title();
    /**
     * @return wedding_anniversary
     */
    public Date get_wedding_anniversary();
    /**
     * @return web_page
     */
    public String get_web_page();
}
