/*
 * Wraps a description string that is checked once at construction: it must be non-null, 1 to 255
 * chars long and contain no character below a space. Equality, hashing and toString all delegate
 * to that string.
 */
package com.sap.mlt.xliff12.sapmetadata;

public final class Description {

	/* non-functional implementation requirement: the actual value must be immutable */

	private String desc;

	public Description(String desc) {
		if (desc == null)
			throw new IllegalArgumentException("Parameter 'desc' must not be null");
		// Length is counted in UTF-16 chars, so a string of only spaces passes, while a tab or
		// newline is rejected by the next check.
		if (desc.length() < 1 || desc.length() > 255)
			throw new IllegalArgumentException("Length of description must be at least one character "
					+ "and 255 characters at most.");
		if (StringUtils.containsControlCodes(desc))
			throw new IllegalArgumentException("Description must not contain control codes.");
		this.desc = desc;
	}

	public String getDescription() {
		return desc;
	}

	public boolean equals(Object obj) {
		if (obj == null || !getClass().equals(obj.getClass()))
			return false;
		Description d = (Description)obj;
		return desc.equals(d.desc);
	}

	public int hashCode() {
		return desc.hashCode();
	}

	public String toString() {
		return desc;
	}
}
