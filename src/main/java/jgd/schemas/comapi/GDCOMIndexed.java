package jgd.schemas.comapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.math.BigInteger;
import java.util.Date;

import jgd.IJGDResultItem;
import jgd.JGDMethodNotImplemented;
import jgd.Util;
import jgd.schemas.GoogleDesktopIndexable;

/**
 * Base wrapper around one COM search result entry. It holds only the entry and its schema name,
 * and fetches every property live through GetProperty. Results are read-only, since all setters
 * throw JGDMethodNotImplemented.
 */
public abstract class GDCOMIndexed implements GoogleDesktopIndexable, IJGDResultItem
{
	public GDCOMIndexed(Variant searchResultEntryVariant, String schema) {
		// Neither argument is checked. A null entry makes every property getter return null.
		this.searchResultEntryVariant = searchResultEntryVariant;
		this.schema = schema;
	}

	/**
	 * @category Getting Properties
	 */
	protected Variant getPropertyVariant(String name) {
		// Returns null for a null entry, an entry that is not a dispatch, or a failed GetProperty
		// call. Callers cannot tell these cases apart.
		if (searchResultEntryVariant == null)
			return null;
		if (searchResultEntryVariant.getvt() != Variant.VariantDispatch)
			return null;
		Dispatch disp = searchResultEntryVariant.getDispatch();
		// A new wrapper is built for every property read. No COM object is kept between calls.
		ActiveXComponent axc = new ActiveXComponent(disp);
		if (axc == null)
			return null;
		Variant value = null;
		try {
			// see IItemAccessor.get_GetProperty in DesktopSearchAPI.idl
			value = axc.invoke("GetProperty", name);
		} catch (ComFailException e) {
			return null;
		}
		return value;
	}

	/**
	 * @category Getting Properties
	 * @see MSDN name "string"
	 */
	protected String getPropertyVT_BSTR(String name) {
		// Whatever variant came back is converted with getString. The type is not checked here.
		Variant v = getPropertyVariant(name);
		if (v == null)
			return null;
		return v.getString();
	}

	/**
	 * @category Getting Properties
	 * @see MSDN name "integer"
	 */
	protected Integer getPropertyVT_UI2(String name) {
		Variant v = getPropertyVariant(name);
		if (v == null)
			return null;
		// Jacob has no getter for a 16-bit unsigned value, so it is converted to an int
		return v.toInt();
	}

	/**
	 * @category Getting Properties
	 * @see MSDN name "integer"
	 */
	protected Integer getPropertyVT_UI4(String name) {
		Variant v = getPropertyVariant(name);
		if (v == null)
			return null;
		// Variant.VariantShort: Jacob may deliver UI4 values as a short
		if (v.getvt() != Variant.VariantInt && v.getvt() != Variant.VariantShort)
			return null;
		return v.getInt();
	}

	/**
	 * @category Getting Properties
	 */
	protected Long getPropertyVT_UI8(String name) {
		Variant v = getPropertyVariant(name);
		if (v == null)
			return null;
		// Any type other than double gives null. Example: a stored 64-bit value 1 arrives as the
		// double 4.9E-324, and doubleToLongBits turns it back into 1.
		if (v.getvt() != Variant.VariantDouble)
			return null;
		// Jacob bug? it maps varUI8 to varR8, so the raw bits are taken back
		return Double.doubleToLongBits(v.getDouble());
	}

	/**
	 * @category Getting Properties
	 */
	protected Date getPropertyVT_DATE(String name) {
		Variant v = getPropertyVariant(name);
		if (v == null)
			return null;
		// Unlike the UI4, UI8 and BOOL getters, the variant type is not checked first.
		return v.getJavaDate();
	}

	/**
	 * @category Getting Properties
	 */
	protected byte[] getPropertyVT_ARRAY(String name) {
		Variant v = getPropertyVariant(name);
		if (v == null)
			return null;
		return v.toSafeArray(false).toByteArray();
	}

