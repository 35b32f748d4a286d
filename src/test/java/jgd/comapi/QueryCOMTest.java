package jgd.comapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Variant;

import googledesktop.Index;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jgd.IJGDResultItem;
import jgd.IJGDResultsIterator;
import jgd.register.JGDRegister;
import jgd.schemas.GoogleDesktopIndexable;
import jgd.schemas.comapi.GDCOMEmail;
import jgd.schemas.comapi.GDCOMNote;
import jgd.schemas.comapi.GDCOMTextFile;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

public class QueryCOMTest {

	@Before
	public void emptyIndex() {
		// Index.add numbers doc_id as the list size plus one, so clearing first makes each test's
		// first item doc id 1, which the doc id assertions rely on.
		Index.clear();
	}

	@AfterClass
	public static void unregister() throws Exception {
		new JGDRegister().unregister();
	}

	/** The doc ids of the results, in order. */
	private static List<Long> docIds(QueryCOM query) {
		List<Long> ids = new ArrayList<Long>();
		IJGDResultsIterator results = query.execute();
		while (results.hasNext()) {
			ids.add(((IJGDResultItem) results.nextResultItem()).getDocId());
		}
		return ids;
	}

	@Test
	public void executeGivesTheSchemasViewsByRelevance() throws Exception {
		Index.add("Google.Desktop.Note", "content", "alpha");
		Index.add("Google.Desktop.Email", "subject", "Alpha and ALPHA");
		Index.add("Google.Desktop.Contact", "content", "beta");
		Index.add("Google.Desktop.TextFile", "content", "alpha alpha alpha");

		IJGDResultsIterator results = new QueryCOM("alpha").execute();
		assertEquals(3, results.getCount());
		assertEquals(GDCOMTextFile.class, results.nextResultItem().getClass());
		assertEquals(GDCOMEmail.class, results.nextResultItem().getClass());
		assertEquals(GDCOMNote.class, results.nextResultItem().getClass());
		assertFalse(results.hasNext());

		// A null Variant and a Variant holding a string instead of a dispatch both mean no
		// results: there is no next item and the count is 0.
		for (Variant none : new Variant[] { null, new Variant("no dispatch") }) {
			assertFalse(new ResultsIteratorCOM(none, "alpha").hasNext());
			assertEquals(0, new ResultsIteratorCOM(none, "alpha").getCount());
		}
	}

	@Test
	public void executeGivesAPageAndTheTotalCount() throws Exception {
		for (int n = 0; n < 5; ++n) {
			Index.add("Google.Desktop.Note", "content", "alpha " + n);
		}
		// Each note contains alpha once, so the stable sort keeps add order, alpha 0 to alpha 4.
		// execute(1, 2) gives the items at zero-based positions 1 and 2, while the count still
		// covers all 5.
		QueryResultSet page = new QueryCOM("alpha").execute(1, 2);
		assertEquals(5, page.getCount());
		assertEquals(2, page.getQueryResultItems().size());
		assertEquals("alpha 1", page.getQueryResultItems().get(0).get_content());
		assertEquals("alpha 2", page.getQueryResultItems().get(1).get_content());
		// The count can be set freely, and a new QueryResultSet starts at 0.
		page.setCount(7);
		assertEquals(7, page.getCount());
		assertEquals(0, new QueryResultSet().getCount());
	}

	@Test
	public void optionsChangeTheResults() throws Exception {
		Index.add("Google.Desktop.Email", "content", "alpha beta", "timestamp", new Date(1000));
		Index.add("Google.Desktop.Journal", "content", "alpha", "timestamp", new Date(3000));
		Index.add("Google.Desktop.Note", "content", "alpha", "timestamp", new Date(2000));
		Index.add("Google.Desktop.Note", "title", "alpha", "timestamp", new Date(4000));
		Index.add("Google.Desktop.Note", "title", "alpha", "timestamp", new Date(500));

		// Hits count every occurrence of each term: item 1 has 2 and the others 1 each. Only item
		// 1 contains both terms.
		QueryCOM query = new QueryCOM("alpha beta");
		assertEquals(Arrays.asList(1L), docIds(query));
		query.setMatchAllTerms(false);
		// When any term may match, all five items qualify. Duplicate filtering then drops item 3,
		// whose content "alpha" repeats item 2's. Items 4 and 5 have no content, so they are never
		// dropped.
		assertEquals(Arrays.asList(1L, 2L, 4L, 5L), docIds(query));
		query.setFilterDuplicates(false);
		assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L), docIds(query));
		// The category is compared with the schema's last dot part in lower case, so "email" keeps
		// only the Google.Desktop.Email item.
		query.setCategory("email");
		assertEquals(Arrays.asList(1L), docIds(query));
		query.setFilterByJournal();
		assertEquals(Arrays.asList(2L), docIds(query));

		query = new QueryCOM("alpha");
		// Ranking 1 sorts by timestamp, newest first: 4000, 3000, 2000, 1000 and 500 ms give doc
		// ids 4, 2, 3, 1, 5.
		query.setRanking(1);
		query.setFilterDuplicates(false);
		assertEquals(Arrays.asList(4L, 2L, 3L, 1L, 5L), docIds(query));

		// With this three-argument constructor, turning match-all-terms off still gives only item
		// 1, unlike the same option on the query above.
		QueryCOM plain = new QueryCOM(null, "alpha beta", false);
		plain.setMatchAllTerms(false);
		assertEquals(Arrays.asList(1L), docIds(plain));
	}

	@Test
	public void iteratorItemReadsLiveFromAResult() throws Exception {
		Date timestamp = new Date(1234000L);
		Index.add("Google.Desktop.TextFile", "text_content", "see the alpha here", "timestamp", timestamp);
		Variant results = new ActiveXComponent("GoogleDesktop.QueryAPI").invoke("Query",
				new Variant("cookie"), new Variant("alpha"), null, new Variant(0));
		Variant result = new ActiveXComponent(results.getDispatch()).invoke("Next");

		QueryResultIteratorItem item = new QueryResultIteratorItem(result, "alpha");
		assertEquals("see the <b>alpha</b> here", item.getSnippet());
		assertEquals(timestamp, item.getTimestamp());
		assertEquals(1L, item.getDocId());
		assertNull(item.getProperty("author"));
	}

	@Test
	public void aSchemaWithoutViewGivesNullAndIsNotCounted() throws Exception {
		// A schema with no view class yields a null item and is left out of itemCount.
		Index.add("Google.Desktop.Unknown", "content", "alpha");
		ResultsIteratorCOM results = (ResultsIteratorCOM) new QueryCOM("alpha").execute();
		GoogleDesktopIndexable item = results.nextResultItem();
		assertNull(item);
		assertEquals(0, results.itemCount);
	}
}
