/*
 * Checked exception for SAP metadata parse failures, carrying a message, a cause, or both.
 */
package com.sap.mlt.xliff12.sapmetadata;

public class SAPMetadataParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public SAPMetadataParseException(String message) {
		super(message);
	}

	public SAPMetadataParseException(Throwable cause) {
		super(cause);
	}

	public SAPMetadataParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
