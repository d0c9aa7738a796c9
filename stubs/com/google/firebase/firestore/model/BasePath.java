package com.google.firebase.firestore.model;

import java.util.List;

/** Stand-in for the document database's base path: a list of segments. */
public abstract class BasePath {
    public final List<String> segments;

    protected BasePath(List<String> segments) {
        this.segments = segments;
    }
}
