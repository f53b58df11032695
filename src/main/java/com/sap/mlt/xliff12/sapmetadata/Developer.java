/*
 * Holds a developer string with trailing spaces removed, then checked for a length of 1 to 255 and
 * for characters below a space. Equality, hashing and toString all use that trimmed value.
 */
package com.sap.mlt.xliff12.sapmetadata;

public final class Developer {

	/* non-functional implementation requirement: the actual value must be immutable */

	private String developer;

	public Developer(String developer) {
		if (developer == null)
			throw new NullPointerException("Parameter 'developer' must not be null");
		// Trimming happens before the length check, so "   " becomes empty and is rejected, and
		// "dev " and "dev" give equal objects.
		developer = StringUtils.trimTrailingSpaces(developer);
		if (developer.length() < 1 || developer.length() > 255)
			throw new IllegalArgumentException("Length of parameter 'developer' must be at least one non-space-character "
					+ "and 255 characters at most.");
		if (StringUtils.containsControlCodes(developer))
			throw new IllegalArgumentException("Parameter 'developer' must not contain control codes.");
		this.developer = developer;
	}

	public String getDeveloper() {
		return developer;
	}

	public boolean equals(Object obj) {
		if (obj == null || !getClass().equals(obj.getClass()))
			return false;
		Developer dc = (Developer)obj;
		return developer.equals(dc.developer);
	}

	public int hashCode() {
		return developer.hashCode();
	}

	public String toString() {
		return developer;
	}
}
