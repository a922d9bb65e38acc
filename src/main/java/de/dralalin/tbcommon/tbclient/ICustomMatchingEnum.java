/*
 * Lets an enum reduce a value to the short form it is matched by.
 */
package de.dralalin.tbcommon.tbclient;

public interface ICustomMatchingEnum {

    String normalize(String aValue);
}
