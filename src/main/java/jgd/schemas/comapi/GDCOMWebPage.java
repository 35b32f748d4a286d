/*
 * Adds bookmark and interaction-period readings to the file result it extends, keeping its uri,
 * title and toString.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import jgd.schemas.GoogleDesktopWebPage;

public class GDCOMWebPage extends GDCOMFile implements GoogleDesktopWebPage
{
	public GDCOMWebPage(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopWebPage#get_bookmarked()
	 */
	public Boolean get_bookmarked() {
		// Null unless the variant is a boolean, so an absent flag is not the same as false.
		return getPropertyVT_BOOL("bookmarked");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopWebPage#get_interaction_period()
	 */
	public Integer get_interaction_period() {
		return getPropertyVT_UI4("interaction_period");
	}

}
