/*
 * Runs a JDK HttpsServer on the loopback address, at a port the system picks, that answers every
 * request to /version.json with status 200 and whatever bytes the supplier returns at that moment,
 * typed as UTF-8 JSON. The constructor first sets HttpsURLConnection's default socket factory to a
 * TLS context built once per JVM. That context uses a freshly generated EC key pair whose
 * certificate is also its trust anchor, so the app's default connections accept the server. url
 * gives the address with the bound port, and stop shuts the server down at once.
 */
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stands in for the update server: serves version.json over HTTPS on loopback, with a key and a
 * certificate for 127.0.0.1 that the app's connections (HttpsURLConnection's default) trust.
 */
public final class UpdateFeed {
    /**
     * Shared by every UpdateFeed in the JVM so keytool runs once; guarded by tls()'s class lock.
     */
    private static SSLContext tls;

    private final HttpsServer server;

    /** Serves what answer gives at /version.json until stop. */
    public UpdateFeed(Supplier<byte[]> answer) throws Exception {
        // Replaces the default for every HttpsURLConnection in the process, not just connections
        // to this server.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
        // Port 0 asks the system for a free port; a backlog of 0 takes the system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/version.json", exchange -> {
            // The supplier is called per request, so a test can change the answer between checks;
            // it must not return null, since body.length is read.
            byte[] body = answer.get();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // A positive length sends a fixed Content-Length; an empty body would give 0, which
            // this API treats as chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to give the app's "url" preference of app-updates-apk. */
    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/version.json";
    }

    public void stop() {
        // A delay of 0 closes at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    private static synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            // A new temporary directory per JVM keeps concurrent runs from sharing a key file.
            File keys = new File(Files.createTempDirectory("update-server").toFile(), "keys.p12");
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keyalg", "EC", "-alias", "server", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-validity", "1", "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "secret")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // waitFor blocks until keytool exits; a nonzero exit stops here before a missing store
            // is loaded.
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keys)) {
                store.load(in, "secret".toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(store, "secret".toCharArray());
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The same store supplies trust, so the self-signed certificate is accepted by
            // anything using this context.
            trustManagers.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            // null selects the default SecureRandom.
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            // Assigned only after full setup, so a failure leaves tls null and the next call tries
            // again.
            tls = context;
        }
        return tls;
    }
}
