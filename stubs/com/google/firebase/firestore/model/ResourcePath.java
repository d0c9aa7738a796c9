package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the document database's resource path, e.g. "admob/ads". */
public class ResourcePath extends BasePath {
    public ResourcePath(List<String> segments) {
        super(segments);
    }

    /** Parses a slash-separated path, skipping empty segments. */
    public static ResourcePath fromString(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    /** Segment count. */
    public int length() {
        return segments.size();
    }

    /** "a/b" form. */
    public String canonicalString() {
        return String.join("/", segments);
    }
}
