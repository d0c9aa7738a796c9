package com.google.firebase;

import com.google.firebase.firestore.FirestoreMultiDbComponent;

/**
 * Stand-in for the app object. There is no initializeApp here: the default app is created on
 * first use.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Components components = new Components();

    /** The default app. */
    public static synchronized FirebaseApp getInstance() {
        // The library throws IllegalStateException when no default app was initialized; this stub
        // creates one instead.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** Apps are never deleted here. */
    public void checkNotDeleted() {}

    /** Stand-in for the app's component container: holds the document database provider. */
    public static final class Components {
        private final FirestoreMultiDbComponent firestoreProvider = new FirestoreMultiDbComponent();

        /** The component of that type, or null when there is none. */
        public <T> T get(Class<T> type) {
            return type == FirestoreMultiDbComponent.class ? type.cast(firestoreProvider) : null;
        }
    }
}
