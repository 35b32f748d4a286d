/*
 * Reads a task's properties from a desktop search result's COM item: work, companies, owner and
 * participants as text; start, due and completion dates; and importance, percent complete,
 * recurrence, total work and status as integers. Each getter hands a fixed name to a GDCOMIndexed
 * reader, which asks the COM item afresh on every call. A non-dispatch item or a failing call
 * gives null.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopTask;

public class GDCOMTask extends GDCOMIndexed implements GoogleDesktopTask
{
	public GDCOMTask(Variant searchResultEntryVariant, String schema) {
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_uri()
	 */
	public String get_uri() {
		return getPropertyVT_BSTR("uri");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_last_modified_time()
	 */
	public Date get_last_modified_time() {
		return getPropertyVT_DATE("last_modified_time");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_actual_work()
	 */
	public String get_actual_work() {
		// Actual work is read as text while total work is read as an integer, so the two cannot be
		// compared without parsing.
		return getPropertyVT_BSTR("actual_work");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_categories()
	 */
	public String get_categories() {
		return getPropertyVT_BSTR("categories");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_companies()
	 */
	public String get_companies() {
		return getPropertyVT_BSTR("companies");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_folder_name()
	 */
	public String get_folder_name() {
		return getPropertyVT_BSTR("folder_name");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_date_completed()
	 */
	public Date get_date_completed() {
		// Null when the task has no completion date or the lookup fails; the date reader does no
		// type check.
		return getPropertyVT_DATE("date_completed");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_start_date()
	 */
	public Date get_start_date() {
		return getPropertyVT_DATE("start_date");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_due_date()
	 */
	public Date get_due_date() {
		return getPropertyVT_DATE("due_date");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_importance()
	 */
	public Integer get_importance() {
		return getPropertyVT_UI4("importance");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_owner()
	 */
	public String get_owner() {
		return getPropertyVT_BSTR("owner");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_participants()
	 */
	public String get_participants() {
		return getPropertyVT_BSTR("participants");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_percent_complete()
	 */
	public Integer get_percent_complete() {
		// Like the other integer getters, null for any variant that is not an int or short, so
		// unboxing without a null check can throw.
		return getPropertyVT_UI4("percent_complete");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_recurrence_pattern()
	 */
	public Integer get_recurrence_pattern() {
		return getPropertyVT_UI4("recurrence_pattern");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_total_work()
	 */
	public Integer get_total_work() {
		return getPropertyVT_UI4("total_work");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_status()
	 */
	public Integer get_status() {
		return getPropertyVT_UI4("status");
	}
	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopTask#get_title()
	 */
	public String get_title() {
		return getPropertyVT_BSTR("title");
	}

	public String toString() {
		// Gives schema:format:uri:modified-time, for example s:1:u:null when no modified time is
		// stored.
		StringBuffer b = new StringBuffer(super.toString());
		b.append(':');
		b.append(get_uri());
		b.append(':');
		b.append(get_last_modified_time());
		return b.toString();
	}

}
