/*
 * Holds one search hit as a map from Google Desktop property names to string values, which
 * QueryCOM fills along with the schema and the item number. Typed getters such as getDocId,
 * getFormat and getTimestamp parse those strings through getProperty and fall back to -1 or null
 * when a value is missing or can't be parsed. The snippet is built from text_content and the query
 * string on the first getSnippet call and then cached. Most interface setters throw
 * JGDMethodNotImplemented; only the schema, item number, properties and snippet can be changed.
 */
package jgd.comapi;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jgd.IJGDResultItem;
import jgd.JGDMethodNotImplemented;
import jgd.Util;

public class QueryResultItem implements IJGDResultItem {
	private static final int MAX_SNIPPET_LENGTH = 50;
	private String schema;
	private int itemNumber;
	private String snippet;

	/**
	 * Read by getProperty, which every property-based getter goes through; QueryResultIteratorItem
	 * overrides getProperty and so bypasses this map.
	 */
	private Map<String, String> properties = new HashMap<String, String>();
	
	/**
	 * Locale.ENGLISH lets day and month names parse whatever the default locale is.
	 */
	private SimpleDateFormat dateformat = 
		new SimpleDateFormat("EEE MMM d HH:mm:ss Z yyyy", Locale.ENGLISH);	

	private String queryString;
	
    public QueryResultItem(String queryString) {
		schema = null;
		// -1 marks an item that has not been numbered, and a null snippet makes getSnippet compute
		// it on first use.
		itemNumber = -1;
		snippet = null;
		this.queryString = queryString;
	}

    public int getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(int resultItemNumber) {
		this.itemNumber = resultItemNumber;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}
	
	public String getURI() {
		return (String)getProperty("uri");
	}
	
