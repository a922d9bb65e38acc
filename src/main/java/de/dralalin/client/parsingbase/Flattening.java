/*
 * Parsing definition that writes an element's content into the parent object itself and accepts
 * only one such element per parent; a repeat is reported as a duplicate.
 */
package de.dralalin.client.parsingbase;

public abstract class Flattening<R> extends ParsingDefinition<R, R> {
	protected Flattening() {}

	protected final R have(R parentObject) { return parentObject; };

	protected final void add(R parentObject, R obj) {};

	protected final boolean multipleAllowed() { return false; }
}
