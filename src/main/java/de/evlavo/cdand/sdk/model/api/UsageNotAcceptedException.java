/*
 * Because it extends IOException, it can pass through interceptor and client methods that declare
 * only IOException.
 */
package de.evlavo.cdand.sdk.model.api;

import java.io.IOException;

public class UsageNotAcceptedException extends IOException {
}
