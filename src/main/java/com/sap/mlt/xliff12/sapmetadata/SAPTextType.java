/*
 * Provides a fixed catalogue of text types, read once in the static initialiser from the
 * enumeration of the simple type texttypeType in the bundled XSD resource. Each type has a name
 * and a whitespace-collapsed documentation string. The catalogue is kept both as a name-ordered
 * set and as a name-keyed map, and every lookup returns those shared instances. Types map to and
 * from a non-XLIFF attribute named sc in NAMESPACE on a TransUnit: extractType reads it back
 * through getType, and insertIntoTransUnit replaces any existing one.
 */
package com.sap.mlt.xliff12.sapmetadata;

import com.sap.mlt.xliff12.api.attribute.NonXliffAttribute;
import com.sap.mlt.xliff12.api.element.structural.TransUnit;
import com.sap.mlt.xliff12.api.factory.AttributeFactory;
import com.sap.mlt.xliff12.api.factory.XliffFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class SAPTextType implements Comparable<SAPTextType> {

	private static final String NAMESPACE = "urn:x-sap:sls-mlt";

	/*
	 * The instances are read from the enumeration of the type "texttypeType"
	 * in the bundled XML schema.
	 */

	private static TreeSet<SAPTextType> textTypeSet;
	/**
	 * Filled from textTypeSet in the static block, so getType and getTypes hand out the same
	 * instances.
	 */
	private static HashMap<String, SAPTextType> textTypeMap;
	private static AttributeFactory attrFactory;

	static {
		XliffFactory factory = XliffFactory.newInstance();
		attrFactory = factory.getAttributeFactory();
		// A RuntimeException from parsing aborts class initialisation, which leaves the class
		// unusable.
		textTypeSet = parseTextTypesXSD();
		textTypeMap = new HashMap<String, SAPTextType>();
		// If the XSD repeats a value, the TreeSet keeps only the first, since add does not replace
		// an element that compares equal by name.
		for (SAPTextType stt : textTypeSet)
			textTypeMap.put(stt.getName(), stt);
	}

	private String name;
	private String description;

	public static SortedSet<SAPTextType> getTypes() {
		return Collections.unmodifiableSortedSet(textTypeSet);
	}

	public static SAPTextType getType(String name) {
		// Returns null for any name outside the schema enumeration.
		return textTypeMap.get(name);
	}

	/**
	 * Returns the type of the first sc attribute in NAMESPACE. It returns null if there is no such
	 * attribute or if its value names no known type, and same-named attributes in other namespaces
	 * are ignored.
	 */
	public static SAPTextType extractType(TransUnit transUnit) {
		Collection<NonXliffAttribute> nxas = transUnit.getNonXliffAttributes();
		for (NonXliffAttribute nxa : nxas) {
			if (NAMESPACE.equals(nxa.getNamespaceUri()) &&
					"sc".equals(nxa.getName())) {
				return getType(nxa.getValue());
			}
		}
		return null;
	}

	public static String getNamespace() {
		return NAMESPACE;
	}

	/**
	 * Private, so the only instances are those created by parseTextTypesXSD, which is what lets
	 * equals use identity.
	 */
	private SAPTextType(String name, String description) {
		super();
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public NonXliffAttribute asNonXliffAttribute() {
		return asNonXliffAttribute("sap");
	}

	/**
	 * The prefix only chooses the XML prefix; the namespace URI stays NAMESPACE, which is what
	 * extractType and insertIntoTransUnit match on.
	 */
	public NonXliffAttribute asNonXliffAttribute(String prefix) {
		return attrFactory.createNonXliffAttribute(NAMESPACE, prefix, "sc", name);
	}

	public void insertIntoTransUnit(TransUnit tu) {
		insertIntoTransUnit(tu, "sap");
	}

	/**
	 * Rebuilds the attribute list: each sc attribute in NAMESPACE is dropped whatever its prefix,
	 * the other attributes keep their order, and the new one is appended last, so an earlier value
	 * is replaced rather than added to.
	 */
	public void insertIntoTransUnit(TransUnit tu, String prefix) {
		NonXliffAttribute sc = asNonXliffAttribute(prefix);
		ArrayList<NonXliffAttribute> nxas = new ArrayList<NonXliffAttribute>();
		Collection<NonXliffAttribute> cnxas = tu.getNonXliffAttributes();
		for (NonXliffAttribute nxa : cnxas) {
			if (NAMESPACE.equals(nxa.getNamespaceUri()) &&
					"sc".equals(nxa.getName())) {
				continue;
			}
			nxas.add(nxa);
		}
		nxas.add(sc);
		tu.setNonXliffAttributes(nxas);
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + name.hashCode();
		return result;
	}

	public boolean equals(Object obj) {
		// Identity is enough because all instances come from the single parse, and names are
		// unique within the set that hashCode and compareTo rely on.
		return this == obj;
	}

	public String toString() {
		return name;
	}

	public int compareTo(SAPTextType o) {
		return name.compareTo(o.name);
	}

	private static final String XSDNAME = "sapslsmlt.xsd";

	private static final String XSDNS = "http://www.w3.org/2001/XMLSchema";

	private static TreeSet<SAPTextType> parseTextTypesXSD() {
		DocumentBuilder parser;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// Coalescing and entity expansion give each documentation element merged plain text
			// for getTextContent.
			factory.setCoalescing(true);
			factory.setExpandEntityReferences(true);
			parser = factory.newDocumentBuilder();
			parser.setErrorHandler(new NullErrorHandler());
		} catch (ParserConfigurationException e) {
			throw new RuntimeException("There is a problem with your Java "
					+ "XML parser configuration", e);
		}
		// The name is resolved relative to this class's package, so the XSD must sit beside the
		// class on the classpath.
		InputStream is = SAPTextType.class.getResourceAsStream(XSDNAME);
		Document document;
		try {
			document = parser.parse(is);
		} catch (SAXException e) {
			throw new RuntimeException("The text-type XSD-schema could not be read", e);
		} catch (IOException e) {
			throw new RuntimeException("The text-type XSD-schema could not be read", e);
		} finally {
			// A failure on close is ignored, because parsing has either finished or already
			// thrown.
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		Element root = document.getDocumentElement();
		// Only direct children of the schema root are searched, so the simple type must be
		// declared at the top level.
		Element typeElem = getSimpleType(root, "texttypeType");
		Element enumParent = getFirstChild(typeElem, XSDNS, "restriction");
		List<Element> enums = getChildren(enumParent, XSDNS, "enumeration");
		TreeSet<SAPTextType> ret = new TreeSet<SAPTextType>();
		for (Element elem : enums) {
			String type = elem.getAttribute("value");
			String description = extractDocumentation(elem);
			ret.add(new SAPTextType(type, description));
		}
		return ret;
	}

	/**
	 * Takes the first xs:annotation, then its first xs:documentation, and collapses the
	 * whitespace, so an indented multi-line text becomes one line with single spaces.
	 */
	private static String extractDocumentation(Element elem) {
		Element annotation = getFirstChild(elem, XSDNS, "annotation");
		Element documentation = getFirstChild(annotation, XSDNS, "documentation");
		return StringUtils.collapseWhitespace(documentation.getTextContent());
	}

	private static Element getSimpleType(Element parent, String name) {
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node instanceof Element) {
				Element elem = (Element)node;
				if (XSDNS.equals(elem.getNamespaceURI()) &&
						"simpleType".equals(elem.getLocalName()) &&
						name.equals(elem.getAttribute("name"))) {
					return elem;
				}
			}
		}
		return null;
	}

	private static Element getFirstChild(Element parent, String namespace, String name) {
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node instanceof Element) {
				Element elem = (Element)node;
				if (namespace.equals(elem.getNamespaceURI()) &&
						name.equals(elem.getLocalName())) {
					return elem;
				}
			}
		}
		return null;
	}

	/**
	 * Unlike getFirstChild, this collects every matching direct child in document order and never
	 * visits deeper descendants.
	 */
	private static List<Element> getChildren(Element parent, String namespace, String name) {
		ArrayList<Element> ret = new ArrayList<Element>();
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node instanceof Element) {
				Element elem = (Element)node;
				if (namespace.equals(elem.getNamespaceURI()) &&
						name.equals(elem.getLocalName())) {
					ret.add(elem);
				}
			}
		}
		return ret;
	}
}
