/*
 * Checks that Domain accepts two-character codes and orders and compares them as strings. It
 * refuses null with NullPointerException and malformed codes with IllegalArgumentException.
 */
package com.sap.mlt.xliff12.sapmetadata;

import static com.sap.mlt.xliff12.sapmetadata.Refusals.thrownBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DomainTest {

	@Test
	public void ordersAsStringsAndIsEqualByValue() {
		Domain space = new Domain("A ");
		Domain digit = new Domain("A0");
		Domain letter = new Domain("AB");
		// Ordering follows character codes: space (0x20) sorts before '0' (0x30), which sorts
		// before 'B' (0x42); "A " is accepted here while " A" is refused below.
		assertTrue(space.compareTo(digit) < 0);
		assertTrue(digit.compareTo(letter) < 0);
		assertEquals(new Domain("A0"), digit);
		assertEquals(new Domain("A0").hashCode(), digit.hashCode());
	}

	@Test
	public void refusesNullAndAnythingButTwoDigitsOrCapitals() throws Exception {
		assertEquals(NullPointerException.class, thrownBy(Domain.class, null));
		String[] refused = { "a1", " A", "A", "ABC", "A-", "\u00c4B" };
		for (String name : refused)
			assertEquals(name, IllegalArgumentException.class, thrownBy(Domain.class, name));
	}
}
