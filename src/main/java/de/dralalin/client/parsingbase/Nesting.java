/*
 * Parsing definition that creates a fresh object for each element, any number of times; subclasses
 * attach it in add.
 */
package de.dralalin.client.parsingbase;

public abstract class Nesting<P, R> extends ParsingDefinition<P, R> {

	protected final R have(P parentObject) { return create(); }

	protected abstract R create();

	protected final boolean multipleAllowed() { return true; }
}
