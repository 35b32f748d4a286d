/*
 * Static helpers for passing Java data to Jacob COM calls. getVariantStringArray wraps each string
 * in its own string Variant, and the fillSafeArray overloads copy strings or Variants into a
 * SafeArray slot by slot, which is how ComponentRegistrator builds the component description it
 * sends. getVariantTypeMap turns Variant type codes into readable names, for example to log the
 * value of a Variant's getvt().
 */
package jgd.comapi;

import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for Jacob COM library
 * <p>Provides different helper methods to make 
 * using JACOB COM library easier.</p>
 */
public class JacobToolkit {

	/**
	 * Protected so the class is not instantiated from outside; every member is static.
	 */
	protected JacobToolkit() {
		// hide
	}
	
	/**
	 * Builds a new map on each call, keyed by the Variant type constants boxed as Short; if two
	 * constants shared a code, the later put would decide the name.
	 */
	public static Map<Short, String> getVariantTypeMap() {
		Map<Short, String> result = new HashMap<Short, String>();
		result.put(new Short(Variant.VariantArray),    "VariantArray");
		result.put(new Short(Variant.VariantBoolean),  "VariantBoolean");
		result.put(new Short(Variant.VariantByref),    "VariantByref");
		result.put(new Short(Variant.VariantByte),     "VariantByte");
		result.put(new Short(Variant.VariantCurrency), "VariantCurrency");		
		result.put(new Short(Variant.VariantDate),     "VariantDate");		
		result.put(new Short(Variant.VariantDispatch), "VariantDispatch");		
		result.put(new Short(Variant.VariantDouble),   "VariantDouble");
		result.put(new Short(Variant.VariantEmpty),    "VariantEmpty");
		result.put(new Short(Variant.VariantError),    "VariantError");
		result.put(new Short(Variant.VariantFloat),    "VariantFloat");
		result.put(new Short(Variant.VariantInt),      "VariantInt");
		result.put(new Short(Variant.VariantNull),     "VariantNull");
		result.put(new Short(Variant.VariantObject),   "VariantObject");
		result.put(new Short(Variant.VariantShort),    "VariantShort");
		result.put(new Short(Variant.VariantString),   "VariantString");
		result.put(new Short(Variant.VariantTypeMask), "VariantTypeMask");
		result.put(new Short(Variant.VariantVariant),  "VariantVariant");
		
		return result;
	}
	
	/**
	 * The result has the same length and order as the input, and an empty input gives an empty
	 * array.
	 */
	public static Variant[] getVariantStringArray(String[] stringArray) {
		Variant[] variants = new Variant[stringArray.length];
		
		for(int n = 0; n < stringArray.length; ++n) {
			Variant variant = new Variant();	
			variant.putString(stringArray[n]);
			variants[n] = variant;
		}
		
		return variants;
	}

	/**
	 * Writes data from a String Array into a ComClass SafeArray 
	 */
	public static void fillSafeArray(SafeArray safeArray, String[] descArray) {
		// Writes indexes 0 to length-1, so the SafeArray must already hold at least
		// descArray.length elements from index 0; ComponentRegistrator sizes it to exactly the
		// variant count.
		for(int n = 0; n < descArray.length; ++n) {
			safeArray.setString(n, descArray[n]);
		}
	}
	/**
	 * Writes data from a Variant Array into a ComClass SafeArray 
	 */
	public static void fillSafeArray(SafeArray safeArray, Variant[] descArray) {
		for(int n = 0; n < descArray.length; ++n) {
			safeArray.setVariant(n, descArray[n]);
		}
	}	
	
}
