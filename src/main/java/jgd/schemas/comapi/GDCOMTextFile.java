package jgd.schemas.comapi;

import com.jacob.com.Variant;

import jgd.schemas.GoogleDesktopTextFile;

/**
 * Text-file view. A text file has the file properties of GDCOMFile and no others.
 */
public class GDCOMTextFile extends GDCOMFile implements GoogleDesktopTextFile
{
	public GDCOMTextFile(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}
}
