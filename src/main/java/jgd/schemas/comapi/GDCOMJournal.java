/*
 * Reads a journal entry's company, categories, folder, start time, duration, type and title, plus
 * its uri and modified time, from a search result's COM item through the GDCOMIndexed readers.
 * Each getter makes its own GetProperty call and returns null when the item lacks the value.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopJournal;

public class GDCOMJournal extends GDCOMIndexed implements GoogleDesktopJournal
{
	public GDCOMJournal(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_uri()
	 */
	public String get_uri() {
		return getPropertyVT_BSTR("uri");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_last_modified_time()
	 */
	public Date get_last_modified_time() {
		return getPropertyVT_DATE("last_modified_time");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_company()
	 */
	public String get_company() {
		return getPropertyVT_BSTR("company");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_categories()
	 */
	public String get_categories() {
		return getPropertyVT_BSTR("categories");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_folder_name()
	 */
	public String get_folder_name() {
		return getPropertyVT_BSTR("folder_name");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_start_time()
	 */
	public Date get_start_time() {
		return getPropertyVT_DATE("start_time");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_duration()
	 */
	public Integer get_duration() {
		// Null, not zero, when the duration variant is missing or is not an int or short.
		return getPropertyVT_UI4("duration");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_title()
	 */
	public String get_title() {
		return getPropertyVT_BSTR("title");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopJournal#get_type()
	 */
	public String get_type() {
		// Type is returned as raw text; no mapping to constants happens here.
		return getPropertyVT_BSTR("type");
	}

	public String toString() {
		// Produces schema:format:uri:modified-time, the same shape as the note and task results.
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_uri());
		b.append(':');

		b.append(get_last_modified_time());
		return b.toString();
	}

}
