package com.google.firebase.firestore.core;

/** Stand-in for the event manager; only its listen options are used. */
public class EventManager {
    /** Listen flags; local files have no metadata or sync to wait for, so they change nothing. */
    public static class ListenOptions {
        public boolean includeDocumentMetadataChanges;
        public boolean includeQueryMetadataChanges;
        public boolean waitForSyncWhenOnline;
    }
}
