/*
 * Checks that ObjectName strips trailing spaces, keeps leading ones, allows at most 70 characters
 * after stripping, and compares by name. It refuses null, blank names, tabs, DEL and non-ASCII
 * letters.
 */
package com.sap.mlt.xliff12.sapmetadata;

import static com.sap.mlt.xliff12.sapmetadata.Refusals.repeat;
import static com.sap.mlt.xliff12.sapmetadata.Refusals.thrownBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectNameTest {

	@Test
	public void stripsTrailingSpacesOrdersByNameAndIsEqualByValue() {
		// 70 letters plus five spaces is accepted because the length is checked after stripping,
		// while 71 letters is refused below.
		ObjectName longest = new ObjectName(repeat('Z', 70) + "     ");
		assertEquals(repeat('Z', 70), longest.getName());
		ObjectName name = new ObjectName(" ~ORDER  ");
		assertEquals(" ~ORDER", name.getName());
		assertEquals(new ObjectName(" ~ORDER"), name);
		assertEquals(new ObjectName(" ~ORDER").hashCode(), name.hashCode());
		// The leading space (0x20) sorts before 'Z' (0x5A), so the short name orders first
		// whatever its length.
		assertTrue(name.compareTo(longest) < 0);
		assertTrue(longest.compareTo(name) > 0);
	}

	@Test
	public void refusesNullLengthOutOfBoundsAndNonPrintableAscii() throws Exception {
		assertEquals(NullPointerException.class, thrownBy(ObjectName.class, null));
		assertEquals(IllegalArgumentException.class, thrownBy(ObjectName.class, "  "));
		assertEquals(IllegalArgumentException.class, thrownBy(ObjectName.class, repeat('Z', 71)));
		String[] refused = { "ORDER\t", "ORDER\u007f", "\u00c4NDERUNG" };
		for (String name : refused)
			assertEquals(name, IllegalArgumentException.class, thrownBy(ObjectName.class, name));
	}
}
