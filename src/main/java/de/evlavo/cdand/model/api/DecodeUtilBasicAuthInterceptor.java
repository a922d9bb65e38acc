package de.evlavo.cdand.model.api;

import de.evlavo.cdand.model.AuthorizationHeaderInterceptor;
import de.evlavo.cdand.model.DecodeUtil;

/**
 * Basic auth interceptor whose credentials are decoded with {@link DecodeUtil}.
 */
public class DecodeUtilBasicAuthInterceptor extends AuthorizationHeaderInterceptor {

    public DecodeUtilBasicAuthInterceptor(String creds, String key) {
        // The decoded string is inserted after the scheme as is, so it must already be in encoded
        // user:password form.
        super("Basic " + DecodeUtil.getString(creds, key));
    }
}
