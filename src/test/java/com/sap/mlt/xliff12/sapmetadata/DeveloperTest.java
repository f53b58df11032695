/*
 * Checks that Developer strips trailing spaces but keeps leading ones and compares and hashes by
 * the stripped text. It refuses null, text that is empty after stripping, more than 255
 * characters, and a tab.
 */
package com.sap.mlt.xliff12.sapmetadata;

import static com.sap.mlt.xliff12.sapmetadata.Refusals.repeat;
import static com.sap.mlt.xliff12.sapmetadata.Refusals.thrownBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DeveloperTest {

	@Test
	public void stripsTrailingSpacesAndIsEqualByValue() {
		Developer d = new Developer(" jdoe  ");
		assertEquals(" jdoe", d.getDeveloper());
		assertEquals(new Developer(" jdoe"), d);
		assertEquals(new Developer(" jdoe").hashCode(), d.hashCode());
	}

	@Test
	public void refusesNullLengthOutOfBoundsAndControlCodes() throws Exception {
		assertEquals(NullPointerException.class, thrownBy(Developer.class, null));
		assertEquals(IllegalArgumentException.class, thrownBy(Developer.class, "   "));
		// 255 letters plus two spaces is accepted, so the length limit applies after the trailing
		// spaces are stripped.
		assertNull(thrownBy(Developer.class, repeat('a', 255) + "  "));
		assertEquals(IllegalArgumentException.class, thrownBy(Developer.class, repeat('a', 256)));
		assertEquals(IllegalArgumentException.class, thrownBy(Developer.class, "jdoe\t"));
	}
}