	/**
	 * @category Getting Properties
	 */
	protected Boolean getPropertyVT_BOOL(String name) {
		Variant v = getPropertyVariant(name);
		if (v == null)
			return null;
		// Only a boolean variant is accepted. Any other type gives null rather than a conversion.
		if (v.getvt() != Variant.VariantBoolean)
			return null;
		return v.getBoolean();
	}

	/**
	 * Text source of document
	 * 
	 *  <pre>
	 * For Non-indexed files, this property is empty.
	 * For indexed files, include the whole stemmed document (and documents sections in the case of files). If 
	 * the user presses "xxx"OR"yyyy", this property will be searched to see if the document matches and count the number of matches.
	 * 
	 * For example: 
	 * doc1.txt: "xxx yyy yyy zzz yyy"      for query "xxx"OR"yyyy" return 1+3 matches
	 * doc2.txt: "xxx yyy yyyy zzz  zzzz"   for query "xxx"OR"yyyy" return 1+1 matches
	 * 
	 * When doc1.txt and doc2.txt are opened - display 
	 * A-A-A-A-A-B-A-A-A-B
	 *  </pre>
	 */
	public String get_content() {
		return getPropertyVT_BSTR("content");
	}

	/**
	 *  <pre>
	 * 		Possible values:
	 * 
	 * 		0 - ITEM_FORMAT_UNINDEXED
	 * 		1 - ITEM_FORMAT_TEXT
	 * 		2 - ITEM_FORMAT_HTML
	 *  </pre>
	 */
	public Integer get_format() {
		return getPropertyVT_UI2("format");
	}

	/**
	 * <pre>
	 * Accurate size of native object (optional)
	 * This property is available only when the item is added to the event detail list.
	 * </pre>
	 */
	public Long get_native_size() {
		return getPropertyVT_UI8("native_size");
	}

	/**
	 * <pre>
	 * Item thumbnail
	 * This property is available only when the item is added to the event detail list
	 * </pre>
	 */
	public byte[] get_thumbnail() {
		return getPropertyVT_ARRAY("thumbnail");
	}

	/**
	 * <pre>
	 * Format of the thumbnail - can be any of the supported types. Normally JPG is used.
	 * </pre>
	 */
	public String get_thumbnail_format() {
		return getPropertyVT_BSTR("thumbnail_format");
	}

	/**
	 * Cookie unique for this item
	 */
	public String get_cookie() {
		return getPropertyVT_BSTR("cookie");
	}

	/**
	 * 
	 *  <pre>
	 * Used by component computers that do not calculate cookie.
	 * 		If stored items from component are converted to raw bytes data 
	 * 		and return various valid cookie values for them, fill in
	 * 		the array with any combination of bits that is 
	 * 		guaranteed to always be the same for this item.
	 * </pre>
	 */
	public byte[] get_cookie_raw() {
		return getPropertyVT_ARRAY("cookie_raw");
	}

	/**
	 * 
	 * <pre>
	 * Freetext data sources to be indexed with the item. Indexed as part of "all fields"
	 *  
	 * Delimiters (e.g. colon or semicoln) between values from different sources:
	 *     " " Tokens are indexed (including indexing array of characters).
	 *     "\0" Tokens are indexed, but consecutive characters are ignored."\0" "\0" -> " "  "a""\0""b" -> "a" "b" (Two tokens a and b)
	 * Empty value ("") is possible.
	 *     Example (a pointer to an email store included into an append file): 
	 *"type:store;mboxpath:example.mbx;mbx:email:host.example/mailbox;
	 *</pre>
	 */
	public String get_other_indexed_data() {
		return getPropertyVT_BSTR("other_indexed_data");
	}

	/**
	 * Free text data (in addition to content)
	 * This data is not searched as a part of "all fields" but
	 * will affect ranking of items found by other fields.
	 */
	public String get_extra_data() {
		return getPropertyVT_BSTR("extra_data");
	}

