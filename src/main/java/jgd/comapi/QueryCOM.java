package jgd.comapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.ArrayList;
import java.util.List;

import jgd.IJGDResultsIterator;
import jgd.JGDError;
import jgd.register.JGDRegister;
import jgd.schemas.GoogleDesktopIndexable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Does a query.
 * 
 * @see #execute()
 */
public class QueryCOM {
	// Object
	protected static Log log = LogFactory.getLog(QueryCOM.class);  
	// Constants
	public static final boolean QUERY   = false;
	public static final boolean QUERY_EX = true;
	private static final String[] MIN_GD_PROPERTIES = new String[] {
			"timestamp",
			"doc_id",
			"event_id",
			"flags",
			"from",
			"text_content",
			"thumbnail",
			"format",
			"uri"
			};	
	
	// Variables
    private boolean async            = true;
    private boolean filterDuplicates = true;
    private boolean matchAllTerms    = true;
    private String category = null;
    private int ranking = 0;
    private String cookie = null;
    private Variant cookieVariant = null;
    private String queryString = null;
    private boolean useQueryEx = true;
    
    /**
     * Each instance has its own register. The constructor uses it to ensure registration and to
     * supply a default cookie.
     */
    JGDRegister register = new JGDRegister();

    public QueryCOM(String queryString) throws JGDError {
    	this(null, queryString);
    }    
    
    public QueryCOM(String cookie, String queryString) throws JGDError {
    	this(cookie, queryString, QUERY_EX);
    }
    
    public QueryCOM(String cookie, String queryString, boolean useQueryEx) throws JGDError {
    	// Registration happens before the cookie is read, so a fresh registration can supply the
    	// cookie below.
    	if(!register.isGDRegistered()) {
			register.register();    		
    	}

		// A null cookie means the register's cookie is used.
		if(cookie==null) { 
    		this.cookie = register.getCookie();
    	} else {
    		this.cookie = cookie;
		}
		// Creating a Variant needs Jacob's native library. A link failure is rethrown as JGDError
		// with the cause kept.
		try {
			cookieVariant = new Variant(this.cookie);
		}catch(UnsatisfiedLinkError ule) {
			throw new JGDError("Unable to link with GD API", ule);
		}
		this.queryString  = queryString;
		this.useQueryEx   = useQueryEx;
    }

    /**
     * Performs the search via the Google Desktop query API and
     * returns an iterator over the search results. The search
     * options (async, filter duplicates, match all terms) are only
     * applied when QueryEx is used.
     * 
     * @return an iterator over the search results
     */  

    public IJGDResultsIterator execute() {
    	log.debug("execute() was called. cookie=["+cookie+"], "+
    			"queryString=["+queryString+"], useQueryEx=["+useQueryEx+"]");
		// A new QueryAPI object is created on each call, so the query string, category, ranking
		// and options in effect at call time are used.
		Variant pQuery = new Variant(queryString); 
		ActiveXComponent q = new ActiveXComponent("GoogleDesktop.QueryAPI"); 
	
		Variant searchResultVariant = null;
		Variant pFilter = null;
	
		// Without a category, null is passed as the filter argument. Ranking is passed unchanged
		// and is 0 by default.
		if(getCategory()!=null) {
			pFilter = new Variant(getCategory());
		}
	
		if(useQueryEx) {
			Dispatch rQuery = null;
			Variant rQueryVariant = null;
			if(pFilter!=null) {
				rQueryVariant = q.invoke("QueryEx", cookieVariant, pQuery, pFilter, new Variant(ranking));
			} else {
				rQueryVariant = q.invoke("QueryEx", cookieVariant, pQuery, null, new Variant(ranking));
			}
			if( (rQueryVariant != null) && (rQueryVariant.getvt() == Variant.VariantDispatch) ) {
				rQuery = rQueryVariant.getDispatch();
				ActiveXComponent queryObj = new ActiveXComponent(rQuery);
				// These options exist only on the query object returned by QueryEx, so they are
				// set before Execute and have no effect when plain Query is used.
				setProperty(queryObj, "async", isAsync());
				setProperty(queryObj, "filter_duplicates", isFilterDuplicates());
				setProperty(queryObj, "match_all_terms", isMatchAllTerms());
				
				searchResultVariant = queryObj.invoke("Execute");				
			}
		} else if(pFilter!=null) {
			searchResultVariant = q.invoke("Query", cookieVariant, pQuery, pFilter, new Variant(ranking));
		} else {
			searchResultVariant = q.invoke("Query", cookieVariant, pQuery, null, new Variant(ranking));
		}
		// searchResultVariant is null when QueryEx returned no dispatch; the iterator is still
		// created with it.
		return new ResultsIteratorCOM(searchResultVariant, queryString);
    }
    
