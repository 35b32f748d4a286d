/*
 * Checks the values QueryResultItem derives from its properties map. These are a snippet cut
 * around the first match, a timestamp parsed from text and turned into a FILETIME, and numeric
 * fields that fall back to -1.
 */
package jgd.comapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;

import org.junit.Test;

public class QueryResultItemTest {

	private static QueryResultItem item(String queryString, String name, String value) {
		QueryResultItem item = new QueryResultItem(queryString);
		item.getProperties().put(name, value);
		return item;
	}

	@Test
	public void snippetMarksTheMatchFrom16CharactersBeforeItAndIsCutAt50() {
		// "java" starts at index 31, so the snippet starts 16 characters earlier, at "f". Together
		// with its <b> and </b> tags the result is 50 characters long.
		String text = "0123456789abcdefghijklmnopqrst java is here and the text goes on and on";
		assertEquals("fghijklmnopqrst <b>java</b> is here and the text g",
				item("java", "text_content", text).getSnippet());
		// A match less than 16 characters in starts the snippet at the start of the text. Text
		// with no match comes back unmarked, and with no text_content the snippet is empty.
		assertEquals("the <b>java</b> text", item("java", "text_content", "the java text").getSnippet());
		assertEquals("no match here", item("java", "text_content", "no match here").getSnippet());
		assertEquals("", new QueryResultItem("java").getSnippet());
	}

	@Test
	public void timestampIsParsedAndTimeIsAFileTime() {
		// 10 s after 1970 is 10000 ms, and as a FILETIME it is (10000 + 11644473600000) × 10000 =
		// 116444736100000000.
		QueryResultItem item = item("q", "timestamp", "Thu Jan 1 00:00:10 +0000 1970");
		assertEquals(10000L, item.getTimestamp().getTime());
		assertEquals(BigInteger.valueOf(116444736100000000L), item.getTime());
		item.getProperties().put("uri", "/docs/a.txt");
		assertEquals("/docs/a.txt", item.getCacheUrl());

		// Text that can't be parsed gives null for both the date and the FILETIME.
		QueryResultItem unparsable = item("q", "timestamp", "yesterday");
		assertNull(unparsable.getTimestamp());
		assertNull(unparsable.getTime());
	}

	@Test
	public void docIdAndFormatAreMinusOneWhenMissingOrNotANumber() {
		QueryResultItem item = item("q", "doc_id", "42");
		item.getProperties().put("format", "x");
		assertEquals(42L, item.getDocId());
		assertEquals(-1, item.getFormat());
		// A value of 99999999999, beyond the int range, also gives -1.
		assertEquals(-1L, item("q", "doc_id", "99999999999").getDocId());
		assertEquals(-1L, new QueryResultItem("q").getDocId());
	}
}
