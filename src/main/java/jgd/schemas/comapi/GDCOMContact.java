/*
 * Maps a desktop search result to the contact interface. Every getter passes a fixed property name
 * to a typed reader in GDCOMIndexed, which asks the wrapped COM item for that property through a
 * GetProperty call and converts the returned variant. Most fields are text; birthday, wedding
 * anniversary and last-modified time are read as dates. No value is stored here, so each call goes
 * back to COM, and an item that is not a dispatch variant, or a property the COM call rejects,
 * gives null.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopContact;

public class GDCOMContact extends GDCOMIndexed implements GoogleDesktopContact
{
	public GDCOMContact(Variant searchResultEntryVariant, String schema) {
		// The variant is kept by GDCOMIndexed; a null one is accepted here and only makes every
		// property getter in this class return null.
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_uri()
	 */
	public String get_uri() {
		// The same uri property also backs getUrl and getCacheUrl in the base class, so all three
		// agree.
		return getPropertyVT_BSTR("uri");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_last_modified_time()
	 */
	public Date get_last_modified_time() {
		// Read through the variant's Java date conversion; this value is also the last field that
		// toString appends.
		return getPropertyVT_DATE("last_modified_time");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_assistant()
	 */
	public String get_assistant() {
		return getPropertyVT_BSTR("assistant");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_birthday()
	 */
	public Date get_birthday() {
		// Birthday uses the same date conversion as the other date fields, so a missing value is
		// null rather than some default date.
		return getPropertyVT_DATE("birthday");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_business_address()
	 */
	public String get_business_address() {
		// Address fields are returned as the single text value the item holds; no splitting into
		// street, city or postcode happens here.
		return getPropertyVT_BSTR("business_address");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_business_fax()
	 */
	public String get_business_fax() {
		return getPropertyVT_BSTR("business_fax");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_business_home_page()
	 */
	public String get_business_home_page() {
		return getPropertyVT_BSTR("business_home_page");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_business_phone()
	 */
	public String get_business_phone() {
		return getPropertyVT_BSTR("business_phone");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_categories()
	 */
	public String get_categories() {
		return getPropertyVT_BSTR("categories");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_children_names()
	 */
	public String get_children_names() {
		return getPropertyVT_BSTR("children_names");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_company_name()
	 */
	public String get_company_name() {
		return getPropertyVT_BSTR("company_name");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_company_phone()
	 */
	public String get_company_phone() {
		return getPropertyVT_BSTR("company_phone");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_country()
	 */
	public String get_country() {
		return getPropertyVT_BSTR("country");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_department()
	 */
	public String get_department() {
		return getPropertyVT_BSTR("department");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_display_name()
	 */
	public String get_display_name() {
		return getPropertyVT_BSTR("display_name");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_email1()
	 */
	public String get_email1() {
		// The three e-mail slots are separate properties, each fetched by its own GetProperty
		// call, so reading all three costs three COM round trips.
		return getPropertyVT_BSTR("email1");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_email2()
	 */
	public String get_email2() {
		return getPropertyVT_BSTR("email2");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_email3()
	 */
	public String get_email3() {
		return getPropertyVT_BSTR("email3");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_folder_name()
	 */
	public String get_folder_name() {
		return getPropertyVT_BSTR("folder_name");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_hobbies()
	 */
	public String get_hobbies() {
		return getPropertyVT_BSTR("hobbies");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_home_address()
	 */
	public String get_home_address() {
		return getPropertyVT_BSTR("home_address");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_home_fax()
	 */
	public String get_home_fax() {
		return getPropertyVT_BSTR("home_fax");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_home_phone()
	 */
	public String get_home_phone() {
		return getPropertyVT_BSTR("home_phone");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_im_address()
	 */
	public String get_im_address() {
		return getPropertyVT_BSTR("im_address");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_job_title()
	 */
	public String get_job_title() {
		return getPropertyVT_BSTR("job_title");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_language()
	 */
	public String get_language() {
		return getPropertyVT_BSTR("language");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_manager_name()
	 */
	public String get_manager_name() {
		return getPropertyVT_BSTR("manager_name");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_mobile_phone()
	 */
	public String get_mobile_phone() {
		return getPropertyVT_BSTR("mobile_phone");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_nickname()
	 */
	public String get_nickname() {
		return getPropertyVT_BSTR("nickname");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_office_location()
	 */
	public String get_office_location() {
		return getPropertyVT_BSTR("office_location");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_other_address()
	 */
	public String get_other_address() {
		return getPropertyVT_BSTR("other_address");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_other_phone()
	 */
	public String get_other_phone() {
		return getPropertyVT_BSTR("other_phone");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_pager()
	 */
	public String get_pager() {
		return getPropertyVT_BSTR("pager");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_personal_home_page()
	 */
	public String get_personal_home_page() {
		return getPropertyVT_BSTR("personal_home_page");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_primary_fax()
	 */
	public String get_primary_fax() {
		return getPropertyVT_BSTR("primary_fax");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_primary_phone()
	 */
	public String get_primary_phone() {
		// Primary phone is its own property and is not derived from the business, home or mobile
		// numbers read by the other getters.
		return getPropertyVT_BSTR("primary_phone");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_profession()
	 */
	public String get_profession() {
		return getPropertyVT_BSTR("profession");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_spouse()
	 */
	public String get_spouse() {
		return getPropertyVT_BSTR("spouse");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_title()
	 */
	public String get_title() {
		// This title is a contact property and differs from getTitle in the base class, which
		// returns toString instead.
		return getPropertyVT_BSTR("title");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_web_page()
	 */
	public String get_web_page() {
		return getPropertyVT_BSTR("web_page");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopContact#get_wedding_anniversary()
	 */
	public Date get_wedding_anniversary() {
		// Like the other date fields it goes through getJavaDate after only a null check, with no
		// variant type check, unlike the integer and boolean readers.
		return getPropertyVT_DATE("wedding_anniversary");
	}

	
	/**
	 * Appends uri and last-modified time to the base schema:format text, giving for example s:1:u
	 * followed by the date's text; an absent value prints as null. Building it costs three COM
	 * reads (format, uri, time), and because getTitle returns toString this string also serves as
	 * the item's title.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_uri());
		b.append(':');
		b.append(get_last_modified_time());
		return b.toString();
	}
}
