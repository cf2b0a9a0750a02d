package com.example.intelligentlearning.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands data too large for an Intent from one screen to the next, held weakly by key.
 */
public class WeakDataHolder {
    private static WeakDataHolder instance;
    private final Map<String, WeakReference<Object>> map = new HashMap<>();

    public static synchronized WeakDataHolder getInstance() {
        if (instance == null) {
            instance = new WeakDataHolder();
        }
        return instance;
    }

    public void putData(String key, Object data) {
        map.put(key, new WeakReference<>(data));
    }

    public Object getData(String key) {
        WeakReference<Object> reference = map.get(key);
        return reference == null ? null : reference.get();
    }

    public void clean() {
        map.clear();
    }
}
