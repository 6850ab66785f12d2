/* Stand-in for the art-school server the app talks to: its HTTP side on 127.0.0.1 (form and multipart posts to /api/<area>/<method>, BaseJson replies, uploaded files served back). */
package artserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The embeddable server: {@code ArtServer.start(0)} listens on a free port of 127.0.0.1; {@code url}
 * is what the app's "art.server" setting takes. State lives in memory until {@link #stop()}.
 */
public final class ArtServer {
    public final int port;
    public final String url;
    /** every line the server logged, SMS codes included, in order */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer http;
    private final ArtSchool school;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ArtServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = http.getAddress().getPort();
        this.url = "http://127.0.0.1:" + this.port;
        school = new ArtSchool(url, this::log);
        http.createContext("/", this::handle);
    }

    /** Starts the server on the port (0: any free port). */
    public static ArtServer start(int port) throws IOException {
        ArtServer server = new ArtServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ArtServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("art-school server stand-in listening on " + server.url
                + "  (run the app with -Dart.server=" + server.url + ")");
    }

    void log(String line) {
        log.add(line);
        System.out.println("[art-server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/upload/")) {
                ArtSchool.StoredFile file = school.file(path);
                if (file == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.contentType(), file.bytes());
                }
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith("/api/")) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ArtSchool.Form form = readForm(exchange);
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                ArtSchool.Reply answer = school.call(path.substring("/api/".length()), form);
                if (answer == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "no such method".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply.put("code", 200);
                reply.put("msg", answer.msg());
                reply.put("data", answer.data());
            } catch (ArtSchool.ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error: " + e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request's fields: the query string, then a urlencoded or multipart body. */
    private static ArtSchool.Form readForm(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        List<ArtSchool.Upload> files = new ArrayList<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), fields);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (boundary.find()) {
                parseMultipart(body, boundary.group(1), fields, files);
            }
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        }
        return new ArtSchool.Form(fields, files);
    }

    private static void parseUrlEncoded(String text, Map<String, String> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /**
     * Parts with a file name or a non-text type are files; text parts are fields. Retrofit sends
     * String parts through the Gson converter, as application/json: their JSON value is the text.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       List<ArtSchool.Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            start += 2;
            int contentStart = indexOf(body, headerEnd, start);
            if (contentStart < 0) {
                return;
            }
            int next = indexOf(body, delimiter, contentStart + 4);
            if (next < 0) {
                return;
            }
            String name = null, fileName = null, type = null;
            for (String header : new String(body, start, contentStart - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = header.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = NAME.matcher(header.substring(header.indexOf(':') + 1));
                    Matcher f = FILE_NAME.matcher(header);
                    name = n.find() ? n.group(1) : null;
                    fileName = f.find() ? f.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    type = header.substring(header.indexOf(':') + 1).trim();
                }
            }
            byte[] content = Arrays.copyOfRange(body, contentStart + 4, Math.max(contentStart + 4, next - 2));
            boolean text = type == null || type.startsWith("text/") || type.startsWith("application/json");
            if (name != null && fileName == null && text) {
                String value = new String(content, StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/json")) {
                    JsonElement json = JsonParser.parseString(value);
                    value = json.isJsonPrimitive() ? json.getAsString() : value;
                }
                fields.put(name, value);
            } else if (name != null) {
                files.add(new ArtSchool.Upload(name, fileName, type, content));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
