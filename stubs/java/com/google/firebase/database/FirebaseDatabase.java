// Stand-in for the Firebase Realtime Database (FirebaseDatabase): one in-memory tree per process, seeded from /firebase/database.json.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the tree as nested TreeMaps with Long, Double, String and Boolean leaves in static fields
 * behind static synchronized methods, so every reference in the process shares one copy; reset and
 * denyReads are test controls with no Firebase counterpart.
 */
public class FirebaseDatabase {
    private static final String SEED = "/firebase/database.json";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static Map<String, Object> root = new TreeMap<>();
    private static boolean readsDenied;

    /**
     * Runs the database tasks; every reference of this database shares it.
     */
    public final Repo repo = new Repo();

    static {
        reset();
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * A reference to the given path (slashes separate keys).
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, "");
    }

    /**
     * Replaces the whole tree with the seed file and lets reads succeed again.
     */
    public static synchronized void reset() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("Database seed " + SEED + " is not on the class path");
            }
            Object tree = toTree(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            root = tree == null ? new TreeMap<String, Object>() : asMap(tree);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Could not read database seed " + SEED, e);
        }
        readsDenied = false;
    }

    /**
     * Writes a value at a path ("" is the root): maps, strings, numbers, booleans or model objects;
     * null or an empty map removes the node. Integral numbers are kept as Long.
     */
    public static synchronized void put(String path, Object value) {
        Object tree = toTree(CustomClassMapper.convertToPlainJavaTypes(value));
        String normalized = join("", path);
        if (normalized.isEmpty()) {
            // A string, number or boolean written at the root empties the whole tree in this stub,
            // whereas Firebase stores it as a leaf value at the root.
            root = tree instanceof Map ? asMap(tree) : new TreeMap<String, Object>();
            return;
        }
        putIn(root, normalized.split("/"), 0, tree);
    }

    /**
     * A copy of the value at a path: a Map for inner nodes, String, Long, Double or Boolean for
     * leaves, null where nothing is stored.
     */
    public static synchronized Object get(String path) {
        Object node = root;
        String normalized = join("", path);
        if (!normalized.isEmpty()) {
            for (String key : normalized.split("/")) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return copy(node);
    }

    /**
     * While true, every read is answered with a "Permission denied" database error.
     */
    public static synchronized void denyReads(boolean deny) {
        readsDenied = deny;
    }

    static synchronized boolean readsDenied() {
        return readsDenied;
    }

    /**
     * The path of a child: its keys appended to the base; keys with '.', '#', '$', '[' or ']' are
     * rejected.
     */
    public static String join(String base, String child) {
        if (child == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        StringBuilder path = new StringBuilder(base);
        for (String key : child.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            for (char c : ".#$[]".toCharArray()) {
                if (key.indexOf(c) >= 0) {
                    throw new IllegalArgumentException("Invalid Firebase Database path: " + child
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(key);
        }
        return path.toString();
    }

    private static void putIn(Map<String, Object> node, String[] keys, int at, Object value) {
        String key = keys[at];
        if (at == keys.length - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof Map)) {
            if (value == null) {
                return;
            }
            child = new TreeMap<String, Object>();
            node.put(key, child);
        }
        Map<String, Object> childMap = asMap(child);
        putIn(childMap, keys, at + 1, value);
        if (childMap.isEmpty()) {
            node.remove(key);
        }
    }

    private static Object toTree(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Map || value instanceof JSONObject) {
            Map<String, Object> map = new TreeMap<>();
            if (value instanceof JSONObject) {
                JSONObject json = (JSONObject) value;
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    putChild(map, key, json.opt(key));
                }
            } else {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    putChild(map, String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0E18 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        throw new IllegalArgumentException("Cannot store a value of type " + value.getClass().getName());
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            map.put(join("", key), child);
        }
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> entry : asMap(node).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object node) {
        return (Map<String, Object>) node;
    }
}
