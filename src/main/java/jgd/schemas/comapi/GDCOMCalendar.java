/*
 * Exposes one desktop search result as a calendar entry by reading named properties off the
 * wrapped COM item through the GDCOMIndexed readers. Each getter makes a fresh GetProperty call,
 * so nothing is cached and repeated calls return what the COM item reports at that moment. A
 * missing item, a non-dispatch variant or a failing COM call gives null.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopCalendar;

public class GDCOMCalendar extends GDCOMIndexed implements GoogleDesktopCalendar
{
	public GDCOMCalendar(Variant searchResultEntryVariant, String schema) {
		// Both values go straight to GDCOMIndexed, which keeps the variant and schema for every
		// later property read.
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_uri()
	 */
	public String get_uri() {
		return getPropertyVT_BSTR("uri");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_last_modified_time()
	 */
	public Date get_last_modified_time() {
		return getPropertyVT_DATE("last_modified_time");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_attendees()
	 */
	public String get_attendees() {
		return getPropertyVT_BSTR("attendees");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_categories()
	 */
	public String get_categories() {
		return getPropertyVT_BSTR("categories");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_folder_name()
	 */
	public String get_folder_name() {
		return getPropertyVT_BSTR("folder_name");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_location()
	 */
	public String get_location() {
		return getPropertyVT_BSTR("location");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_organizer()
	 */
	public String get_organizer() {
		return getPropertyVT_BSTR("organizer");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_start_date()
	 */
	public Date get_start_date() {
		return getPropertyVT_DATE("start_date");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_end_date()
	 */
	public Date get_end_date() {
		return getPropertyVT_DATE("end_date");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_duration()
	 */
	public Integer get_duration() {
		// Comes back null, not zero, when the property is absent or arrives as anything but an int
		// or short variant.
		return getPropertyVT_UI4("duration");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_recurrence_pattern()
	 */
	public Integer get_recurrence_pattern() {
		return getPropertyVT_UI4("recurrence_pattern");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopCalendar#get_title()
	 */
	public String get_title() {
		return getPropertyVT_BSTR("title");
	}

	/**
	 * Extends the base schema:format text with the uri, so getTitle in the base class, which
	 * returns toString, shows for example s:1:u; an absent uri is appended as the word null.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_uri());
		return b.toString();
	}
}
