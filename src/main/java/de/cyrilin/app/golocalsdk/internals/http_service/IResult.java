package de.cyrilin.app.golocalsdk.internals.http_service;

/**
 * Interface, which allows to parse result using generics
 */
public interface IResult extends IInitializableFromString {
}
