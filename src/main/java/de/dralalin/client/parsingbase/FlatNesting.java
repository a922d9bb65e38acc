/*
 * Parsing definition that fills a sub-object picked from the parent by select. The object already
 * belongs to the parent, so add does nothing, and only one such element is accepted per parent.
 */
package de.dralalin.client.parsingbase;

public abstract class FlatNesting<P, R> extends ParsingDefinition<P, R> {
	protected FlatNesting() {}

	protected final R have(P parentObject) {return select(parentObject); };

	protected final void add(P parent, R obj) {};

	protected final boolean multipleAllowed() { return false; }

	//-------------------------------------------------------------------------

	protected abstract R select(P dmObj);
}
