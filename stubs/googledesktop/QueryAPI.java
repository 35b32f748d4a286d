/*
 * Stand-in for Google Desktop's query API, the COM object "GoogleDesktop.QueryAPI". Google Desktop
 * is a Windows program and is not rebuilt here: this plain Java class answers the calls of
 * jgd.comapi.QueryCOM and ResultsIteratorCOM, computing the results from the stand-in's Index.
 */
package googledesktop;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import googledesktop.Index.Item;

/**
 * Query(cookie, query, category, ranking) gives the results at once; QueryEx(...) gives a query
 * whose options are set before it is executed.
 */
public class QueryAPI extends Dispatch {

	@Override
	public Variant call(String name, Variant[] args) {
		if (name.equals("Query")) {
			return new Variant(new Query(args).execute());
		}
		if (name.equals("QueryEx")) {
			return new Variant(new Query(args));
		}
		return super.call(name, args);
	}

	/**
	 * A query: whitespace-separated terms, matched case-insensitively against the string
	 * properties of each item.
	 */
	private static class Query extends Dispatch {

		private final List<String> terms = new ArrayList<String>();
		private final String category;
		private final int ranking;
		private final Map<String, Boolean> options = new HashMap<String, Boolean>();

		Query(Variant[] args) {
			for (String term : args[1].getString().toLowerCase().split("\\s+")) {
				if (!term.isEmpty()) {
					terms.add(term);
				}
			}
			category = args[2] == null ? null : args[2].getString();
			ranking = args[3].getInt();
			options.put("async", true);
			options.put("filter_duplicates", true);
			options.put("match_all_terms", true);
		}

		@Override
		public Variant call(String name, Variant[] args) {
			if (name.equals("SetOption") && options.containsKey(args[0].getString())) {
				options.put(args[0].getString(), args[1].getBoolean());
				return new Variant();
			}
			if (name.equals("Execute")) {
				return new Variant(execute());
			}
			return super.call(name, args);
		}

		Results execute() {
			final Map<Item, Integer> hits = new HashMap<Item, Integer>();
			List<Item> found = new ArrayList<Item>();
			for (Item item : Index.items()) {
				String kind = item.schema.substring(item.schema.lastIndexOf('.') + 1).toLowerCase();
				if (category != null && !category.equals(kind)) {
					continue;
				}
				int matched = 0;
				int count = 0;
				for (String term : terms) {
					int termCount = 0;
					for (Object value : item.properties.values()) {
						if (value instanceof String) {
							String text = ((String) value).toLowerCase();
							for (int i = text.indexOf(term); i >= 0; i = text.indexOf(term, i + 1)) {
								++termCount;
							}
						}
					}
					matched += termCount > 0 ? 1 : 0;
					count += termCount;
				}
				if (options.get("match_all_terms") ? matched == terms.size() : matched > 0) {
					hits.put(item, count);
					found.add(item);
				}
			}
			Collections.sort(found, new Comparator<Item>() {
				public int compare(Item a, Item b) {
					if (ranking == 1) {
						return ((Date) b.properties.get("timestamp")).compareTo((Date) a.properties.get("timestamp"));
					}
					return hits.get(b) - hits.get(a);
				}
			});
			if (options.get("filter_duplicates")) {
				Set<Object> contents = new HashSet<Object>();
				for (Item item : new ArrayList<Item>(found)) {
					Object content = item.properties.get("content");
					if (content != null && !contents.add(content)) {
						found.remove(item);
					}
				}
			}
			return new Results(found);
		}
	}

	/**
	 * The computed results of a query, handed out one at a time by Next.
	 */
	private static class Results extends Dispatch {

		private final List<Item> items;
		private int next = 0;

		Results(List<Item> items) {
			this.items = items;
		}

		@Override
		public Variant call(String name, Variant[] args) {
			if (name.equals("Next")) {
				return next < items.size() ? new Variant(items.get(next++)) : new Variant();
			}
			if (name.equals("available_count")) {
				return new Variant(items.size() - next);
			}
			if (name.equals("count")) {
				return new Variant(items.size());
			}
			if (name.equals("readystate")) {
				return new Variant(1);
			}
			return super.call(name, args);
		}
	}
}
