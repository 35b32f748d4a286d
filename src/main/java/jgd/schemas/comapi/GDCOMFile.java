/*
 * Reads the generic file properties (uri, modified time, title and author) from a search result's
 * COM item. It is the base that media-file and web-page results extend, so its toString is also
 * theirs.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopFile;

public class GDCOMFile extends GDCOMIndexed implements GoogleDesktopFile
{
	public GDCOMFile(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopFile#get_uri()
	 */
	public String get_uri() {
		return getPropertyVT_BSTR("uri");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopFile#get_last_modified_time()
	 */
	public Date get_last_modified_time() {
		return getPropertyVT_DATE("last_modified_time");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopFile#get_title()
	 */
	public String get_title() {
		// This title property is separate from getTitle in the base class, which returns toString.
		return getPropertyVT_BSTR("title");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopFile#get_author()
	 */
	public String get_author() {
		return getPropertyVT_BSTR("author");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.comapi.GDCOMIndexed#toString()
	 */
	public String toString() {
		// Yields schema:format:uri:modified-time, with null printed for any absent value.
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_uri());
		b.append(':');
		b.append(get_last_modified_time());
		return b.toString();
	}

}
