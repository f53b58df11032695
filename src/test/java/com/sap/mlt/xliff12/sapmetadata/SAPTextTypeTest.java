/*
 * Checks the SAPTextType catalogue and its mapping to an sc attribute in one namespace. It covers
 * lookup by exact code, a sorted unmodifiable list of all types, and collapsed descriptions. It
 * also covers attribute building with the default or a given prefix, replacement of earlier sc
 * attributes on insert, and reading back the first matching one. Helpers build trans-units and
 * flatten attributes to their four strings for comparison.
 */
package com.sap.mlt.xliff12.sapmetadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.sap.mlt.xliff12.api.attribute.NonXliffAttribute;
import com.sap.mlt.xliff12.api.element.structural.TransUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SAPTextTypeTest {

	private static final String NS = "urn:x-sap:sls-mlt";

	/**
	 * Every code the catalogue must hold, in the order getTypes returns them, which is sorted by
	 * code.
	 */
	private static final String CODES = "XACT XALT XBCB XBLI XBUT XCAP XCEL XCKL XCOL XCRD XDAT XFLD "
			+ "XFRM XGLS XGRP XHED XLGD XLNK XLOG XLST XMEN XMIT XMSG XRBL XRMP XROW XSEL XTBS XTIT "
			+ "XTND XTOL XTXT YACT YBLI YDEF YDES YEXP YFAA YFAQ YGLS YINF YINS YLOG YMSE YMSG YMSI "
			+ "YMSW YTEC YTIC YTXT ZFTX";

	private static TransUnit transUnit(NonXliffAttribute... attributes) {
		TransUnit tu = new TransUnit();
		tu.setNonXliffAttributes(Arrays.asList(attributes));
		return tu;
	}

	private static NonXliffAttribute sc(String namespace, String prefix, String value) {
		return new NonXliffAttribute(namespace, prefix, "sc", value);
	}

	private static List<String> fields(NonXliffAttribute attr) {
		return Arrays.asList(attr.getNamespaceUri(), attr.getPrefix(), attr.getName(), attr.getValue());
	}

	@Test
	public void catalogueHoldsEveryTypeSortedAndUnmodifiable() {
		List<String> names = new ArrayList<String>();
		for (SAPTextType type : SAPTextType.getTypes()) {
			names.add(type.getName());
			// getType must return the very instance held in the list, not an equal copy.
			assertSame(type, SAPTextType.getType(type.getName()));
		}
		assertEquals(Arrays.asList(CODES.split(" ")), names);
		assertEquals(NS, SAPTextType.getNamespace());
		// Lookup is case-sensitive, and an unknown code gives null rather than an exception.
		assertNull(SAPTextType.getType("xfld"));
		assertNull(SAPTextType.getType("XXXX"));
		try {
			SAPTextType.getTypes().clear();
			fail("the catalogue must refuse changes");
		} catch (UnsupportedOperationException e) {
		}
	}

	@Test
	public void descriptionHasItsWhitespaceCollapsed() {
		assertEquals("Label of an input or output field.", SAPTextType.getType("XFLD").getDescription());
		// Leading and trailing whitespace is dropped, and each inner run of spaces, tabs and line
		// breaks becomes one space.
		assertEquals("a b", StringUtils.collapseWhitespace(" \n\ta \r\n\t b \t"));
	}

	@Test
	public void typeBecomesScAttributeWithDefaultOrGivenPrefix() {
		SAPTextType button = SAPTextType.getType("XBUT");
		assertEquals(Arrays.asList(NS, "sap", "sc", "XBUT"), fields(button.asNonXliffAttribute()));
		assertEquals(Arrays.asList(NS, "mlt", "sc", "XBUT"), fields(button.asNonXliffAttribute("mlt")));
	}

	@Test
	public void insertReplacesEveryScOfTheNamespaceAndKeepsTheOthersInOrder() {
		NonXliffAttribute foreign = sc("urn:other", "o", "XMEN");
		NonXliffAttribute note = new NonXliffAttribute(NS, "sap", "note", "x");
		// Starts with two sc attributes of the namespace under different prefixes, an sc of
		// another namespace, and a non-sc attribute of the namespace.
		TransUnit tu = transUnit(sc(NS, "old", "XMEN"), foreign, sc(NS, "sap", "XMIT"), note);
		SAPTextType.getType("XFLD").insertIntoTransUnit(tu);
		List<NonXliffAttribute> attrs = new ArrayList<NonXliffAttribute>(tu.getNonXliffAttributes());
		// Both old sc attributes are gone whatever their prefix, the other two keep their relative
		// order, and the new sc is appended last.
		assertEquals(3, attrs.size());
		assertSame(foreign, attrs.get(0));
		assertSame(note, attrs.get(1));
		assertEquals(Arrays.asList(NS, "sap", "sc", "XFLD"), fields(attrs.get(2)));

		SAPTextType.getType("XBUT").insertIntoTransUnit(tu, "mlt");
		attrs = new ArrayList<NonXliffAttribute>(tu.getNonXliffAttributes());
		assertEquals(3, attrs.size());
		assertSame(note, attrs.get(1));
		assertEquals(Arrays.asList(NS, "mlt", "sc", "XBUT"), fields(attrs.get(2)));
	}

	@Test
	public void extractReadsTheFirstScOfTheNamespaceWhateverItsPrefix() {
		TransUnit tu = transUnit(sc("urn:other", "sap", "XMEN"), sc(NS, "q", "XLNK"), sc(NS, "sap", "XBUT"));
		// The foreign-namespace sc is skipped even with prefix sap; the first sc in the namespace,
		// under prefix q, wins over the later XBUT.
		assertSame(SAPTextType.getType("XLNK"), SAPTextType.extractType(tu));
		assertNull(SAPTextType.extractType(transUnit(sc("urn:other", "sap", "XMEN"))));
		// An unknown first value yields null; extraction does not fall through to the later valid
		// XBUT.
		assertNull(SAPTextType.extractType(transUnit(sc(NS, "sap", "NONE"), sc(NS, "sap", "XBUT"))));
	}
}
