/*
 * Drives recursive XML pull parsing into domain objects. Each definition maps child element names
 * to further definitions, registered once at construction through descendants. parse walks the
 * tokens below the current element, looks up each start tag by its normalized name, and hands it
 * to parseNested of the first candidate that accepts it. parseNested obtains the child object via
 * have, lets element read attributes, links the object via add and recurses into parse. Text
 * directly under the element is collected and passed to text at the end, while skipping, attribute
 * bookkeeping and messages go through the shared ParsingState.
 */
package de.dralalin.client.parsingbase;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ParsingDefinition<P, R> extends ParsingDefinitionPrivates {

	public static class DescendantConfigurator<R> {
		private final com.google.common.collect.ImmutableMultimap.Builder<String, ParsingDefinition<R, ?>> builder;

		//-----------------------------------------------------------------------------------------------

		DescendantConfigurator(final com.google.common.collect.ImmutableMultimap.Builder<String, ParsingDefinition<R, ?>> builder) {
			this.builder = builder;
		}


		//-----------------------------------------------------------------------------------------------

		public void element(String elementName, ParsingDefinition<R, ?> parsing) {

			// The description keeps the name as given, before trimming and lower-casing, so
			// toString shows e.g. /Title.
			parsing.addDescription("/" + elementName);

			elementName = elementName.trim();
			// Keys are trimmed and lower-cased in the German locale, the same normalization
			// ParsingState applies to tag names in parse, so lookups ignore case.
			elementName = elementName.toLowerCase(Locale.GERMAN);

			// A multimap, so several definitions may share one name; parse tries them in insertion
			// order.
			builder.put(elementName, parsing);
		}

		public void elements(Iterable<String> localNames, ParsingDefinition<R, ?> parsing) {
			for (final String localName : localNames)
				element(localName, parsing);
		}

	}

	/**
	 * Greedy up to the last colon, so a tag normalized to a:b:title yields group title.
	 */
	final static Pattern namespaceHeadRemover = Pattern.compile("^.*:(.+)");

	private final com.google.common.collect.ImmutableMultimap<String, ParsingDefinition<R, ?>> caseInsensitiveSearch;

	//-----------------------------------------------------------------------------------------------

	protected void element(R dmObj, ParsingState parsingState) {}

	/**
	 * Returns the object the element's content goes into; null makes parseNested reject the
	 * element.
	 */
	protected abstract R have(P parentDmObj);

	protected abstract void add(P parentDmObj, R dmObj);

	protected abstract boolean multipleAllowed();

	protected void text(R dmObj, String text, ParsingState parsingState) {}

	/**
	 * Returning false lets parse try the next definition registered under the same name; the
	 * default always accepts.
	 */
	protected boolean checkedElement(R dmObj, ParsingState parsingState) {
		element(dmObj, parsingState);
		return true;
	}

	protected void descendants(final DescendantConfigurator<R> settings) {
	}

	//-----------------------------------------------------------------------------------------------

	protected ParsingDefinition() {
		final com.google.common.collect.ImmutableMultimap.Builder<String, ParsingDefinition<R, ?>> builder = com.google.common.collect.ImmutableMultimap.builder();

		// descendants runs inside this superclass constructor, before subclass field initializers,
		// so overrides must not depend on subclass instance fields.
		descendants(new DescendantConfigurator<R>(builder));

		caseInsensitiveSearch = builder.build();
	}

	//-----------------------------------------------------------------------------------------------

	final protected boolean parseNested(final P parentObj, final ParsingState parsingState) {
		
		// Cleared first so that only attributes read by this element's checks count as used.
		if (parsingState.messageForUnmatched)
			parsingState.usedAttributes.clear();

		final R myObj = have(parentObj);
		// element may read attributes here; a false check rejects the element before anything is
		// added to the parent.
		if (null != myObj && !checkedElement(myObj, parsingState))
			return false;

		// If element marked the subtree for skipping, as Ignore does, the element counts as
		// handled but is neither added nor descended into.
		if (parsingState.ignoreBelow > -1)
			return true;

		if (null == myObj)
			return false;
		
		add(parentObj, myObj);

		if (parsingState.messageForUnmatched) {
			final int attrCount = parsingState.xpp.getAttributeCount();
			// The size comparison is a cheap pre-check, and names are compared normalized, as
			// getAttribute records them. Example: attributes id, Width and x, of which id and
			// width were read, give the message unused attributes on item: x.
			if (attrCount > parsingState.usedAttributes.size()) {
				final StringBuilder sb = new StringBuilder();
				sb.append("unused attributes on ");
				sb.append(parsingState.xpp.getName());
				String prefix = ": ";
				for (int i = 0; i < attrCount; i++) {
					final String unusedName = parsingState.xpp.getAttributeName(i);
					final String normalUnusedName = parsingState.normalize(unusedName);
					if (!parsingState.usedAttributes.contains(normalUnusedName)) {
						sb.append(prefix);
						sb.append(unusedName);
						prefix = ", ";
					}
				}
				parsingState.addMessage(sb.toString());
			}
			parsingState.usedAttributes.clear();
		}

		// Parses the children into the new object; on return the parser sits on this element's end
		// tag.
		parse(myObj, parsingState);
		return true;
	}

	//-----------------------------------------------------------------------------------------------

	final protected void parse(final R rootForElement, final ParsingState parsingState) {
		final XmlPullParser xpp = parsingState.xpp;

		final StringBuilder textAccu = new StringBuilder();
		// Depth of the element whose children are read. The END_TAG at this same depth ends the
		// loop, because pull parsers report an end tag at its start tag's depth.
		final int startDepth = xpp.getDepth();
		// Names of single-instance definitions already matched at this level.
		final java.util.Set<String> found = new HashSet<String>();
	
		loop:
		for (;;) {
			final int eventType;
			try{ xpp.nextToken(); eventType = xpp.getEventType(); }
			catch (XmlPullParserException xpex) { parsingState.addMessage(xpex); return; }
			catch (IOException ee) { parsingState.addMessage(ee); return; }

			final int currentDepth = xpp.getDepth();

			// While skipping, the end tag at the marked depth closes the skipped element and
			// clears the mark; every other event at or below that depth is dropped.
			if (parsingState.ignoreBelow == currentDepth && XmlPullParser.END_DOCUMENT == eventType)
				break loop;
			else if(parsingState.ignoreBelow == currentDepth && XmlPullParser.END_TAG == eventType) {
				parsingState.ignoreBelow = -1;
				continue loop;
			}
			else if (parsingState.ignoreBelow > -1 && currentDepth >= parsingState.ignoreBelow)
				continue loop;

			// Text inside children is consumed by their own parse call or skipped, so only text
			// directly under this element accumulates.
			if (eventType == XmlPullParser.CDSECT || eventType == XmlPullParser.TEXT || eventType == XmlPullParser.ENTITY_REF)
				textAccu.append(xpp.getText());
			else if (eventType == XmlPullParser.START_TAG) {
				String tagname = parsingState.normalize(xpp.getName());

					com.google.common.collect.ImmutableCollection<ParsingDefinition<R, ?>> keys = caseInsensitiveSearch.get(tagname);
					// Fallback for prefixed names: ns:title without its own entry is retried as
					// title.
					if (keys.isEmpty()) {
						final Matcher mm = namespaceHeadRemover.matcher(tagname);
						if (mm.matches()) {
							tagname = mm.group(1);
							keys = caseInsensitiveSearch.get(tagname);
						}
					}
					// A second title under a parent where title was already matched by a
					// non-multiple definition is reported, and its subtree is skipped.
					if (found.contains(tagname)) {
						parsingState.addMessage("duplicate element " + tagname + " for nonmultiple domain object");
						parsingState.ignoreBelow = parsingState.xpp.getDepth();
					}
					else {
						boolean matched = false;
						for (final ParsingDefinition<R, ?> testforParser : keys) {
							// false means this candidate declined, because have gave null or
							// checkedElement said no, so the next candidate is tried.
							if (!testforParser.parseNested(rootForElement, parsingState))
								continue;
							
							if (!testforParser.multipleAllowed())
								found.add(tagname);
							
							matched = true;
							break;
						}
						if (parsingState.messageForUnmatched && !matched)
							parsingState.addMessage("unhandled element " + xpp.getName());
						// An element that no candidate accepted is skipped entirely.
						if (!matched)
							parsingState.ignoreBelow = xpp.getDepth();
					}
			}

			final int nextInstruction;
			try{ nextInstruction = xpp.getEventType(); }
			catch (XmlPullParserException xpex) { parsingState.addMessage(xpex); return; }
			// Checked after handling, because a nested parse leaves the parser on a child's end
			// tag at a deeper depth, which must not stop this level.
			if (nextInstruction == XmlPullParser.END_DOCUMENT || nextInstruction == XmlPullParser.END_TAG && xpp.getDepth() == startDepth)
				break loop;
		}
		final String text = textAccu.toString();
		// text is called only once, with trimmed content, and only if that content is not blank;
		// an early return on a parser error never reaches it.
		if (null != text && 0 < text.trim().length() )
			text(rootForElement, text.trim(), parsingState);
	}
}