	/**
	 * Binary data that is free text or parsable by component indexer
	 * Example for email, plain-text body while "content" will have stemmed
	 * words of the entire email, including header.
	 */
	public byte[] get_extra_binary_data() {
		return getPropertyVT_ARRAY("extra_binary_data");
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints "schema:format", and a null format prints "null". Subclasses start from this text
		// and append their own fields. getTitle returns the result.
		StringBuffer b = new StringBuffer();
		b.append(getSchema());
		b.append(':');
		b.append(get_format());
		return b.toString();
	}
	
	private Variant searchResultEntryVariant;
	private String schema;
	
	

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getSchema()
	 */
	public String getSchema()
	{
		return schema;
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getTimestamp()
	 */
	public Date getTimestamp() {
		return getPropertyVT_DATE("timestamp");
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getCacheUrl()
	 */
	public String getCacheUrl() {
		// The cache URL is the same "uri" property as getUrl.
		return getUrl();
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getCategory()
	 */
	public String getCategory() {
		// Example: "a.b.Email" gives "email". With no dot, lastIndexOf returns -1, so the whole
		// name is used, lower-cased. A null schema throws NullPointerException.
		int i = schema.lastIndexOf('.') + 1;
		return schema.substring(i).toLowerCase();
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getDocId()
	 */
	public long getDocId() {
		// The Integer is unboxed into a long. A missing or non-int doc_id therefore throws
		// NullPointerException rather than returning a default.
		return getPropertyVT_UI4("doc_id");
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getEventId()
	 */
	public long getEventId() {
		// Same unboxing rule as getDocId, applied to event_id.
		return getPropertyVT_UI4("event_id");
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getFlags()
	 */
	public String getFlags() {
		return getPropertyVT_BSTR("flags");
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getFrom()
	 */
	public String getFrom() {
		return getPropertyVT_BSTR("from");
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getIcon()
	 */
	public String getIcon() {
		return "";
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getId()
	 */
	public long getId() {
		// Reads the same property as getDocId, so the two always agree.
		return getPropertyVT_UI4("doc_id");
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getMessageId()
	 */
	public String getMessageId() {
		// Decimal text of getId, e.g. 42 gives "42". Throws the same NullPointerException when
		// doc_id is absent.
		return Long.toString(getId());
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getThumbnail()
	 */
	public String getThumbnail() {
		// Always empty. The thumbnail bytes come from get_thumbnail.
		return "";
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getTime()
	 */
	public BigInteger getTime()
	{
		Date t = getTimestamp();
		if (t == null)
			return null;
		// A null timestamp gives null. Otherwise the Date is converted by Util.dateToFileTime.
		return BigInteger.valueOf(Util.dateToFileTime(t));
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getTitle()
	 */
	public String getTitle()
	{
		// The title is the concrete subclass's toString, so changing a toString changes the title
		// too.
		return toString();
	}


	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getUrl()
	 */
	public String getUrl()
	{
		return getPropertyVT_BSTR("uri");
	}

	/* (non-Javadoc)
	 * @see jgd.IJGDResultItem#getSnippet()
	 */
	public String getSnippet()
	{
		// The snippet is the whole content property, not a shortened excerpt.
		return get_content();
	}

	/* Not applicable or implemented for local search
	 * @see jgd.IJGDResultItem#setSnippet(java.lang.String)
	 */
	public void setSnippet(String snippet)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setCacheUrl(String cacheUrl)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setCategory(String category)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setDocId(long docId)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setEventId(long eventId)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setFlags(String flags)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setFrom(String from)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setIcon(String icon)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setId(long id)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setMessageId(String messageId)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setThumbnail(String thumbnail)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setTime(BigInteger time)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setTitle(String title)
	{
		throw new JGDMethodNotImplemented();
	}

	public void setUrl(String url)
	{
		throw new JGDMethodNotImplemented();
	}
}
