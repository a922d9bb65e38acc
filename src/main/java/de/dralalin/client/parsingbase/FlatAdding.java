/*
 * Parsing definition whose element writes into the parent object itself, and may occur any number
 * of times per parent.
 */
package de.dralalin.client.parsingbase;

public abstract class FlatAdding<R> extends ParsingDefinition<R, R> {
	protected FlatAdding() {}

	protected final R have(R parentObject) { return parentObject; };

	protected final void add(R parent, R obj) {};

	protected final boolean multipleAllowed() { return true; }
}
