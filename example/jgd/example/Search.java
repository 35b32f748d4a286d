package jgd.example;

import jgd.IJGDResultItem;
import jgd.IJGDResultsIterator;
import jgd.JGDError;
import jgd.comapi.QueryCOM;
import jgd.schemas.GoogleDesktopIndexable;

/**
 * Example: searches Google Desktop for the terms given as arguments and prints the category, URL
 * and title of each result.
 */
public class Search {

	public static void main(String[] args) throws JGDError {
		IJGDResultsIterator results = new QueryCOM(String.join(" ", args)).execute();
		while (results.hasNext()) {
			GoogleDesktopIndexable item = results.nextResultItem();
			if (item instanceof IJGDResultItem) {
				IJGDResultItem result = (IJGDResultItem) item;
				System.out.println(result.getCategory() + "\t" + result.getUrl() + "\t" + result.getTitle());
			}
		}
	}
}
