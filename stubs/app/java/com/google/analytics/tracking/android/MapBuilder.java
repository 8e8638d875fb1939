// Stand-in for the analytics SDK (not served by any registry here): builds the event map only.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    private final Map<String, String> map = new HashMap<>();

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        MapBuilder b = new MapBuilder();
        b.map.put("category", category);
        b.map.put("action", action);
        b.map.put("label", label);
        b.map.put("value", value == null ? null : value.toString());
        return b;
    }

    public Map<String, String> build() { return new HashMap<>(map); }
}
