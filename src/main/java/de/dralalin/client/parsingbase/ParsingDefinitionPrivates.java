/*
 * Base that fixes identity semantics for parsing definitions: clone, finalize, hashCode and equals
 * are final and behave as Object's, so definitions compare by identity. It also keeps a readable
 * label for toString, built from the element names a definition is registered under.
 */
package de.dralalin.client.parsingbase;

class ParsingDefinitionPrivates {
	private String description = null;
	private int moreDescriptions = 0;

	//-----------------------------------------------------------------------------------------------
	@Override protected final Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override protected final void finalize() throws Throwable {
		super.finalize();
	}

	//-----------------------------------------------------------------------------------------------

	@Override public final int hashCode() {
		return super.hashCode();
	}

	//-----------------------------
	
	@Override public final String toString() {
		if (null == description)
			return this.getClass().getSimpleName() + "#" + System.identityHashCode(this);

		// Prints the first registered name plus a count of the others: registered as /title, /name
		// and /label it prints /title(+2). A definition never registered prints its class name and
		// identity hash.
		return 0 >= moreDescriptions ? description : description + "(+" + moreDescriptions + ")";
	}

	//-----------------------------------------------------------------------------------------------

	void addDescription(final String desc) {
		if (null == description)
			description = desc;
		else
			moreDescriptions++;
	}

	//-----------------------------------------------------------------------------------------------

	@Override public final boolean equals(final Object obj) {
		return this == obj;
	}
}
