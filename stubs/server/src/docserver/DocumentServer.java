// Stands in for the app's document server, which can't be had: a small HTTP server on 127.0.0.1 that keeps each
// token's documents and recycle bin in memory, stores uploaded bytes and serves them at each document's url, reads
// its template catalogue from a data file and serves a plain editor page. Plain JDK, no libraries.
package docserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentServer {
    private static final Map<String, String> EXT = Map.of("w", ".docx", "s", ".xlsx", "p", ".pptx");

    private final HttpServer server;
    private final ExecutorService pool;
    private final List<Map<String, Object>> templates = new ArrayList<>();
    private final Map<Integer, Doc> docs = new LinkedHashMap<>();
    private int nextId = 1;
    private long lastTime;

    private static class Doc {
        int id;
        String token, name, type;
        long modifyTime;
        byte[] bytes;
        boolean recycled;
    }

    /** Ends a JSON request with this code and message. */
    private static class Fail extends RuntimeException {
        final int code, http;

        Fail(int code, String msg) {
            this(code, msg, 200);
        }

        Fail(int code, String msg, int http) {
            super(msg);
            this.code = code;
            this.http = http;
        }
    }

    /** A parsed request body: its fields and, for multipart, the part named "file". */
    private static class Body {
        final Map<String, String> fields = new HashMap<>();
        String fileName;
        byte[] fileBytes;
    }

    private DocumentServer(int port) throws IOException {
        String file = System.getProperty("docserver.templates", "stubs/server/templates.tsv");
        List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) continue;
            String[] cols = line.split("\t");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", Integer.parseInt(cols[0].trim()));
            t.put("type", cols[1].trim());
            t.put("name", cols[2].trim());
            templates.add(t);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "docserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DocumentServer start(int port) {
        try {
            return new DocumentServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) throws InterruptedException {
        DocumentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                file(ex, path);
                return;
            }
            Object data;
            int status = 200;
            try {
                Body body = readBody(ex);
                if (path.equals("/editor")) {
                    editor(ex, body.fields);
                    return;
                }
                String token = ex.getRequestHeaders().getFirst("token");
                // The template catalogue is public; everything else belongs to a signed-in user.
                if ((token == null || token.isEmpty()) && !path.equals("/template/list")) throw new Fail(401, "未登录");
                data = reply(200, "ok", route(ex.getRequestMethod() + " " + path, body, token));
            } catch (Fail f) {
                status = f.http;
                data = reply(f.code, f.getMessage(), null);
            }
            send(ex, status, "application/json; charset=utf-8", json(data).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized Object route(String route, Body body, String token) {
        Map<String, String> f = body.fields;
        switch (route) {
            case "GET /document/list":
                return list(token, false, f.get("type"));
            case "POST /document/create": {
                String type = f.getOrDefault("type", "");
                if (!EXT.containsKey(type)) throw new Fail(400, "类型错误");
                return toJson(add(token, type, null, new byte[0]));
            }
            case "POST /document/rename": {
                Doc d = find(token, f.get("id"), null);
                String name = f.getOrDefault("name", "").trim();
                if (name.isEmpty()) throw new Fail(400, "名称为空");
                d.name = name;
                d.modifyTime = now();
                return null;
            }
            case "POST /document/recycle":
                move(find(token, f.get("id"), false), true);
                return null;
            case "POST /document/upload": {
                String type = f.getOrDefault("type", "");
                if (body.fileBytes == null || body.fileName.isEmpty() || type.isEmpty()) throw new Fail(400, "缺少文件");
                return toJson(add(token, type, body.fileName, body.fileBytes));
            }
            case "GET /recycle/list":
                return list(token, true, f.get("type"));
            case "POST /recycle/restore":
                move(find(token, f.get("id"), true), false);
                return null;
            case "POST /recycle/remove":
                docs.remove(find(token, f.get("id"), true).id);
                return null;
            case "GET /template/list":
                return templates;
            case "POST /template/use": {
                for (Map<String, Object> t : templates) {
                    if (String.valueOf(t.get("id")).equals(f.get("templateId"))) {
                        String type = (String) t.get("type");
                        return add(token, type, t.get("name") + EXT.getOrDefault(type, ""), new byte[0]).id;
                    }
                }
                throw new Fail(404, "模板不存在");
            }
            default:
                throw new Fail(404, "未找到", 404);
        }
    }

    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private Doc add(String token, String type, String name, byte[] bytes) {
        Doc d = new Doc();
        d.id = nextId++;
        d.token = token;
        d.type = type;
        d.name = name != null ? name : "新建文档" + d.id + EXT.getOrDefault(type, "");
        d.bytes = bytes;
        d.modifyTime = now();
        docs.put(d.id, d);
        return d;
    }

    /** This token's document with that id; recycled = null matches either place. */
    private Doc find(String token, String id, Boolean recycled) {
        Doc d = null;
        try {
            d = docs.get(Integer.parseInt(id == null ? "" : id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (d == null || !d.token.equals(token) || (recycled != null && d.recycled != recycled)) {
            throw new Fail(404, "文件不存在");
        }
        return d;
    }

    private void move(Doc d, boolean recycled) {
        d.recycled = recycled;
        d.modifyTime = now();
    }

    private List<Object> list(String token, boolean recycled, String type) {
        List<Object> out = new ArrayList<>();
        for (Doc d : docs.values()) {
            if (d.token.equals(token) && d.recycled == recycled && (type == null || type.isEmpty() || type.equals(d.type))) {
                out.add(toJson(d));
            }
        }
        return out;
    }

    private Map<String, Object> toJson(Doc d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("name", d.name);
        m.put("type", d.type);
        m.put("url", baseUrl() + "files/" + d.id + "/" + URLEncoder.encode(d.name, StandardCharsets.UTF_8).replace("+", "%20"));
        m.put("modifyTime", d.modifyTime);
        return m;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private void file(HttpExchange ex, String path) throws IOException {
        String[] segs = path.split("/");
        String name;
        byte[] bytes;
        synchronized (this) {
            Doc d = segs.length >= 3 && segs[2].matches("\\d{1,9}") ? docs.get(Integer.parseInt(segs[2])) : null;
            name = d == null ? null : d.name;
            bytes = d == null ? null : d.bytes;
        }
        if (name == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", bytes);
    }

    private void editor(HttpExchange ex, Map<String, String> q) throws IOException {
        String token = q.getOrDefault("token", ""), name, type;
        synchronized (this) {
            try {
                Doc d = find(token, q.get("fileId"), null);
                name = html(d.name);
                type = html(d.type);
            } catch (Fail f) {
                name = type = null;
            }
        }
        if (name == null) {
            send(ex, 404, "text/html; charset=utf-8", "<!DOCTYPE html><p>文件不存在</p>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>\n"
                + "<body><h1 id=\"name\">" + name + "</h1>\n<p>类型: <span id=\"type\">" + type + "</span></p>\n"
                + "<textarea id=\"content\" rows=\"20\" cols=\"60\"></textarea>\n</body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Query parameters, then the body's fields (form-urlencoded or multipart) over them. */
    private static Body readBody(HttpExchange ex) throws IOException {
        Body b = new Body();
        parseForm(ex.getRequestURI().getRawQuery(), b.fields);
        byte[] data;
        try (InputStream in = ex.getRequestBody()) {
            data = in.readAllBytes();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(data, param(ct, "boundary"), b);
        } else if (data.length > 0) {
            parseForm(new String(data, StandardCharsets.UTF_8), b.fields);
        }
        return b;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        try {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "参数错误");
        }
    }

    /** Splits a multipart body on its boundary, bytes kept as they are. */
    private static void parseMultipart(byte[] data, String boundary, Body b) {
        if (boundary == null || boundary.isEmpty()) throw new Fail(400, "no multipart boundary");
        byte[] open = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, open, 0);
        if (pos < 0) throw new Fail(400, "bad multipart body");
        pos += open.length;
        while (pos + 1 < data.length && !(data[pos] == '-' && data[pos + 1] == '-')) {
            int headEnd = indexOf(data, blank, pos);
            if (headEnd < 0) throw new Fail(400, "bad multipart part");
            String head = new String(data, pos, headEnd - pos, StandardCharsets.UTF_8);
            int start = headEnd + 4, end = indexOf(data, delim, start);
            if (end < 0) throw new Fail(400, "unterminated multipart part");
            String disposition = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line.substring(20);
            }
            String name = param(disposition, "name"), fileName = param(disposition, "filename");
            if (fileName != null && "file".equals(name)) {
                b.fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
                b.fileBytes = Arrays.copyOfRange(data, start, end);
            } else if (name != null) {
                b.fields.put(name, new String(data, start, end - start, StandardCharsets.UTF_8));
            }
            pos = end + delim.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A `key=value` or `key="value"` parameter of a header value such as Content-Type or Content-Disposition. */
    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "=(?:\"([^\"]*)\"|([^;]*))").matcher(header);
        if (!m.find()) return null;
        return m.group(1) != null ? m.group(1) : m.group(2).trim();
    }

    private static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (sb.length() > 1) sb.append(',');
                sb.append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (o instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object e : (List<?>) o) sb.append(sb.length() > 1 ? "," : "").append(json(e));
            return sb.append(']').toString();
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : o.toString().toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
