package jgd;

import jgd.schemas.GoogleDesktopIndexable;

/**
 * Iterates over the results of a search, one typed result item at a time.
 */
public interface IJGDResultsIterator {

	boolean hasNext();

	/**
	 * @return the next result item, or <code>null</code> if there is none
	 */
	GoogleDesktopIndexable nextResultItem();

	/**
	 * @return the total number of results
	 */
	int getCount();
}
