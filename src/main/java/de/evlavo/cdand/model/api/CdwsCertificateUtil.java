/*
 * Holds one static OkHttp CertificatePinner that restricts TLS connections to three hosts to
 * certificate chains matching listed SHA-256 SPKI hashes. The first two hosts accept the same
 * three shared pins. The third host accepts those three plus three further hashes. The private
 * constructor prevents instantiation.
 */
package de.evlavo.cdand.model.api;

import okhttp3.CertificatePinner;

public class CdwsCertificateUtil {
    private CdwsCertificateUtil() {}

    /**
     * DST_ROOT_CA_X3
     */
    private static final String SPKI_DST_ROOT_CA_X3 = "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=";

    /**
     * ISRG_ROOT_X1
     */
    private static final String SPKI_ISRG_ROOT_X1 = "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=";

    /**
     * R3
     */
    private static final String SPKI_R3 = "sha256/jQJTbIh0grw0/1TkHSumWb+Fs0Ggogr621gT3PvPKG0=";

    /**
     * Pins apply per exact hostname. A host not listed here is not pinned. A connection to a
     * listed host fails when no certificate in its chain matches any pin given for that host.
     */
    public static final CertificatePinner CDWS_CERTIFICATE_PINNER = new CertificatePinner.Builder()
            .add("ws.dev.api.example", SPKI_R3, SPKI_ISRG_ROOT_X1, SPKI_DST_ROOT_CA_X3)
            .add("ws.staging.api.example", SPKI_R3, SPKI_ISRG_ROOT_X1, SPKI_DST_ROOT_CA_X3)
            .add("ws.api.example", "sha256/k314Krqcnh5rkoIygwyQtpEkYRHZ9QdrC0YUCr93tAI=",
                    "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY=",
                    "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=", SPKI_R3, SPKI_ISRG_ROOT_X1,
                    SPKI_DST_ROOT_CA_X3)
            .build();
}
