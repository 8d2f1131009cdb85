package ridebackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * Stands in for the ride app's backend, which can't be had here: the REST API under
 * NetworkInitialize's base URL (every endpoint of network/ApiServices.java), the socket.io
 * namespace {@code /mobile}, and the Firebase pushes it would send, kept per device token and
 * handed out on {@code GET /_push/{deviceToken}}. All state is in memory.
 *
 * <p>Standalone: {@code main} reads the system properties {@code ride.server.host} (default
 * localhost), {@code ride.server.port} (8080) and {@code ride.socket.port} (8081). In-process:
 * {@link #start(int, int)} and {@link #stop()}.
 */
public final class Server {
    private static Server running;

    final Store store;
    final Sockets sockets;
    final Trips trips;
    final ScheduledExecutorService timers;
    private final HttpServer http;
    private final ExecutorService workers;
    private final List<Http.Route> routes = new ArrayList<>();
    private final String host;
    private final int apiPort;
    private final int socketPort;

    private Server(String host, int apiPort, int socketPort) throws IOException {
        this.host = host;
        this.apiPort = apiPort == 0 ? freePort() : apiPort;
        this.socketPort = socketPort == 0 ? freePort() : socketPort;
        store = new Store(apiUrl());
        timers = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "ride-backend-timers");
            t.setDaemon(true);
            return t;
        });
        trips = new Trips(this);
        sockets = new Sockets(this, host, this.socketPort);
        new Accounts(this).register();
        new Tools(this).register();
        trips.register();
        on("GET", "_push/{deviceToken}", this::pushes);
        http = HttpServer.create(new InetSocketAddress(host, this.apiPort), 0);
        http.createContext("/", this::serve);
        workers = Executors.newFixedThreadPool(8);
        http.setExecutor(workers);
    }

    /** Starts the server on the given ports (0 picks a free one); one server runs at a time. */
    public static synchronized Server start(int apiPort, int socketPort) throws IOException {
        if (running != null) {
            throw new IllegalStateException("The ride backend is already running at " + running.apiUrl());
        }
        Server s = new Server(System.getProperty("ride.server.host", "localhost"), apiPort, socketPort);
        s.sockets.start();
        s.http.start();
        running = s;
        return s;
    }

    public static synchronized void stop() {
        if (running == null) {
            return;
        }
        running.http.stop(0);
        running.workers.shutdownNow();
        running.sockets.stop();
        running.timers.shutdownNow();
        running = null;
    }

    /** The base URL for {@code ride.api.url}, with a trailing slash. */
    public String apiUrl() {
        return "http://" + host + ":" + apiPort + "/";
    }

    /** The socket.io URL for {@code ride.socket.url}, namespace included. */
    public String socketUrl() {
        return "http://" + host + ":" + socketPort + "/mobile";
    }

    public static void main(String[] args) throws Exception {
        Server s = start(Integer.getInteger("ride.server.port", 8080), Integer.getInteger("ride.socket.port", 8081));
        Runtime.getRuntime().addShutdownHook(new Thread(Server::stop));
        System.out.println("Ride backend running");
        System.out.println("  API (ride.api.url):       " + s.apiUrl());
        System.out.println("  socket (ride.socket.url): " + s.socketUrl());
        System.out.println("  pushes:                   " + s.apiUrl() + "_push/{deviceToken}");
        Thread.currentThread().join();
    }

    /** Seconds from the last required driver document to the account's approval, read when needed. */
    long approvalDelaySeconds() {
        return Long.getLong("ride.approval.delay", 3);
    }

    void on(String method, String template, Http.Handler handler) {
        routes.add(new Http.Route(method, template, handler));
    }

    /** Runs later on the timer thread, under the state lock, unless the server has stopped. */
    void later(long delayMillis, Runnable task) {
        timers.schedule(() -> {
            synchronized (store) {
                task.run();
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Object body;
            int code = 200;
            try {
                Http.Req req = new Http.Req(ex, store);
                Http.Route route = match(req);
                synchronized (store) {
                    body = route.handler.handle(req);
                }
            } catch (Http.Fail f) {
                code = f.code;
                body = Http.error(f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                body = Http.error("Server error: " + e);
            }
            Http.answer(ex, code, body);
        } finally {
            ex.close();
        }
    }

    /**
     * Tells a user about an event the way the real backend does: a Firebase data message
     * {title, body, model: trip JSON as a string} for each of the user's devices, and a socket
     * {@code notification} {title, body, model: trip object} on each socket bound to the user.
     */
    void notifyUser(Store.User u, String title, String body, Store.Trip trip) {
        Map<String, Object> model = trip == null ? null : store.tripJson(trip);
        store.push(u, Map.of("title", title, "body", body, "model", model == null ? "" : Http.GSON.toJson(model)));
        sockets.send(u, title, body, model);
    }

    private Http.Route match(Http.Req req) {
        boolean pathKnown = false;
        for (Http.Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (m.matches()) {
                pathKnown = true;
                if (r.method.equals(req.method)) {
                    for (int i = 0; i < r.names.size(); i++) {
                        req.params.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    return r;
                }
            }
        }
        throw pathKnown ? Http.fail(405, "The " + req.method + " method is not supported here.")
                : Http.fail(404, "Not found: " + req.path);
    }

    /** The pushes queued for a device token, handed out once. */
    private Object pushes(Http.Req req) {
        List<Map<String, String>> queued = store.pushes.remove(req.get("deviceToken"));
        return queued == null ? List.of() : queued;
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
