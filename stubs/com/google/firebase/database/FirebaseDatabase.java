// Stand-in for Firebase's FirebaseDatabase (firebase-database, not served and needing Firebase's
// servers): the work of that server, as one in-memory tree shared by the process. Values are
// turned into the tree through Gson (objects become nodes, ServerValue.TIMESTAMP this device's
// time, empty nodes vanish); listeners hear the value at their location on the main looper when
// they are added and after each write at, above or below it. push() keys are unique and sort in
// the order they were made.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseDatabase {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Gson GSON = new Gson();
    private static FirebaseDatabase instance;

    /**
     * The tree exists only in this process's memory, so it is lost when the process ends and no
     * other device ever sees it, unlike Firebase, which keeps data on its servers and shares it
     * among all clients.
     */
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private long pushCount;

    private static final class Listener {
        final List<String> path;
        final ValueEventListener listener;

        Listener(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    private FirebaseDatabase() {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    synchronized String newPushKey() {
        long time = System.currentTimeMillis();
        long count = pushCount++;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, time >>>= 6) key[i] = PUSH_CHARS.charAt((int) (time & 63));
        // The last twelve characters come from a counter that starts again at zero in each
        // process, so keys are unique only within one run, unlike Firebase, whose push keys end in
        // random characters.
        for (int i = 19; i >= 8; i--, count >>>= 6) key[i] = PUSH_CHARS.charAt((int) (count & 63));
        return new String(key);
    }

    synchronized void write(List<String> path, Object value) {
        Object tree = toTree(value == null ? null : GSON.toJsonTree(value));
        if (path.isEmpty()) {
            root.clear();
            if (tree instanceof Map) root.putAll(treeMap(tree));
        } else {
            List<TreeMap<String, Object>> parents = new ArrayList<>();
            TreeMap<String, Object> node = root;
            for (String segment : path.subList(0, path.size() - 1)) {
                parents.add(node);
                Object next = node.get(segment);
                if (!(next instanceof Map)) {
                    if (tree == null) return;
                    next = new TreeMap<String, Object>();
                    node.put(segment, next);
                }
                node = treeMap(next);
            }
            if (tree == null) node.remove(path.get(path.size() - 1));
            else node.put(path.get(path.size() - 1), tree);
            // Empty nodes are dropped, from the deepest up.
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        }
        for (Listener registered : listeners) {
            if (startsWith(registered.path, path) || startsWith(path, registered.path)) {
                deliver(registered.path, registered.listener);
            }
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean once) {
        if (!once) listeners.add(new Listener(path, listener));
        // Listeners here never hear onCancelled, unlike Firebase, which calls it when its security
        // rules deny a read.
        deliver(path, listener);
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(l -> l.path.equals(path) && l.listener == listener);
    }

    private void deliver(List<String> path, final ValueEventListener listener) {
        Object value = root;
        for (String segment : path) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        if (value instanceof Map && ((Map<?, ?>) value).isEmpty()) value = null;
        final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1),
                copy(value));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> treeMap(Object node) {
        return (TreeMap<String, Object>) node;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> child : treeMap(node).entrySet()) {
            copy.put(child.getKey(), copy(child.getValue()));
        }
        return copy;
    }

    private static Object toTree(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isString()) return primitive.getAsString();
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        TreeMap<String, Object> node = new TreeMap<>();
        if (json.isJsonArray()) {
            for (int i = 0; i < json.getAsJsonArray().size(); i++) {
                Object child = toTree(json.getAsJsonArray().get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null) node.put(entry.getKey(), child);
            }
        }
        if (node.size() == 1 && "timestamp".equals(node.get(".sv"))) return System.currentTimeMillis();
        return node.isEmpty() ? null : node;
    }
}
