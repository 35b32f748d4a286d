package jgd.comapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import jgd.IJGDResults;
import jgd.IJGDResultsIterator;
import jgd.JGDMethodNotImplemented;
import jgd.schemas.GoogleDesktopIndexable;

/**
 * Iterator of the results of a search.
 *
 * @group Search
 */
public class ResultsIteratorCOM implements Iterator, IJGDResults, IJGDResultsIterator {
	
	/**
	 * Counts only items that were built successfully. It is never reset and never read back by
	 * this class.
	 */
	int itemCount = 0;
	/**
	 * Any class loaded by generateIndexable must have a public constructor taking (Variant,
	 * String).
	 */
	private static final Class[] CONSTRUCTOR_ITEMS_ARGS = {Variant.class, String.class };

	boolean empty;
	Variant searchResultVariant;	

    private String queryString;
	
	protected ResultsIteratorCOM(Variant result, String query ) {
		this.searchResultVariant = result;
		// With no dispatch result, nextResultItem returns null and makes no COM call.
		this.empty = (result == null) || ( result.getvt() != Variant.VariantDispatch );
        this.queryString = query;
	}
    
	/**
	 * Returns the next result item, or null if there is none.
	 */
    public GoogleDesktopIndexable nextResultItem() {
		if (!empty) {
			// Each call wraps the same dispatch again and invokes "Next", so every call moves the
			// COM cursor forward.
			Dispatch iter = searchResultVariant.getDispatch();
			ActiveXComponent iterableResults = new ActiveXComponent(iter);
			Variant result = iterableResults.invoke("Next");
            GoogleDesktopIndexable item = generateResultItem(itemCount, result);
			// Null items are not counted. These come from a non-dispatch reply, a missing schema
			// or a failed class lookup.
			if (item != null) itemCount++;
            return item;
		} else {
			return null;
		}
	}

	/**
	 * @see java.util.Iterator#hasNext()
	 */
	public boolean hasNext() {
		// Asks COM on every call; with no dispatch result there is nothing available.
		return getAvailableCount() > 0;
	}
	
	/**
	 * @see java.util.Iterator#next()
	 */
	public Object next() {
		return nextResultItem();
	}

	/**
	 * @see java.util.Iterator#remove()
	 */
	public void remove() {
		throw new JGDMethodNotImplemented();
	}

	/**
	 * Returns the number of next results available
	 * 
	 * @return the number of next results available
	 */
	public int getAvailableCount() {
		if (empty) return 0;
		Dispatch iter = searchResultVariant.getDispatch();
		ActiveXComponent iterableResults = new ActiveXComponent(iter); 
		Variant r = iterableResults.invoke("available_count" ); 
		int count = 0;
		// A null reply from COM is treated as zero available results.
		if ( r != null ) count = r.getInt();
		return count;
	}

	/**
     * Indicates whether data are ready to be retrieved or not. Gets an integer that is set to 1 if the data is ready to be retrieved, 
     * and 0 if it is not.
     * 
     * @return 1 if ready, 0 if not.
	 */
	public int getReadyState() {
		Dispatch iter = searchResultVariant.getDispatch();
		ActiveXComponent iterableResults = new ActiveXComponent(iter); 
		Variant r = iterableResults.invoke("readystate"); 
		return r.getInt();
	}

    /**
     * Get current results count.
     * 
     * @return current results count
     */
    public int getCount() {
		if (empty) return 0;
		Dispatch iter = searchResultVariant.getDispatch();
		ActiveXComponent iterableResults = new ActiveXComponent(iter); 
		Variant r = iterableResults.invoke("count" ); 
		int count = 0;
		// A null reply from COM is treated as a zero count.
		if ( r != null ) count = r.getInt();
		return count;
    }

    /**
     * @not_implemented
     * @see jgd.IJGDResults#getResult();
     */
    public List getResult() {
    	throw new JGDMethodNotImplemented();
    }
    
    /**
     * Maps the schema's last dotted segment to a class name, e.g. "a.b.Email" becomes
     * jgd.schemas.comapi.GDCOMEmail. A name with no dot is used whole. Any reflection failure is
     * printed and returns null.
     */
    private GoogleDesktopIndexable generateIndexable(String schemaName, Variant r) {
    	StringBuffer classname = new StringBuffer("jgd.schemas.comapi.GDCOM");
    	classname.append(schemaName.substring(schemaName.lastIndexOf('.')+1));

    	GoogleDesktopIndexable gdf = null;
	    try {
	    	Class clazz = Class.forName( classname.toString() );
	    	Constructor c = clazz.getConstructor(CONSTRUCTOR_ITEMS_ARGS);
	    	// The Variant from "Next" is passed on, together with the full schema name.
	    	Object[] initargs = {r, schemaName};
	    	gdf = (GoogleDesktopIndexable) c.newInstance(initargs);
	    } catch (InstantiationException e) {
	        e.printStackTrace();
	    } catch (IllegalAccessException e) {
	        e.printStackTrace();
	    } catch (ClassNotFoundException e) {
	        e.printStackTrace();
	    } catch (SecurityException e) {
	        e.printStackTrace();
	    } catch (NoSuchMethodException e) {
	        e.printStackTrace();
	    } catch (IllegalArgumentException e) {
	        e.printStackTrace();
	    } catch (InvocationTargetException e) {
	        e.printStackTrace();
	    }
	    return gdf;
    }

    /**
     * Returns null unless the reply is a dispatch whose "schema" property is a string.
     */
    private GoogleDesktopIndexable generateResultItem(int itemCount, Variant result) {
    	if ( result == null ) return null;
    	if ( (result != null) && (result.getvt() == Variant.VariantDispatch) ) {
			Dispatch item = result.getDispatch();
			// get the current item
			ActiveXComponent gdfile = new ActiveXComponent(item); 
			GoogleDesktopIndexable gddocument = null;
            
			Variant schema = gdfile.invoke("schema");
	        // A missing or non-string schema leaves the item null, and it is skipped by the
	        // caller's count.
	        if ( ( schema != null ) && ( Variant.VariantString == schema.getvt() )) {
	            gddocument = generateIndexable(schema.getString(), result);
	        }
            
            return gddocument;
    	} else {
    		return null;
    	}
    }

	public String getQueryString() {
		return queryString;
	}

}
