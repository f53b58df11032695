/*
 * Checks that Description keeps its text exactly, leading and trailing spaces included, and
 * compares and hashes by that text. It accepts lengths from 1 to 255 and refuses null, empty text,
 * overlong text and line breaks.
 */
package com.sap.mlt.xliff12.sapmetadata;

import static com.sap.mlt.xliff12.sapmetadata.Refusals.repeat;
import static com.sap.mlt.xliff12.sapmetadata.Refusals.thrownBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DescriptionTest {

	@Test
	public void keepsTextAsGivenAndIsEqualByValue() {
		Description d = new Description(" Order list ");
		assertEquals(" Order list ", d.getDescription());
		assertEquals(new Description(" Order list "), d);
		assertEquals(new Description(" Order list ").hashCode(), d.hashCode());
		assertFalse(new Description(" Order list").equals(d));
	}

	@Test
	public void refusesNullLengthOutOfBoundsAndControlCodes() throws Exception {
		// Unlike the other value classes tested here, null is refused with
		// IllegalArgumentException rather than NullPointerException.
		assertEquals(IllegalArgumentException.class, thrownBy(Description.class, null));
		assertEquals(IllegalArgumentException.class, thrownBy(Description.class, ""));
		assertNull(thrownBy(Description.class, repeat(' ', 255)));
		assertEquals(IllegalArgumentException.class, thrownBy(Description.class, repeat('a', 256)));
		assertEquals(IllegalArgumentException.class, thrownBy(Description.class, "a\nb"));
		// DEL (U+007F) is accepted, so only some control characters are refused, the newline above
		// among them.
		assertNull(thrownBy(Description.class, "a\u007fb"));
	}
}
