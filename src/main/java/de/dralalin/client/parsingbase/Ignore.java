/*
 * Parsing definition that skips an element and its whole subtree: its element step marks the
 * current depth in the parsing state, and parse drops events until that element's end tag.
 */
package de.dralalin.client.parsingbase;

public class Ignore<R> extends ParsingDefinition<R,R> {
	private static final Ignore<Object> objInstance = new Ignore<Object>();

	@Override
	protected final R have(R parentObject) { return parentObject; };

	@Override
	protected final void add(R parentObject, R obj) {};

	@Override
	protected final boolean multipleAllowed() { return true; }

   // descendants: default implementation is no descendants, so keep it that way

	@Override
	protected final void element(R obj, ParsingState parsingState) {
		parsingState.ignoreBelow = parsingState.xpp.getDepth();
	}

	@SuppressWarnings("unchecked")
	public static <P> Ignore<P> instance() {
		// One shared instance serves every type. Its description therefore gathers every element
		// name it is registered under, and toString shows the first name plus a count.
		return (Ignore<P>) objInstance;
	}
}
