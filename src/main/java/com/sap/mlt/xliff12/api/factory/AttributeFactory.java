/*
 * Builds NonXliffAttribute instances by passing the four strings straight to the constructor, with
 * no checks or caching.
 */
package com.sap.mlt.xliff12.api.factory;

import com.sap.mlt.xliff12.api.attribute.NonXliffAttribute;

public final class AttributeFactory {

	public NonXliffAttribute createNonXliffAttribute(String namespaceUri, String prefix,
			String name, String value) {
		return new NonXliffAttribute(namespaceUri, prefix, name, value);
	}
}
