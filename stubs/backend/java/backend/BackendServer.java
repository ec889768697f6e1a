// Stand-in for the app's backend, which can't be had: an HTTPS server for tests and local runs.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves https://api.moviehub.example/1.0.0/&lt;path&gt; (every ApiService path) and /files/&lt;id&gt; on 127.0.0.1.
 * TLS uses the PKCS12 key whose certificate the app bundles as assets/94ddy.crt.
 */
public final class BackendServer {
    public static final String DEFAULT_DATA = "stubs/backend/catalogue.json";
    public static final String DEFAULT_KEYSTORE = "stubs/backend/backend.p12";
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final int MAX_BODY = 20 * 1024 * 1024;

    private final HttpsServer server;
    private final ExecutorService pool;
    private final State state;
    private final Routes routes;

    private BackendServer(HttpsServer server, ExecutorService pool, State state) {
        this.server = server;
        this.pool = pool;
        this.state = state;
        this.routes = new Routes(state);
    }

    /**
     * Starts a server seeded from dataFile (null: stubs/backend/catalogue.json) with the key in keyStore
     * (null: stubs/backend/backend.p12), both relative to the working directory when not absolute.
     * Port 0 picks a free port; see {@link #port()}.
     */
    public static BackendServer start(String dataFile, String keyStore, int port) throws Exception {
        State state = new State();
        state.addRows(new String(Files.readAllBytes(Paths.get(dataFile == null ? DEFAULT_DATA : dataFile)), StandardCharsets.UTF_8));

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(keyStore == null ? DEFAULT_KEYSTORE : keyStore))) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        ExecutorService pool = Executors.newFixedThreadPool(4);
        https.setExecutor(pool);
        BackendServer s = new BackendServer(https, pool, state);
        https.createContext("/1.0.0/", s::api);
        https.createContext("/files/", s::file);
        https.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The port actually bound. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The live state, for tests that need extra rows: {@code state().addRows(json)} takes the catalogue format. */
    public State state() {
        return state;
    }

    /** Args: dataFile [port [keyStore]]. Port defaults to 443. Blocks until killed. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: backend.BackendServer dataFile [port [keyStore]]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        BackendServer s = start(args[0], args.length > 2 ? args[2] : null, port);
        System.out.println("backend stand-in on https://127.0.0.1:" + s.port() + "/1.0.0/");
        Thread.currentThread().join();
    }

    // ----- HTTP -----

    private void api(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring("/1.0.0/".length());
            byte[] body = readBody(ex.getRequestBody());
            String json;
            try {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                Map<String, Routes.Part> parts = ct != null && ct.toLowerCase().startsWith("multipart/") ? multipart(ct, body) : null;
                json = routes.dispatch(ex.getRequestMethod(), path, q, parts);
            } catch (IllegalArgumentException e) {
                json = Json.result(2, "bad request", e.getMessage(), null, null);
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void file(HttpExchange ex) throws IOException {
        try {
            State.StoredFile f;
            synchronized (state) {
                f = state.files.get(ex.getRequestURI().getPath().substring("/files/".length()));
            }
            if (f == null || !"GET".equals(ex.getRequestMethod())) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, f.type, f.bytes);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) throw new IOException("body too large");
        }
        return out.toByteArray();
    }

    /** Query string parameters, percent-decoded once (Retrofit encodes @QueryMap values once). */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The parts of a multipart/form-data body by name (Retrofit @PartMap: token text part plus one file part). */
    static Map<String, Routes.Part> multipart(String contentType, byte[] body) {
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) throw new IllegalArgumentException("multipart without boundary");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Routes.Part> parts = new HashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0 || headEnd > next) throw new IllegalArgumentException("malformed multipart body");
            Routes.Part p = new Routes.Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = NAME.matcher(line), f = FILENAME.matcher(line);
                    if (n.find()) p.name = n.group(1);
                    if (f.find()) p.filename = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring("content-type:".length()).trim();
                }
            }
            int dataEnd = next - 2; // the CRLF before the delimiter
            p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            if (p.name != null) parts.put(p.name, p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
