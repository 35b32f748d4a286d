/*
 * Reads a note's text, categories, date, folder and title, with its uri and modified time, from a
 * desktop search result's COM item using the GDCOMIndexed readers. Each getter makes one
 * GetProperty call and gives null when a value is missing.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopNote;

public class GDCOMNote extends GDCOMIndexed implements GoogleDesktopNote
{
	public GDCOMNote(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopNote#get_uri()
	 */
	public String get_uri() {
		return getPropertyVT_BSTR("uri");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopNote#get_last_modified_time()
	 */
	public Date get_last_modified_time() {
		return getPropertyVT_DATE("last_modified_time");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopNote#get_notes()
	 */
	public String get_notes() {
		// The note body comes back as one string, independent of the content property that
		// getSnippet in the base class returns.
		return getPropertyVT_BSTR("notes");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopNote#get_categories()
	 */
	public String get_categories() {
		return getPropertyVT_BSTR("categories");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopNote#get_date()
	 */
	public Date get_date() {
		return getPropertyVT_DATE("date");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopNote#get_folder_name()
	 */
	public String get_folder_name() {
		return getPropertyVT_BSTR("folder_name");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopNote#get_title()
	 */
	public String get_title() {
		return getPropertyVT_BSTR("title");
	}

	public String toString() {
		// Appends uri and modified time after schema:format; getTitle in the base class returns
		// this text.
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_uri());
		b.append(':');
		b.append(get_last_modified_time());
		return b.toString();
	}

}
