/*
 * Checks how JacobToolkit turns Java strings into COM values. A string array becomes an array of
 * string Variants, and both those Variants and the plain strings fill a SafeArray element by
 * element. The variant type map names the Variant type codes.
 */
package jgd.comapi;

import static org.junit.Assert.assertEquals;

import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.util.Map;

import org.junit.Test;

public class JacobToolkitTest {

	@Test
	public void stringsBecomeStringVariantsAndFillASafeArray() {
		// The empty string is among the inputs, so an empty element must also come through both
		// fills unchanged.
		String[] strings = { "Title", "T", "Icon", "" };
		Variant[] variants = JacobToolkit.getVariantStringArray(strings);
		SafeArray fromVariants = new SafeArray(Variant.VariantVariant, variants.length);
		JacobToolkit.fillSafeArray(fromVariants, variants);
		SafeArray fromStrings = new SafeArray(Variant.VariantString, strings.length);
		JacobToolkit.fillSafeArray(fromStrings, strings);

		assertEquals(4, variants.length);
		for (int n = 0; n < strings.length; ++n) {
			assertEquals(Variant.VariantString, variants[n].getvt());
			assertEquals(strings[n], fromVariants.getVariant(n).getString());
			assertEquals(strings[n], fromStrings.getVariant(n).getString());
		}
	}

	@Test
	public void variantTypeMapNamesEachType() {
		Map<Short, String> names = JacobToolkit.getVariantTypeMap();
		// The raw number 9 is looked up to show that the keys are the short type codes themselves.
		assertEquals("VariantDispatch", names.get((short) 9));
		assertEquals("VariantString", names.get(Variant.VariantString));
		assertEquals(18, names.size());
	}
}
