/*
 * Test helpers: thrownBy reports which exception a value class's String constructor raises, and
 * repeat builds padding strings.
 */
package com.sap.mlt.xliff12.sapmetadata;

import java.lang.reflect.InvocationTargetException;

final class Refusals {

	private Refusals() {}

	/**
	 * The class of what the value class's String constructor throws for the value, or null if it
	 * takes the value.
	 */
	static Class<?> thrownBy(Class<?> valueClass, String value) throws Exception {
		try {
			// A null value still reaches the constructor as one null argument, because a String is
			// wrapped into the varargs array; InvocationTargetException then carries the
			// constructor's real exception as its cause.
			valueClass.getConstructor(String.class).newInstance(value);
			return null;
		} catch (InvocationTargetException e) {
			return e.getCause().getClass();
		}
	}

	static String repeat(char ch, int count) {
		StringBuilder ret = new StringBuilder();
		for (int i = 0; i < count; ++i)
			ret.append(ch);
		return ret.toString();
	}
}
