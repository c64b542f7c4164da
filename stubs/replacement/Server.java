// Replacement for the servers this machine can't reach: the maker's backend (live/api.php,
// api2.php, api3.php, check.php), the notices host (noto/*) and the connectivity probes (google,
// bing, generate_204). HTTPS on port 443 of this machine with the certificate the build made
// (-Dstubs.keystore); -Djdk.net.hosts.file points the hosts here. It answers from the data it
// holds: users in a file ("username:password:admin contact" a line) and notice files in a folder,
// both written by a test or a try. The licence check (check.php) always refuses.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {
    final HttpsServer https;
    final Path users;
    final Path notices;
    /** Subscription days by username; 0 unless set. */
    final Map<String, Integer> days = new ConcurrentHashMap<>();

    public Server(Path users, Path notices) throws Exception {
        this.users = users;
        this.notices = notices;
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stubs.keystore"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.start();
    }

    public void stop() { https.stop(0); }

    public void setDays(String username, int n) { days.put(username, n); }

    /** username -> {password, admin contact}, read anew for each request. */
    List<String[]> users() throws IOException {
        List<String[]> l = new ArrayList<>();
        if (Files.exists(users))
            for (String line : Files.readAllLines(users)) {
                String[] p = line.trim().split(":");
                if (p.length == 3) l.add(p);
            }
        return l;
    }

    /** A POST's parameters are its form body, a GET's the URL query. */
    static Map<String, String> query(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String s = x.getRequestMethod().equals("POST")
                ? new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : x.getRequestURI().getRawQuery();
        for (String part : (s == null ? "" : s).split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(part.substring(0, i), "UTF-8"), URLDecoder.decode(part.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    void handle(HttpExchange x) throws IOException {
        String host = x.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
        String path = x.getRequestURI().getPath();
        Map<String, String> q = query(x);
        if (path.equals("/generate_204")) {
            send(x, 204, "");
        } else if (path.startsWith("/noto/")) {
            Path f = notices.resolve(path.substring(6)).normalize();
            if (f.startsWith(notices) && Files.isRegularFile(f)) send(x, 200, Files.readString(f));
            else send(x, 404, "not found");
        } else if (path.equals("/live/api.php")) {
            boolean ok = false;
            for (String[] u : users())
                ok |= u[0].equals(q.get("username")) && u[1].equals(q.get("password"));
            send(x, 200, ok ? "{\"message\":\"OK\"}" : "{\"message\":\"invalid username or password\"}");
        } else if (path.equals("/live/api2.php")) {
            send(x, 200, "{\"subscription_time\":" + days.getOrDefault(String.valueOf(q.get("username")), 0) + "}");
        } else if (path.equals("/live/api3.php")) {
            StringBuilder sb = new StringBuilder();
            for (String[] u : users())
                if (u[2].equals(q.get("admin_contact"))) sb.append(sb.length() == 0 ? "" : ",").append('"').append(u[0]).append('"');
            send(x, 200, "{\"status\":\"success\",\"users\":[" + sb + "]}");
        } else if (path.equals("/live/check.php")) {
            send(x, 403, "{\"status\":\"denied\"}");
        } else if (path.equals("/") && (host.equals("www.google.com") || host.equals("www.bing.com"))) {
            send(x, 200, "<html>" + host + "</html>");
        } else {
            send(x, 404, "not found");
        }
    }

    static void send(HttpExchange x, int status, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        x.sendResponseHeaders(status, status == 204 ? -1 : b.length);
        try (OutputStream out = x.getResponseBody()) {
            if (status != 204) out.write(b);
        }
    }
}
