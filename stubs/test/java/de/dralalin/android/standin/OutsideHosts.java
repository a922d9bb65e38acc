/*
 * Stand-in network path for the outside hosts that have stand-ins here: the tracker's collection
 * servers and the banner server (StandInServers.startOutside). The app reaches them with
 * HttpURLConnection by their own names over https; here URL.openConnection gives the connection
 * that Android gives (Android's HttpURLConnection is OkHttp 2.7.5's, which OkUrlFactory provides),
 * and those host names are tunnelled to the local stand-in server, whose certificate for them the
 * connections trust. Other hosts are reached directly. Not code of any of those servers.
 */
package de.dralalin.android.standin;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;
import com.squareup.okhttp.Protocol;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/** One outside-hosts server per class loader, started on first use and kept for the test run. */
public final class OutsideHosts {
    private static MockWebServer server;

    private OutsideHosts() {
    }

    /**
     * Starts the server and points URL connections at it (once); returns its routing, through
     * which a test reaches the tracker and banner stand-ins.
     */
    public static synchronized StandInServers.HostRouting start() throws IOException {
        if (server == null) {
            HeldCertificate.Builder names = new HeldCertificate.Builder().commonName("stand-in outside hosts");
            for (String host : StandInServers.TRACKER_HOSTS) {
                names.addSubjectAlternativeName(host);
            }
            HeldCertificate certificate = names.addSubjectAlternativeName(StandInServers.BANNER_HOST).build();
            MockWebServer started = StandInServers.startOutside(
                new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory());
            OkHttpClient client = new OkHttpClient();
            // Android's HttpURLConnection speaks HTTP/1.1 only (its HttpsHandler turns HTTP/2 off)
            client.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
            client.setSslSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).addPlatformTrustedCertificates().build().sslSocketFactory());
            Proxy tunnel = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(started.getHostName(), started.getPort()));
            client.setProxySelector(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
                    boolean outside = StandInServers.TRACKER_HOSTS.contains(host) || StandInServers.BANNER_HOST.equals(host);
                    return Collections.singletonList(outside ? tunnel : Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
            URL.setURLStreamHandlerFactory(new OkUrlFactory(client));
            server = started;
        }
        return (StandInServers.HostRouting) server.getDispatcher();
    }
}
