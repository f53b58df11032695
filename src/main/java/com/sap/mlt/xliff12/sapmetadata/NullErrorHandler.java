/*
 * SAX error handler whose empty methods discard every warning and error, so parsing continues past
 * recoverable errors such as validity errors.
 */
package com.sap.mlt.xliff12.sapmetadata;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Reports nothing. The parser still throws on a fatal error, so a broken schema reaches the
 * caller as a SAXException.
 */
final class NullErrorHandler implements ErrorHandler {

	public void warning(SAXParseException exception) {
	}

	public void error(SAXParseException exception) {
	}

	public void fatalError(SAXParseException exception) {
	}
}
