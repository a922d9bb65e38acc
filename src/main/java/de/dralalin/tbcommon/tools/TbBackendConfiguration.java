/*
 * Defines what a backend setup supplies: a partner URL with its bearer, and a base host.
 */
package de.dralalin.tbcommon.tools;

import java.util.Map;

public interface TbBackendConfiguration {

    public Map.Entry<String, String> partnerschnittstelleUrlAndBearer();

    public String tbBaseUrl();
}
