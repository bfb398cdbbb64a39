/*
 * Stand-in network (not part of the app): lets the app reach the stand-in servers of stubs/standin on this machine.
 * The app's OkHttp clients follow the JVM-wide proxy setting (network/impl/http/TutuDefaultProxySelector asks
 * ProxySelector.getDefault() on every call), as they follow a device's proxy. install() points that setting at a
 * local proxy for the hosts a stand-in serves; the proxy answers TLS for each host with a certificate that a local
 * CA, trusted by this JVM (javax.net.ssl.trustStore), signs on the fly, and hands the request, as plain HTTP, to the
 * stand-in server registered for that host. The app's URLs stay as they are.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class StandinNet {
    private static final char[] PASSWORD = "standin".toCharArray();
    private static StandinNet instance;

    private final Map<String, Integer> routes = new ConcurrentHashMap<>();
    private final Map<String, SSLContext> hostContexts = new ConcurrentHashMap<>();
    private final AtomicLong serial = new AtomicLong(System.currentTimeMillis());
    private final KeyPair caKeys;
    private final X509Certificate caCert;
    private final ServerSocket proxySocket;

    /** Starts the proxy once per JVM and makes it this JVM's proxy (for routed hosts) and trusted TLS issuer. */
    public static synchronized StandinNet install() {
        if (instance == null) {
            try {
                instance = new StandinNet();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in network did not start", e);
            }
        }
        return instance;
    }

    /** Requests for {@code host} (any port, http or https) go to the stand-in server on 127.0.0.1:{@code port}. */
    public void route(String host, int port) {
        routes.put(host.toLowerCase(), port);
    }

    private StandinNet() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        caKeys = gen.generateKeyPair();
        caCert = sign(new X500Name("CN=Stand-in CA"), caKeys, caKeys.getPrivate(), null, true);

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin-ca", caCert);
        File trustFile = File.createTempFile("standin-trust", ".p12");
        trustFile.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(clientContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());

        proxySocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "standin-proxy");
        acceptor.setDaemon(true);
        acceptor.start();

        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), proxySocket.getLocalPort()));
        final ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if (host != null && routes.containsKey(host.toLowerCase())) return Collections.singletonList(proxy);
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    private X509Certificate sign(X500Name subject, KeyPair keys, PrivateKey issuerKey, String host, boolean ca) throws Exception {
        Date from = new Date(System.currentTimeMillis() - 86_400_000L);
        Date to = new Date(System.currentTimeMillis() + 30L * 86_400_000L);
        X500Name issuer = ca ? subject : new X500Name("CN=Stand-in CA");
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(
                issuer, BigInteger.valueOf(serial.incrementAndGet()), from, to, subject, keys.getPublic());
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        if (host != null) {
            b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, host)));
        }
        return new JcaX509CertificateConverter().getCertificate(
                b.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey)));
    }

    private SSLContext contextFor(String host) {
        return hostContexts.computeIfAbsent(host, h -> {
            try {
                KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
                gen.initialize(2048);
                KeyPair keys = gen.generateKeyPair();
                X509Certificate cert = sign(new X500Name("CN=" + h), keys, caKeys.getPrivate(), h, false);
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(null, null);
                ks.setKeyEntry("host", keys.getPrivate(), PASSWORD, new X509Certificate[] {cert, caCert});
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, PASSWORD);
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(kmf.getKeyManagers(), null, null);
                return ctx;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket client = proxySocket.accept();
                Thread t = new Thread(() -> serve(client), "standin-proxy-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            String text = new String(head, StandardCharsets.ISO_8859_1);
            String requestLine = text.substring(0, text.indexOf("\r\n"));
            String[] parts = requestLine.split(" ");
            if (parts.length < 3) {
                client.close();
                return;
            }
            if ("CONNECT".equals(parts[0])) {
                String host = parts[1].substring(0, parts[1].lastIndexOf(':')).toLowerCase();
                Integer port = routes.get(host);
                if (port == null) {
                    reply(client, "502 No stand-in for " + host);
                    return;
                }
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tls = (SSLSocket) contextFor(host).getSocketFactory()
                        .createSocket(client, host, client.getPort(), true);
                tls.setUseClientMode(false);
                tls.startHandshake();
                pipe(tls, tls.getInputStream(), new Socket(InetAddress.getLoopbackAddress(), port), null);
            } else {
                // plain http in absolute form: "GET http://host[:port]/path HTTP/1.1" -> origin form
                URI uri = URI.create(parts[1]);
                String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
                Integer port = routes.get(host);
                if (port == null) {
                    reply(client, "502 No stand-in for " + host);
                    return;
                }
                String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
                if (uri.getRawQuery() != null) path += "?" + uri.getRawQuery();
                String rewritten = parts[0] + " " + path + " " + parts[2] + text.substring(text.indexOf("\r\n"));
                pipe(client, in, new Socket(InetAddress.getLoopbackAddress(), port),
                        rewritten.getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void reply(Socket client, String status) throws IOException {
        client.getOutputStream().write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        client.close();
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int b = in.read();
            if (b < 0) throw new IOException("closed");
            buf.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
        }
        return buf.toByteArray();
    }

    /** Copies both ways between the app's side and the stand-in server until either side closes. */
    private static void pipe(Socket app, InputStream appIn, Socket server, byte[] first) throws IOException {
        OutputStream toServer = server.getOutputStream();
        if (first != null) toServer.write(first);
        toServer.flush();
        Thread back = new Thread(() -> copy(server, app), "standin-proxy-back");
        back.setDaemon(true);
        back.start();
        try {
            byte[] b = new byte[8192];
            int n;
            while ((n = appIn.read(b)) > 0) {
                toServer.write(b, 0, n);
                toServer.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                server.shutdownOutput();
            } catch (IOException ignored) {
            }
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) {
                out.write(b, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                to.close();
                from.close();
            } catch (IOException ignored) {
            }
        }
    }
}
