/*
 * Holds one foreign-namespace attribute as four strings fixed at construction; with no setters,
 * the getters always hand back the values first passed in.
 */
package com.sap.mlt.xliff12.api.attribute;

/**
 * An attribute of a namespace other than XLIFF's on an XLIFF element. Immutable.
 */
public final class NonXliffAttribute {

	private final String namespaceUri;
	private final String prefix;
	private final String name;
	private final String value;

	/**
	 * Stores the arguments without checking them, so null or empty parts are kept exactly as
	 * passed.
	 */
	public NonXliffAttribute(String namespaceUri, String prefix, String name, String value) {
		this.namespaceUri = namespaceUri;
		this.prefix = prefix;
		this.name = name;
		this.value = value;
	}

	public String getNamespaceUri() {
		return namespaceUri;
	}

	/**
	 * Only affects how the attribute is written; the namespace identifies it.
	 */
	public String getPrefix() {
		return prefix;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
