package jgd;

import java.util.Date;

/**
 * Helper methods of the Java Google Desktop API.
 */
public class Util {

	/** Milliseconds from 1601-01-01 UTC, the FILETIME epoch, to 1970-01-01 UTC. */
	private static final long FILETIME_EPOCH_OFFSET_MILLIS = 11644473600000L;

	protected Util() {
		// hide
	}

	/**
	 * @return the date as a Windows FILETIME: 100-nanosecond intervals since 1601-01-01 UTC
	 */
	public static long dateToFileTime(Date date) {
		return (date.getTime() + FILETIME_EPOCH_OFFSET_MILLIS) * 10000L;
	}
}
