/*
 * Holds one page of result items together with a total count; QueryCOM.execute(offset, maxItems)
 * creates it from the iterator's count and the items it collected. readyState and availableCount
 * are plain fields that stay 0 unless set, and the constructor fixes queryString to an empty
 * string.
 */
package jgd.comapi;

import java.util.List;

import jgd.IJGDResults;
import jgd.schemas.GoogleDesktopIndexable;

public class QueryResultSet implements IJGDResults {
	/**
	 * May be null, as after the no-arg constructor; getCount then gives 0.
	 */
	protected Integer count;
	protected List<GoogleDesktopIndexable> queryResultItems;
    private int readyState;
    private int availableCount;
    private String queryString;
	
    
	public QueryResultSet() {
		this(null, null);
	}

	public QueryResultSet(int aCount) {
		this(new Integer(aCount), null);
	}
    
	public QueryResultSet(Integer aCount) {
		this(aCount, null);
	}
	
	/**
	 * Every constructor ends here. The item list is stored as given, so null is allowed and comes
	 * back unchanged from getResult and getQueryResultItems.
	 */
	public QueryResultSet(Integer aCount, List<GoogleDesktopIndexable> aQueryResultItems) {
		setCount(aCount);
		setQueryResultItems(aQueryResultItems);
		queryString = "";
	}
	
	/**
	 * @return the count
	 */
	public int getCount() {
		return count == null ? 0 : count;
	}

	/**
	 * @param aCount the count to set
	 */
	public void setCount(Integer aCount) {
		this.count = aCount;
	}


	/**
	 * @return the queryResultItems
	 */
	public List<GoogleDesktopIndexable> getQueryResultItems() {
		return queryResultItems;
	}


	/**
	 * @param aQueryResultItems the queryResultItems to set
	 */
	public void setQueryResultItems(List<GoogleDesktopIndexable> aQueryResultItems) {
		this.queryResultItems = aQueryResultItems;
	}

	@Override
	public String toString() {
		return 
			getClass().getName()+"@"+hashCode()+"{"+
			"count="+getCount()+"}";
	}

	public List getResult() {
		return queryResultItems;
	}

	/**
	 * Boxes the int and delegates, so setCount(5) and setCount(Integer.valueOf(5)) store the same
	 * value.
	 */
	public void setCount(int aCount) {
		setCount(Integer.valueOf(aCount));
	}


	public int getAvailableCount() { 
		return availableCount;
	}

	public int getReadyState() {
		return readyState;
	}

	public void setReadyState(int readyState) {
		this.readyState = readyState;
	}
	
	public void setAvailableCount(int availableCount) {
		this.availableCount = availableCount;
	}
	
	public String getQueryString() {
		return queryString;
	}
}
