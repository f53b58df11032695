/*
 * Reached only through newInstance; each instance owns one AttributeFactory and returns that same
 * one from every getAttributeFactory call.
 */
package com.sap.mlt.xliff12.api.factory;

public final class XliffFactory {

	private final AttributeFactory attributeFactory = new AttributeFactory();

	private XliffFactory() {
	}

	public static XliffFactory newInstance() {
		return new XliffFactory();
	}

	public AttributeFactory getAttributeFactory() {
		return attributeFactory;
	}
}
