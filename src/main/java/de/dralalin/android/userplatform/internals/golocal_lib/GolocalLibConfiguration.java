/*
 * Deprecated IConfiguration that keeps the base URL, credentials and app identification given at
 * construction, and returns them unchanged. The two text encodings are fixed rather than
 * configurable: ISO-8859-15 for the search-service-to-server direction and UTF-8 for
 * server-to-search-service. No setters exist, so a new instance is needed for any change.
 */
package de.dralalin.android.userplatform.internals.golocal_lib;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Credentials;
import de.dralalin.android.userplatform.internals.http_service.IConfiguration;
import de.dralalin.android.userplatform.internals.utilities.Utilities;

@Deprecated
public final class GolocalLibConfiguration implements IConfiguration {
	private final String            _base_url;
	private final Credentials       _credentials;
	private final AppIdentification _app_identification;

	public GolocalLibConfiguration(final String base_url, final Credentials credentials, final AppIdentification app_identification) {
		_base_url           = base_url;
		_credentials        = credentials;
		_app_identification = app_identification;
	}

	@Override
	final public String get_base_url() {
		return _base_url;
	}

	@Override
	public AppIdentification get_app_identification() {
		return _app_identification;
	}

	@Override
	public Credentials get_credentials() {
		return _credentials;
	}

	/**
	 * The two directions differ, and characters outside ISO-8859-15 can appear in UTF-8 text but
	 * cannot be represented in the other direction.
	 */
	@Override
	public Utilities.Encoding get_search_service_to_server_encoding() {
		return Utilities.Encoding.ISO_8859_15;
	}

	@Override
	public Utilities.Encoding get_server_to_search_service_encoding() {
		return Utilities.Encoding.UTF_8;
	}
}
