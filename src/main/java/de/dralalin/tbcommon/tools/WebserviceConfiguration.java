/*
 * Lists the backend environments the app can target, each giving a partner-interface entry from
 * TbClientPartner and a base host. Four constants override both methods, while CFG_PRODUCTION
 * relies on the enum-level bodies.
 */
package de.dralalin.tbcommon.tools;

import de.dralalin.tbcommon.tbclient.TbClientPartner;

import java.util.Map;

/**
 * Configurations and their corresponding bearer tokens
 */
public enum WebserviceConfiguration implements TbBackendConfiguration {
    CFG_TEST {
        @Override
        public Map.Entry<String,String> partnerschnittstelleUrlAndBearer() {
            return TbClientPartner.URL_TOKEN_DEV;
        }

        @Override
        public String tbBaseUrl() {
            return "www1.dev.directory.example";
        }

    },
    CFG_STAGING {
        @Override
        public Map.Entry<String,String> partnerschnittstelleUrlAndBearer() {
            return TbClientPartner.URL_TOKEN_STAGING;
        }

        @Override
        public String tbBaseUrl() {
            return "www1.bza.directory.example";
        }
    },
    CFG_AUTO {
        @Override
        public Map.Entry<String,String> partnerschnittstelleUrlAndBearer() {
            return TbClientPartner.URL_TOKEN_AUTO;
        }

        @Override
        public String tbBaseUrl() {
            return "www1.auto.directory.example";
        }
    },
    CFG_PREVIEW {
        @Override
        public Map.Entry<String,String> partnerschnittstelleUrlAndBearer() {
            return TbClientPartner.URL_TOKEN_PREVIEW;
        }

        @Override
        public String tbBaseUrl() {
            return "www1.preview.directory.example";
        }
    },

    /**
     * Has no body, so it uses the enum-level methods below.
     */
    CFG_PRODUCTION;

    @Override
    public Map.Entry<String,String> partnerschnittstelleUrlAndBearer() {
        return TbClientPartner.URL_TOKEN_PROD;
    }

    @Override
    public String toString() {
        return ": " +  partnerschnittstelleUrlAndBearer().getKey().replaceAll("(?:^.*?//)?([^/]+)(?:/.*)?$", "$1") + " (and " + tbBaseUrl() + ")";
    }

    @Override
    public String tbBaseUrl() {
        return "www1.directory.example";
    }

}
