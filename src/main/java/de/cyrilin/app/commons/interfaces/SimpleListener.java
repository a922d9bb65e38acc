/*
 * Generic single-method callback that hands one value of type T to its receiver.
 */
package de.cyrilin.app.commons.interfaces;

/**
 * Receives one result.
 */
public interface SimpleListener<T> {
	void onReturnData(T data);
}
