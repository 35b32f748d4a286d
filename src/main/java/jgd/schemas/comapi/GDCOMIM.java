/*
 * Reads an instant-message result's conversation id, message time, title, and user and buddy names
 * from the wrapped COM item via the GDCOMIndexed readers, giving null for anything the item lacks.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopIM;

public class GDCOMIM extends GDCOMIndexed implements GoogleDesktopIM
{
	public GDCOMIM(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopIM#get_conversation_id()
	 */
	public Long get_conversation_id() {
		// A long int, read like the other 64-bit values.
		return getPropertyVT_UI8("conversation_id");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopIM#get_message_time()
	 */
	public Date get_message_time() {
		return getPropertyVT_DATE("message_time");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopIM#get_title()
	 */
	public String get_title() {
		return getPropertyVT_BSTR("title");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopIM#get_user_name()
	 */
	public String get_user_name() {
		return getPropertyVT_BSTR("user_name");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopIM#get_buddy_name()
	 */
	public String get_buddy_name() {
		return getPropertyVT_BSTR("buddy_name");
	}

	/**
	 * Identifies the message by buddy and time, giving schema:format:buddy:time, which getTitle in
	 * the base class reuses; unlike the file, note and task results it leaves out the uri.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_buddy_name());
		b.append(':');
		b.append(get_message_time());
		return b.toString();
	}
}
