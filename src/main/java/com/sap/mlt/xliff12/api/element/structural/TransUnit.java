/*
 * Keeps the trans-unit's non-XLIFF attributes in a list that callers read through a read-only view
 * and can only replace as a whole.
 */
package com.sap.mlt.xliff12.api.element.structural;

import com.sap.mlt.xliff12.api.attribute.NonXliffAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A trans-unit element; it holds its non-XLIFF attributes in their order.
 */
public final class TransUnit {

	private List<NonXliffAttribute> nonXliffAttributes = new ArrayList<NonXliffAttribute>();

	public Collection<NonXliffAttribute> getNonXliffAttributes() {
		// The view wraps the list current at call time; a later setNonXliffAttributes swaps in a
		// new list, so an earlier view keeps showing the old attributes.
		return Collections.unmodifiableList(nonXliffAttributes);
	}

	public void setNonXliffAttributes(Collection<NonXliffAttribute> nonXliffAttributes) {
		// Copies the collection so later changes to the caller's collection do not reach this
		// element; a null argument makes the ArrayList constructor throw NullPointerException.
		this.nonXliffAttributes = new ArrayList<NonXliffAttribute>(nonXliffAttributes);
	}
}
