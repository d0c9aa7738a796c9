package d.c.d;

import d.c.d.p.m;

/**
 * Stand-in for the app object (FirebaseApp, R8 name d.c.d.d_2). There is no initializeApp here:
 * the default app is created on first use.
 */
public class d_2 {
    private static d_2 defaultApp;

    /** Component container. */
    public final Components d_4 = new Components();

    /** The default app. */
    public static synchronized d_2 e() {
        if (defaultApp == null) {
            defaultApp = new d_2();
        }
        return defaultApp;
    }

    /** Checks the app is not deleted; apps are never deleted here. */
    public void a() {}

    /** Stand-in for the app's component container: holds the document database provider. */
    public static final class Components {
        private final m firestoreProvider = new m();

        /** The component of that type, or null when there is none. */
        public <T> T a(Class<T> type) {
            return type == m.class ? type.cast(firestoreProvider) : null;
        }
    }
}
