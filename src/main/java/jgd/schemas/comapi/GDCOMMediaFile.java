/*
 * Adds media properties (image size, audio rates and channels, track and album data, lyrics and
 * dates) to the file result it extends, so uri, title, author and the toString of GDCOMFile apply
 * unchanged. Every getter passes a property name to a GDCOMIndexed reader that asks the COM item
 * afresh. The integer readers return null for any variant that is not an int or short.
 */
package jgd.schemas.comapi;

import com.jacob.com.Variant;

import java.util.Date;

import jgd.schemas.GoogleDesktopMediaFile;

public class GDCOMMediaFile extends GDCOMFile implements GoogleDesktopMediaFile
{
	public GDCOMMediaFile(Variant searchResultEntryVariant, String schema) {
		// Passes straight through GDCOMFile to GDCOMIndexed, which holds the variant and schema.
		super(searchResultEntryVariant, schema);
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_keywords()
	 */
	public String get_keywords() {
		return getPropertyVT_BSTR("keywords");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_width()
	 */
	public Integer get_width() {
		return getPropertyVT_UI4("width");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_height()
	 */
	public Integer get_height() {
		return getPropertyVT_UI4("height");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_bit_rate()
	 */
	public Integer get_bit_rate() {
		return getPropertyVT_UI4("bit_rate");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_data_rate()
	 */
	public Integer get_data_rate() {
		return getPropertyVT_UI4("data_rate");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_channels()
	 */
	public Integer get_channels() {
		return getPropertyVT_UI4("channels");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_comment()
	 */
	public String get_comment() {
		return getPropertyVT_BSTR("comment");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_length()
	 */
	public Long get_length() {
		// Length is read as a 64-bit value. The reader accepts only a double variant and returns
		// its raw bit pattern via Double.doubleToLongBits, not the rounded number, so a double
		// holding 1.0 yields 4607182418800017408.
		return getPropertyVT_UI8("length");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_original_date()
	 */
	public Date get_original_date() {
		// Original date goes through the variant's Java date conversion without a type check.
		return getPropertyVT_DATE("original_date");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_album_title()
	 */
	public String get_album_title() {
		return getPropertyVT_BSTR("album_title");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_artist()
	 */
	public String get_artist() {
		return getPropertyVT_BSTR("artist");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_genre()
	 */
	public String get_genre() {
		return getPropertyVT_BSTR("genre");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_lyrics()
	 */
	public String get_lyrics() {
		return getPropertyVT_BSTR("lyrics");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_track_number()
	 */
	public Integer get_track_number() {
		return getPropertyVT_UI4("track_number");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_info_tip()
	 */
	public String get_info_tip() {
		return getPropertyVT_BSTR("info_tip");
	}

	/* (non-Javadoc)
	 * @see jgd.schemas.GoogleDesktopMediaFile#get_year_published()
	 */
	public Integer get_year_published() {
		// Year is an unsigned 32-bit reading, so it is null when absent rather than zero.
		return getPropertyVT_UI4("year_published");
	}
	
}