	protected void calculateSnippet() {
		String snipp = getTextContent();
		if(snipp!=null) {
			int index = snipp.indexOf(queryString);
			
			// If the query string does not occur, the whole text is kept as the snippet, with no
			// marking and no length limit.
			if(index!=-1) {
				// take string from 16 chars before queryString starts to the end
				int snippetStart = index - 16;
				// Example: a match at index 20 starts the snippet at 4, while a match at index 5
				// starts it at 0.
				if(snippetStart<0) {
					snippetStart = 0;
				}
				snipp = snipp.substring(snippetStart, snipp.length());
				// mark queryString-substring in string with <b></b>
				snipp = snipp.replace(queryString, "<b>"+queryString+"</b>");
				
				// limit length to MAX
				if(snipp.length() > MAX_SNIPPET_LENGTH) {
				    // The limit is applied after the <b></b> tags are added, so the tags count
				    // toward the 50 characters. A marked match that the cut would split is left out.
				    int cut = MAX_SNIPPET_LENGTH;
				    // Example: in a 60-character marked snippet with a <b> at 45 and its </b> at
				    // 53, the tag would end at 57, past 50, so the cut moves to 45; a match whose
				    // tag closes at or before 50 keeps the cut at 50.
				    int open = snipp.lastIndexOf("<b>", cut - 1);
				    if(open >= 0 && snipp.indexOf("</b>", open) + 4 > cut) cut = open;
				    snipp = snipp.substring(0, cut);
				}
			}
			this.snippet = snipp;
		} else {
			// An empty string for missing text stops getSnippet from recalculating on every call.
			this.snippet = "";
		}
	}
	
	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}
	

	

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		
		b.append(getClass().getName());
		b.append("@");
		b.append("{");
		b.append("itemNumber="); b.append(getItemNumber());
		b.append(", schema="); b.append(getSchema());
		b.append(", URI="); b.append(getURI());
		b.append("}");
		
		return b.toString();
	}
	
	
	public String getCacheUrl() {
		return getURI();
	}

	public String getCategory() {
		return schema;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for a missing (null) value and for numbers
	 * outside the int range, so both give -1 despite the long return type.
	 */
	public long getDocId() {
		long result = -1;
		String docId = (String)getProperty("doc_id");
		
		try {
			result = Integer.parseInt(docId);
		}catch(NumberFormatException nfe) {
			// keep -1
		}
		
		return result;    
	}

	public long getEventId() {
		long result = -1;
		String eventId = (String)getProperty("event_id");
		
		try {
			result = Integer.parseInt(eventId);
		}catch(NumberFormatException nfe) {
			// keep -1
		}
		
		return result;  
	}

	public String getFlags() {
		return (String)getProperty("flags");
	}
	
	public String getFrom() {
		return (String)getProperty("from");
	}


	public String getIcon() {
		return "";
	}

	/**
	 * Reads the same doc_id property as getDocId and gives the same result.
	 */
	public long getId() {
		long result = -1;
		String docId = (String)getProperty("doc_id");
		
		try {
			result = Integer.parseInt(docId);
		}catch(NumberFormatException nfe) {
			// keep -1
		}
		
		return result; 
	}

	public String getMessageId() {
		return (String)getProperty("doc_id");  
	}

	public String getThumbnail() {
		return (String)getProperty("thumbnail");   
	}

	/**
	 * Null when getTimestamp cannot parse the timestamp; otherwise the date as converted by
	 * Util.dateToFileTime.
	 */
	public BigInteger getTime() {
		Date time = getTimestamp();
		BigInteger result = null;
		
		if(time==null) {
			result = null;
		} else {
			result = BigInteger.valueOf(Util.dateToFileTime(time));
		}

		return result;    
	}

	/**
	 * The String casts in the typed getters rely on every map value being a string.
	 */
	public Object getProperty(String propertyName) {
		return properties.get(propertyName);
	}

	public String getTitle() {
		return schema;
	}

	public String getUrl() {
		return getURI();  
	}

	/**
	 * Each of these interface setters throws; the values they would set come from the properties
	 * map or the schema.
	 */
	public void setCacheUrl(String elt) {
		throw new JGDMethodNotImplemented();
	}

	public void setCategory(String elt) {
		throw new JGDMethodNotImplemented();   
	}

	public void setDocId(long elt) {
		throw new JGDMethodNotImplemented();   
	}

	public void setEventId(long elt) {
		throw new JGDMethodNotImplemented(); 
	}

	public void setFlags(String elt) {
		throw new JGDMethodNotImplemented(); 
	}

	public void setFrom(String elt) {
		throw new JGDMethodNotImplemented();
	}

	public void setIcon(String elt) {
		throw new JGDMethodNotImplemented(); 
	}

	public void setId(long elt) {
		throw new JGDMethodNotImplemented(); 
	}

	public void setMessageId(String elt) {
		throw new JGDMethodNotImplemented(); 
	}

	public void setThumbnail(String elt) {
		throw new JGDMethodNotImplemented();  
	}

	public void setTime(BigInteger elt) {
		throw new JGDMethodNotImplemented();  
	}

	public void setTitle(String elt) {
		throw new JGDMethodNotImplemented();
	}

	public void setUrl(String elt) {
		throw new JGDMethodNotImplemented(); 
	}

	/**
	 * Any parse failure, including a missing timestamp property, yields null.
	 */
	public Date getTimestamp() {
		Date date = null;
		try {
			date = dateformat.parse((String)getProperty("timestamp"));
		}catch(Exception pe) {
			date = null;
		}
		
		return date;
	}

	public int getFormat() {
		int result = -1;
		String format = (String)getProperty("format");
		
		try {
			result = Integer.parseInt(format);
		}catch(NumberFormatException nfe) {
			result = -1;
		}		
		return result;
	}	
	

	public String getTextContent() {
		return (String)getProperty("text_content");		
	}

	public String getSnippet() {
		if(this.snippet == null) {
			calculateSnippet();
		}
		return this.snippet;
	}
	
	
}
