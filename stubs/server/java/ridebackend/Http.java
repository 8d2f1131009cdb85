package ridebackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the web framework of the real backend: routes by method and path, parses query
 * strings, url-encoded forms and multipart bodies, resolves the Bearer token to a user, and
 * writes JSON answers and error bodies in the shape the app reads ({@code {message, errors}}).
 */
final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A request answer: JSON for a Map or List, raw bytes for {@link Raw}. */
    interface Handler {
        Object handle(Req req);
    }

    /** A non-JSON answer (flags, icons, uploaded files). */
    record Raw(String contentType, byte[] bytes) {}

    /** Thrown by handlers to answer with an error status and body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    /** An uploaded file part. */
    record FilePart(String fileName, String contentType, byte[] bytes) {}

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form = new HashMap<>();
        final Map<String, FilePart> files = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final String authorization;
        private final Store store;

        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(type, body);
            }
        }

        /** A form field, query parameter or path parameter, trimmed; null when absent. */
        String get(String name) {
            String v = form.containsKey(name) ? form.get(name)
                    : params.containsKey(name) ? params.get(name) : query.get(name);
            return v == null ? null : v.trim();
        }

        String required(String name) {
            String v = get(name);
            if (v == null || v.isEmpty()) {
                throw fail(422, "The " + name.replace('_', ' ') + " field is required.");
            }
            return v;
        }

        double number(String name) {
            String v = required(name);
            try {
                double d = Double.parseDouble(v);
                if (Double.isNaN(d) || Double.isInfinite(d)) {
                    throw new NumberFormatException();
                }
                return d;
            } catch (NumberFormatException e) {
                throw fail(422, "The " + name.replace('_', ' ') + " must be a number.");
            }
        }

        /** A coordinate that may be missing or the literal "null" (the app sends both). */
        Double optionalNumber(String name) {
            String v = get(name);
            if (v == null || v.isEmpty() || v.equals("null")) {
                return null;
            }
            return number(name);
        }

        FilePart file(String name) {
            FilePart f = files.get(name);
            if (f == null || f.bytes().length == 0) {
                throw fail(422, "The " + name + " file is required.");
            }
            return f;
        }

        /** The token of the Authorization header, without "Bearer". */
        String accessToken() {
            return authorization == null ? null : authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
        }

        /** The signed-in user, from the Bearer token. */
        Store.User user() {
            String token = accessToken();
            Integer id = token == null ? null : store.accessTokens.get(token);
            if (id == null) {
                throw fail(401, "Unauthenticated. Please sign in again.");
            }
            return store.users.get(id);
        }

        /** The signed-in user if a valid token came, else null. */
        Store.User userOrNull() {
            try {
                return user();
            } catch (Fail e) {
                return null;
            }
        }

        private void parseMultipart(String type, byte[] body) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) {
                throw fail(400, "The multipart boundary is missing.");
            }
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, start);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = headerParam(headers, "name");
                String fileName = headerParam(headers, "filename");
                if (name != null && fileName != null) {
                    Matcher ct = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)").matcher(headers);
                    files.put(name, new FilePart(fileName, ct.find() ? ct.group(1) : "application/octet-stream", content));
                } else if (name != null) {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String headerParam(String headers, String key) {
            Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }

    /** One route: method and a path template with {name} segments. */
    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder("/");
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    static void answer(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes;
        String type;
        if (body instanceof Raw raw) {
            bytes = raw.bytes();
            type = raw.contentType();
        } else {
            bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> error(String message) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("errors", message);
        return m;
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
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
