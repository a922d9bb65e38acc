/*
 * Reusable mapping for a messages element in any response type that extends WithMessages. warning
 * and error children each get a new object from create(), take the nr attribute through element()
 * and the text through text(), and are appended to the one messages list, so both kinds end up in
 * a single list.
 */
package de.dralalin.client;

import de.dralalin.client.model.WithMessages;
import de.dralalin.client.model.WithMessages.Error;
import de.dralalin.client.model.WithMessages.Warning;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition.DescendantConfigurator;
import de.dralalin.client.parsingbase.ParsingState;

public class WithMessagesParsing<W extends WithMessages> extends Flattening<W> {

	@Override
	protected void descendants(DescendantConfigurator<W> c) {
		c.element("warning", new Nesting<W, Warning>() {

			@Override
			protected Warning create() {
				return new Warning();
			}

			@Override
			protected void add(W list, Warning entry) {
				list.messages.add(entry);
			}
			
			@Override
			protected void element(Warning entry, ParsingState state) {
				// The nr attribute is read as an int; what happens when it is missing or not
				// numeric is decided by getIntAttribute.
				entry.nr = state.getIntAttribute("nr");
			}

			@Override
			protected void text(Warning entry, String text, ParsingState state) {
				entry.text = text;
			}
			
		});
		c.element("error", new Nesting<W, Error>() {

			@Override
			protected Error create() {
				return new Error();
			}

			@Override
			protected void add(W list, Error entry) {
				// Errors go into the same messages list as warnings, so callers tell the two apart
				// by their type.
				list.messages.add(entry);
			}
			
			@Override
			protected void element(Error entry, ParsingState state) {
				entry.nr = state.getIntAttribute("nr");
			}

			@Override
			protected void text(Error entry, String text, ParsingState state) {
				entry.text = text;
			}
			
		});
	}

}
