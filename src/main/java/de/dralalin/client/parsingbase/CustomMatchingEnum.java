package de.dralalin.client.parsingbase;

/**
 *
 * This is an interface that enables custom value matching in a ParsingState.
 * Values handed to CustomMatchingEnums will already be converted to trimmed, lower case GERMAN form.
 *
 */
public interface CustomMatchingEnum {
	/**
	 *
	 * @return the normalized value as formatted by the according Enums normalize.
	 */
	public String normalize(String value);
}
