/*
 * Static helpers that validate and normalise strings for the metadata value classes: detecting
 * control characters, checking for printable ASCII, trimming trailing spaces or whitespace, and
 * collapsing whitespace runs. Whitespace here means only space, CR, LF and tab, as isWhitespace
 * defines it.
 */
package com.sap.mlt.xliff12.sapmetadata;

final class StringUtils {

	private StringUtils() {}

	public static final String LINEBREAK = System.getProperty("line.separator");

	public static boolean containsControlCodes(String s) {
		final int sl = s.length();
		for (int i = 0; i < sl; ++i) {
			final char ch = s.charAt(i);
			// Any char below 0x20 counts, including tab, CR and LF; 0x7f does not.
			if (ch < ' ') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts only 0x20 through 0x7e; an empty string returns true.
	 */
	public static boolean isPrintableAscii(String s) {
		final int l = s.length();
		for (int i = 0; i < l; ++i) {
			final char ch = s.charAt(i);
			if (ch < ' ' || ch > '~')
				return false;
		}
		return true;
	}

	public static String trimTrailingSpaces(String s) {
		int endPos;
		// Walks back from the end over ' ' only, so "ab  " gives "ab", "   " gives "", and a
		// trailing tab is kept.
		for (endPos = s.length(); endPos > 0 && s.charAt(endPos - 1) == ' '; --endPos) {}
		return s.substring(0, endPos);
	}

	public static String trimTrailingWhitespace(String s) {
		int endPos;
		for (endPos = s.length(); endPos > 0 && isWhitespace(s.charAt(endPos - 1)); --endPos) {}
		return s.substring(0, endPos);
	}

	/**
	 * Returns true if the character is a space, carriage return, line feed or tab.
	 * The non-breakable space is not counted as whitespace.
	 *
	 * @param ch the character to check
	 * @return true if the character is whitespace.
	 */
	public static boolean isWhitespace(char ch) {
		switch (ch) {
		case ' ':
		case '\r':
		case '\n':
		case '\t':
			return true;
		default:
			return false;
		}
	}

	public static String collapseWhitespace(String s) {
		if (s == null)
			return null;
		final StringBuffer ret = new StringBuffer();
		int pos = 0;
		final int length = s.length();
		while (pos < length) {
			final char ch = s.charAt(pos);
			if (!isWhitespace(ch))
				break;
			++pos;
		}
		boolean insertSpace = false;
		// A whitespace run only sets a flag, and its single space is emitted just before the next
		// non-whitespace char, so trailing whitespace is dropped: " a \n\t b  " gives "a b".
		while (pos < length) {
			char ch = s.charAt(pos);
			if (isWhitespace(ch)) {
				insertSpace = true;
			} else {
				if (insertSpace) {
					ret.append(' ');
					insertSpace = false;
				}
				ret.append(ch);
			}
			++pos;
		}
		return ret.toString();
	}
}