    /**
     * Skips the first offset results and collects up to maxItems after them, stopping early
     * instead of draining the iterator. Example: offset 10, maxItems 5 returns zero-based results
     * 10 to 14 after reading 15 items. Fewer are returned when the results run out.
     */
    public QueryResultSet execute(int offset, int maxItems) {
		IJGDResultsIterator r = execute();
		
		boolean maxReached = false;
		List<GoogleDesktopIndexable> l = new ArrayList<GoogleDesktopIndexable>();

		int count = 0;
		int index = 0;
		
		while((maxReached==false) && (r.hasNext())) {
			GoogleDesktopIndexable resultItem = r.nextResultItem();
			
			if(index >= offset) {
				l.add(resultItem);
				++count;
			}
			
			// Same as count >= maxItems, checked after the current item may have been added.
			if(count > (maxItems - 1)) {
				maxReached = true;
			}
			
			++index;
		}
		
		// The count is the iterator's total, not the size of this page.
		QueryResultSet result = new QueryResultSet(r.getCount()); 
		result.setQueryResultItems(l);
		
		return result;
    }

	private QueryResultItem generateResultItem(int itemNumber, Variant searchResultEntryVariant) {
		if(searchResultEntryVariant==null) {
			return null;
		}
		
		if( (searchResultEntryVariant != null) && (searchResultEntryVariant.getvt() == Variant.VariantDispatch) ) {
			Dispatch subDispatch = searchResultEntryVariant.getDispatch();
			Variant va = null;
			ActiveXComponent x = new ActiveXComponent(subDispatch);
			QueryResultItem jgdri = new QueryResultItem(queryString);
			jgdri.setItemNumber(itemNumber);
			if(getProperty(x, "uri")!=null) {
				va = x.invoke("schema");
				if( (va != null) && (Variant.VariantString == va.getvt()) ) {
					jgdri.setSchema(va.getString());
				}
				for(int n = 0; n < MIN_GD_PROPERTIES.length; ++n) {
					String propertyName = MIN_GD_PROPERTIES[n];
					
					va = getProperty(x, propertyName);
					
					if( (va!=null) ) {
						String propertyValue = va.toString();
						if(!propertyValue.startsWith("No such property")) {
							jgdri.getProperties().put(propertyName, propertyValue);
						}
					}
				}
							
				return jgdri;
			}
			return null;
		} else {
			return null;
		}
	}    

	/**
	 * Sends one named boolean option via SetOption on the query object returned by QueryEx.
	 */
	protected void setProperty(ActiveXComponent subComponent, String aPropertyName, boolean aValue) {
		subComponent.invoke("SetOption", new Variant(aPropertyName), new Variant(aValue));
    }

	/**
	 * @return the property value, a Variant starting with "No such property"
	 * if the property does not exist, or <code>null</code> if a parameter
	 * is <code>null</code>
	 */
	protected static Variant getProperty(ActiveXComponent subComponent, String aPropertyName) {	
		// A ComFailException becomes a string Variant starting with "No such property", and
		// callers test for that prefix. Keep the text in sync with them.
		if( (subComponent == null) || (aPropertyName == null) ) {
			return null;
		}

		Variant returned = null;
		try {
			returned = subComponent.invoke("GetProperty", aPropertyName);
		}catch(ComFailException e) {
			returned = new Variant("No such property (" + aPropertyName + ")");
		}
		return returned;
	}
	

	//--------------------------------------------------------------------
	// accessors
	//--------------------------------------------------------------------
	
	public boolean isAsync() {
		return async;
	}

	/**
	 * Sets whether the query is executed asynchronously
	 * (<code>true</code>, the default) or synchronously.
	 * 
	 * @param async set <code>false</code> if given query should be synchron, 
	 * <code>true</code> otherwise 
	 * @see #isAsync()
	 * 
	 */
	public void setAsync(boolean async) {
		this.async = async;
	}
	
	public boolean isFilterDuplicates() {
		return filterDuplicates;
	}

	/**
	 * Sets whether duplicate results are filtered. The default is true.
	 * 
	 * @param filterDuplicates <code>true</code> to filter duplicates
	 */
	public void setFilterDuplicates(boolean filterDuplicates) {
		this.filterDuplicates = filterDuplicates;
	}
	
	public boolean isMatchAllTerms() {
		return matchAllTerms;
	}

	/**
	 * Sets whether the result is returned after all search terms in the query 
	 * are satisfied or after any search terms in the query are satisfied. The 
	 * default is true.
	 * 
	 * @param matchAllTerms <code>true</code> to require all search terms
	 * @see #isMatchAllTerms()
	 */
	public void setMatchAllTerms(boolean matchAllTerms) {
		this.matchAllTerms = matchAllTerms;
	}
	
	/**
	 * Replaces any category set before.
	 */
	public void setFilterByJournal() {
		setCategory("journal");
	}


	public String getCategory() {
		return category;
	}


	public void setCategory(String category) {
		this.category = category;
	}


	@Override
	public String toString() {
		return 
			getClass().getName()+"@"+hashCode()+"{"+
			"cookie="+cookie+", "+
			"queryString="+queryString+", "+
			"useQueryEx="+useQueryEx+", "+
			"category="+getCategory()+", "+
			"async="+isAsync()+", "+
			"filterDuplicates="+isFilterDuplicates()+", "+
			"matchAllTerms="+isMatchAllTerms()+
			"}";
	}

	public String getQueryString() {
		return queryString;
	}


	/**
	 * Takes effect at the next execute call; the cookie stays as set in the constructor.
	 */
	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}


	public int getRanking() {
		return ranking;
	}


	/**
	 * Passed unchanged to Query or QueryEx, so valid values are those the query API accepts.
	 */
	public void setRanking(int ranking) {
		this.ranking = ranking;
	}
	
	

}
