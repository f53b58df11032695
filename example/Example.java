/*
 * Walks the public API once and prints each result. It counts the text types and looks one up,
 * then writes a text type into a trans-unit twice, so the second write replaces the first under a
 * new prefix. It then prints four metadata values built from padded strings and shows a Domain
 * being refused for a lower-case letter.
 */
import com.sap.mlt.xliff12.api.element.structural.TransUnit;
import com.sap.mlt.xliff12.sapmetadata.Description;
import com.sap.mlt.xliff12.sapmetadata.Developer;
import com.sap.mlt.xliff12.sapmetadata.Domain;
import com.sap.mlt.xliff12.sapmetadata.ObjectName;
import com.sap.mlt.xliff12.sapmetadata.SAPTextType;

/**
 * Uses the library as a caller would and prints what it got.
 */
public class Example {

	public static void main(String[] args) {
		System.out.println("text types: " + SAPTextType.getTypes().size());
		SAPTextType label = SAPTextType.getType("XFLD");
		System.out.println(label + ": " + label.getDescription());

		TransUnit tu = new TransUnit();
		label.insertIntoTransUnit(tu);
		System.out.println("trans-unit text type: " + SAPTextType.extractType(tu));
		// Only one attribute remains after this second insert, because inserting drops every
		// earlier sc attribute of the namespace whatever its prefix.
		SAPTextType.getType("XBUT").insertIntoTransUnit(tu, "mlt");
		System.out.println("with prefix mlt: " + SAPTextType.extractType(tu)
				+ " (" + tu.getNonXliffAttributes().size() + " attribute)");

		System.out.println("description: [" + new Description("Order list ") + "]");
		System.out.println("developer: [" + new Developer("jdoe   ") + "]");
		System.out.println("domain: " + new Domain("A1"));
		System.out.println("object name: " + new ObjectName("ZORDER_LIST  "));
		try {
			new Domain("a1");
		} catch (IllegalArgumentException e) {
			System.out.println("refused: " + e.getMessage());
		}
	}
}
