/*
 * Presents a desktop search result as an e-mail, reading header, addresses, subject, folder, flags
 * and received time from the wrapped COM item through the typed readers of GDCOMIndexed. Each call
 * is a fresh COM lookup, and absent data gives null.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopEmail;

public class GDCOMEmail extends GDCOMIndexed implements GoogleDesktopEmail
{
	public GDCOMEmail(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_mail_header()
	 */
	public String get_mail_header() {
		return getPropertyVT_BSTR("mail_header");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_subject()
	 */
	public String get_subject() {
		return getPropertyVT_BSTR("subject");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_from()
	 */
	public String get_from() {
		// Reads the same from property as getFrom in the base class, so both return the same text.
		return getPropertyVT_BSTR("from");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_to()
	 */
	public String get_to() {
		return getPropertyVT_BSTR("to");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_cc()
	 */
	public String get_cc() {
		return getPropertyVT_BSTR("cc");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_bcc()
	 */
	public String get_bcc() {
		return getPropertyVT_BSTR("bcc");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_replyto()
	 */
	public String get_replyto() {
		return getPropertyVT_BSTR("replyto");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_received()
	 */
	public Date get_received() {
		return getPropertyVT_DATE("received");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_folder_name()
	 */
	public String get_folder_name() {
		return getPropertyVT_BSTR("folder_name");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopEmail#get_mail_flags()
	 */
	public Integer get_mail_flags() {
		// Null when the flags variant is neither an int nor a short, so callers must not unbox it
		// without checking.
		return getPropertyVT_UI4("mail_flags");
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Builds schema:format:from:to:received, for example s:1:a:b followed by the date text;
		// getTitle in the base class returns this string.
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_from());
		b.append(':');
		b.append(get_to());
		b.append(':');
		b.append(get_received());
		return b.toString();
	}

}
