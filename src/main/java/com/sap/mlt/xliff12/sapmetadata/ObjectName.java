/*
 * Holds a name with trailing spaces removed, limited to 1 to 70 printable ASCII characters. The
 * trimmed value drives ordering, hashing and equality.
 */
package com.sap.mlt.xliff12.sapmetadata;

public final class ObjectName implements Comparable<ObjectName> {

	/* non-functional implementation requirement: the actual value must be immutable */

	private String name;

	public ObjectName(String name) {
		if (name == null)
			throw new NullPointerException("Parameter 'name' must not be null");
		// Internally blanks at the end are removed.
		name = StringUtils.trimTrailingSpaces(name);
		// Checked after trimming, so a blank input fails here, and a 75-char input ending in 5
		// spaces passes as 70 chars.
		if (name.length() < 1 || name.length() > 70)
			throw new IllegalArgumentException("Object name must be between 1 and 70 characters in length.");
		if (!StringUtils.isPrintableAscii(name))
			throw new IllegalArgumentException("Object name must contain only ASCII characters in range from 0x20 to 0x7e");
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean equals(Object obj) {
		if (obj == null || !obj.getClass().equals(getClass()))
			return false;
		ObjectName on = (ObjectName)obj;
		return name.equals(on.name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}

	public int compareTo(ObjectName o) {
		return name.compareTo(o.name);
	}
}
