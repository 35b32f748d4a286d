package jgd.comapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Returned to an iterator (read: while it's iterating
 * through the QueryResultSet). And only returned as IIteratorItem.
 * <p><b>NOT</b> returned in a QueryResultSet. There it's QueryResultItem.
 * </p>
 */
public class QueryResultIteratorItem extends QueryResultItem {
	private Variant searchResultEntryVariant;
	
	public QueryResultIteratorItem(Variant searchResultEntryVariant, String queryString) {
		super(queryString);
		this.searchResultEntryVariant = searchResultEntryVariant;
	}
	
	/**
	 * Each call reads the property live from the COM result instead of the inherited map, so every
	 * getter costs a COM call. A missing property or a non-dispatch entry gives null.
	 */
	@Override
	public Object getProperty(String propertyName) {

		if( (searchResultEntryVariant != null) && (searchResultEntryVariant.getvt() == Variant.VariantDispatch) ) {
			Dispatch subDispatch = searchResultEntryVariant.getDispatch();
			ActiveXComponent x = new ActiveXComponent(subDispatch);
			
			String value = QueryCOM.getProperty(x, propertyName).toString();
				
			if( value.startsWith("No such property")) {
				value = null;
			}
			
			return value;			
		} else {
			return null;
		}   	
	}
}
