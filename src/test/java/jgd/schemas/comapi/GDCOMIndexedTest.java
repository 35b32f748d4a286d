package jgd.schemas.comapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import googledesktop.Index;

import java.math.BigInteger;
import java.util.Date;

import jgd.Util;
import jgd.comapi.QueryCOM;
import jgd.register.JGDRegister;

import org.junit.AfterClass;
import org.junit.Test;

public class GDCOMIndexedTest {

	@AfterClass
	public static void unregister() throws Exception {
		new JGDRegister().unregister();
	}

	@Test
	public void typedReadsAndCommonFieldsOfAView() throws Exception {
		Index.clear();
		Date modified = new Date(5000L);
		Date timestamp = new Date(7000L);
		Index.add("Google.Desktop.WebPage", "uri", "http://host/page", "content", "delta page",
				"format", (char) 2, "native_size", 1L << 40, "interaction_period", 30,
				"bookmarked", true, "thumbnail", new byte[] { 1, 2, 3 }, "last_modified_time", modified,
				"timestamp", timestamp, "title", "Delta");

		GDCOMWebPage page = (GDCOMWebPage) new QueryCOM("delta").execute().nextResultItem();
		assertEquals("Delta", page.get_title());
		assertEquals(Integer.valueOf(2), page.get_format());
		assertEquals(Integer.valueOf(30), page.get_interaction_period());
		assertEquals(Long.valueOf(1L << 40), page.get_native_size());
		assertEquals(modified, page.get_last_modified_time());
		assertEquals(Boolean.TRUE, page.get_bookmarked());
		assertArrayEquals(new byte[] { 1, 2, 3 }, page.get_thumbnail());

		// Reading a property as the wrong type gives null rather than failing, and author, never
		// indexed, also gives null.
		assertNull(page.getPropertyVT_UI4("title"));
		assertNull(page.getPropertyVT_UI8("interaction_period"));
		assertNull(page.getPropertyVT_BOOL("format"));
		assertNull(page.get_author());

		// The category matches the schema's last part in lower case. The doc id and message id
		// both come from doc_id 1, and time is the timestamp as a FILETIME.
		assertEquals("webpage", page.getCategory());
		assertEquals("http://host/page", page.getUrl());
		assertEquals("delta page", page.getSnippet());
		assertEquals(1L, page.getDocId());
		assertEquals("1", page.getMessageId());
		assertEquals(BigInteger.valueOf(Util.dateToFileTime(timestamp)), page.getTime());
		// The title is the schema, format, uri and last-modified time joined by colons, not the
		// indexed title "Delta".
		assertEquals("Google.Desktop.WebPage:2:http://host/page:" + modified, page.getTitle());
	}
}
