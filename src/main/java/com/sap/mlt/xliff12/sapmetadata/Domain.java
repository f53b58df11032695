/*
 * Represents a two-character name that isValidName checks at construction. The name alone drives
 * ordering, hashing and equality, so instances can serve as keys in sorted and hashed collections.
 */
package com.sap.mlt.xliff12.sapmetadata;

public final class Domain implements Comparable<Domain> {

	/* non-functional implementation requirement: the actual value must be immutable */

	private String name;

	public Domain(String name) {
		if (name == null)
			throw new NullPointerException("Parameter 'name' must not be null");
		if (!isValidName(name))
			throw new IllegalArgumentException("Parameter 'name' must have a length of 2 characters and must contain of digits and/or uppercase letters (A to Z) only");
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int compareTo(Domain o) {
		return this.name.compareTo(o.name);
	}

	/**
	 * 31 + name.hashCode() keeps hashing consistent with equals, which compares only name.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + name.hashCode();
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Domain other = (Domain) obj;
		if (!name.equals(other.name))
			return false;
		return true;
	}

	public String toString() {
		return name;
	}

	/**
	 * The first character must be a digit or A-Z, and the second may also be a space, so "A " is
	 * accepted but " A" and "a1" are not.
	 */
	private static boolean isValidName(String name) {
		if (name.length() != 2)
			return false;
		char ch1 = name.charAt(0);
		boolean allowed1 = (ch1 >= '0' && ch1 <= '9') || (ch1 >= 'A' && ch1 <= 'Z');
		if (!allowed1)
			return false;
		char ch2 = name.charAt(1);
		boolean allowed2 = (ch2 >= '0' && ch2 <= '9') || (ch2 >= 'A' && ch2 <= 'Z') || ch2 == ' ';
		return allowed2;
	}

}
