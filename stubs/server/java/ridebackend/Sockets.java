package ridebackend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the backend's socket.io server, namespace {@code /mobile} (contract §4), on
 * netty-socketio. A socket is bound to a user by the {@code tokenId} inside its
 * {@code setCurrentLocation} / {@code getNearestDrivers} payloads; positions are kept per user;
 * {@code nearestDrivers} answers with online drivers near the asker, latitude first, the
 * assigned driver first during a trip; {@code notification} events go to a user's bound sockets.
 */
final class Sockets {
    private static final int MAX_DRIVERS = 20;

    private final Store store;
    private final SocketIOServer io;
    private final SocketIONamespace namespace;
    /** Socket session to user id, set by the tokenId the socket sends. */
    private final Map<UUID, Integer> bound = new HashMap<>();

    Sockets(Server server, String host, int port) {
        this.store = server.store;
        Configuration config = new Configuration();
        config.setHostname(host);
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        // No permessage-deflate: under java.vm.name=Dalvik (the tests' setting) netty takes itself
        // for Android and picks JZlib, which is not on the classpath, and drops the websocket.
        config.setWebsocketCompression(false);
        io = new SocketIOServer(config);
        namespace = io.addNamespace("/mobile");
        namespace.addEventListener("setCurrentLocation", Map.class, (client, data, ack) -> {
            synchronized (store) {
                locate(client, data);
            }
        });
        namespace.addEventListener("getNearestDrivers", Map.class, (client, data, ack) -> {
            List<Map<String, Object>> drivers;
            synchronized (store) {
                Store.User u = locate(client, data);
                drivers = u == null ? List.of() : nearestDrivers(u);
            }
            client.sendEvent("nearestDrivers", drivers);
        });
        namespace.addDisconnectListener(client -> {
            synchronized (store) {
                bound.remove(client.getSessionId());
            }
        });
    }

    void start() {
        io.start();
    }

    void stop() {
        io.stop();
    }

    /** Sends {title, body, model} as a {@code notification} event to every socket bound to the user. */
    void send(Store.User u, String title, String body, Map<String, Object> model) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("title", title);
        payload.put("body", body);
        payload.put("model", model);
        for (SocketIOClient client : namespace.getAllClients()) {
            Integer id = bound.get(client.getSessionId());
            if (id != null && id == u.id) {
                client.sendEvent("notification", payload);
            }
        }
    }

    /** Binds the socket to the payload's tokenId and keeps the position it reports. */
    private Store.User locate(SocketIOClient client, Map<?, ?> data) {
        Object tokenId = data.get("tokenId");
        Store.User u = tokenId == null ? null : store.userByTokenId(tokenId.toString());
        if (u == null) {
            return null;
        }
        bound.put(client.getSessionId(), u.id);
        if (u.moveTo(number(data.get("latitude")), number(data.get("longitude")))) {
            Double bearing = number(data.get("bearing"));
            if (bearing != null) {
                u.bearing = bearing;
            }
        }
        return u;
    }

    /** The assigned driver first when the asker rides a trip, then online drivers nearby, nearest first. */
    List<Map<String, Object>> nearestDrivers(Store.User asker) {
        List<Map<String, Object>> out = new ArrayList<>();
        Store.Trip trip = asker.tripId == null ? null : store.trips.get(asker.tripId);
        Store.User assigned = trip != null && trip.riderId == asker.id && trip.driverId != null
                ? store.users.get(trip.driverId) : null;
        if (assigned != null && assigned.latitude != null) {
            out.add(item(assigned));
        }
        if (asker.latitude == null) {
            return out;
        }
        store.users.values().stream()
                .filter(d -> d != asker && d != assigned && d.isOnline && d.latitude != null
                        && Store.MODE_DRIVER.equals(d.mode))
                .filter(d -> distance(asker, d) <= store.seed.settings.nearbyKm)
                .sorted(Comparator.comparingDouble(d -> distance(asker, d)))
                .limit(MAX_DRIVERS)
                .forEach(d -> out.add(item(d)));
        return out;
    }

    static double distance(Store.User a, Store.User b) {
        return Geo.km(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    private Map<String, Object> item(Store.User d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", "location-" + d.id);
        m.put("canBeDriver", true);
        m.put("created_at", d.locatedAt);
        m.put("location", Map.of("type", "Point", "coordinates", List.of(d.latitude, d.longitude)));
        m.put("bearing", d.bearing);
        m.put("type", 1);
        m.put("userId", d.id);
        m.put("service", d.car == null ? 1 : d.car.typeId);
        return m;
    }

    private static Double number(Object o) {
        if (o instanceof Number n) {
            return n.doubleValue();
        }
        try {
            return o == null ? null : Double.valueOf(o.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
