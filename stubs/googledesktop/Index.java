/*
 * Stand-in for Google Desktop's index, which the query API stand-in (QueryAPI) searches. Google
 * Desktop is a Windows program and is not rebuilt here: this is a list of items kept in memory.
 * Tests fill it with add(); the system property googledesktop.folder names a folder whose files
 * are indexed as text files when the index is first used.
 */
package googledesktop;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The indexed items.
 */
public class Index {

	private static final List<Item> items = new ArrayList<Item>();

	static {
		String folder = System.getProperty("googledesktop.folder");
		if (folder != null) {
			addFolder(new File(folder));
		}
	}

	/**
	 * Indexes an item. It gets a doc_id, its number in the index, and a timestamp, now, unless
	 * they are given.
	 *
	 * @param schema the schema name, such as "Google.Desktop.Email"
	 * @param namesAndValues property names, each followed by its value: a String, Integer, Byte,
	 *            Character (a 16-bit unsigned value), Long, Boolean, Date or byte[]
	 * @return the item's doc_id
	 */
	public static synchronized int add(String schema, Object... namesAndValues) {
		Item item = new Item(schema);
		item.properties.put("doc_id", items.size() + 1);
		item.properties.put("timestamp", new Date());
		for (int n = 0; n < namesAndValues.length; n += 2) {
			item.properties.put((String) namesAndValues[n], namesAndValues[n + 1]);
		}
		items.add(item);
		return items.size();
	}

	public static synchronized void clear() {
		items.clear();
	}

	static synchronized List<Item> items() {
		return new ArrayList<Item>(items);
	}

	/**
	 * Indexes each file of the folder as a Google.Desktop.TextFile item.
	 */
	private static void addFolder(File folder) {
		File[] files = folder.listFiles();
		if (files == null) {
			throw new IllegalArgumentException("No such folder: " + folder);
		}
		Arrays.sort(files);
		for (File file : files) {
			if (file.isFile()) {
				String text;
				try {
					text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				add("Google.Desktop.TextFile", "uri", file.getAbsolutePath(), "title", file.getName(),
						"content", text, "text_content", text, "last_modified_time",
						new Date(file.lastModified()), "native_size", file.length(), "format", (char) 1);
			}
		}
	}

	/**
	 * One indexed item, as the COM object that a search result hands out.
	 */
	static class Item extends Dispatch {

		final String schema;
		final Map<String, Object> properties = new LinkedHashMap<String, Object>();

		Item(String schema) {
			this.schema = schema;
		}

		@Override
		public Variant call(String name, Variant[] args) {
			if (name.equals("schema")) {
				return new Variant(schema);
			}
			if (!name.equals("GetProperty")) {
				return super.call(name, args);
			}
			Object value = properties.get(args[0].getString());
			if (value == null) {
				throw new ComFailException("No such property: " + args[0]);
			}
			if (value instanceof Long) {
				// a 64-bit value travels as a double that carries its bits
				return new Variant((Object) Double.longBitsToDouble((Long) value));
			}
			if (value instanceof byte[]) {
				byte[] bytes = (byte[]) value;
				SafeArray array = new SafeArray(Variant.VariantByte, bytes.length);
				for (int n = 0; n < bytes.length; ++n) {
					array.setVariant(n, new Variant((Object) bytes[n]));
				}
				return new Variant(array);
			}
			return new Variant(value);
		}
	}
}
