package app.ads;

import android.util.Log;

import app.listeners.MainConfigCallback;
import cc.tv.homesecuritycameras.MainActivity;

import d.c.b.a.l.a0;
import d.c.b.a.l.h;
import d.c.b.a.l.i;
import d.c.d.p.a0.l;
import d.c.d.p.j;
import d.c.d.p.m;
import d.c.d.p.q;
import d.c.d.p.s;
import d.c.d.p.v.b0;
import d.c.d.p.v.c0;
import d.c.d.p.v.o;
import d.c.d.p.v.r;
import d.c.d.p.v.y;
import d.c.d.p.x.g;
import d.c.d.p.x.n;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Reads ad unit IDs from the Firestore document admob/ads into AdManager's static fields, then
 * calls MainActivity.loadAds. The constructor does all the work. Once nativeAdUnitId is
 * non-empty nothing is read and the callback is never called.
 */
public class RemoteConfigLoader {
    public ConfigCallback callback;

    public RemoteConfigLoader(ConfigCallback callback) {
        this.callback = callback;
        if (AdManager.nativeAdUnitId.equals("")) {
            String path =  "admob";
            String docPath = "ads";

            // Firestore instance of the default Firebase app
            d.c.d.d_2 app = d.c.d.d_2.e();
            // FirebaseApp must be initialized before this loader is built, or this throws.
            if (app == null) {
                throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
            }
            d.c.b.b.a0.d_2.b(app, "Provided FirebaseApp must not be null.");
            app.a();
            m firestoreProvider = app.d_4.a(m.class);
            d.c.b.b.a0.d_2.b(firestoreProvider, "Firestore component is not present.");
            // "(default)" selects the project's default Firestore database.
            j firestore = firestoreProvider.a("(default)");

            // Reference to the document admob/ads
            d.c.b.b.a0.d_2.b((Object) path, (Object) "Provided collection path must not be null.");
            firestore.a();
            q colRef = new d.c.d.p.b_2(n.b(path), firestore);
            d.c.b.b.a0.d_2.b((Object) docPath, (Object) "Provided document path must not be null.");
            d.c.d.p.x.a_2 collectionPath = colRef.a.e;
            d.c.d.p.x.a_2 documentSegments = n.b(docPath);
            // The document path is the collection segments followed by the document segments.
            // "admob" plus "ads" gives 2 segments.
            ArrayList list = new ArrayList<>(collectionPath.b);
            list.addAll(documentSegments.b);
            n documentPath = new n(list);
            j documentFirestore = colRef.b;
            // An even count names a document. 2 passes, while a bare collection path (1 segment)
            // is rejected here.
            if (documentPath.i() % 2 != 0) {
                throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                        + documentPath.c() + " has " + documentPath.i());
            }
            d.c.d.p.f_2 docRef = new d.c.d.p.f_2(new g(documentPath), documentFirestore);

            // Read the document
            s source = s.DEFAULT;
            d.c.b.a.l.g task;
            if (source == s.CACHE) {
                d.c.d.p.v.s client = docRef.b.g;
                g documentKey = docRef.a;
                if (client.c.a.a()) {
                    throw new IllegalStateException("The client has already been terminated");
                }
                d.c.b.a.l.g lookup = client.c.a(new d.c.d.p.v.q(client, documentKey));
                r continuation = r.a;
                a0 lookupTask = (a0) lookup;
                task = lookupTask.a(i.a, continuation).a(l.a, new d.c.d.p.c_2(docRef));
            } else {
                h resultSource = new h<>();
                h registrationSource = new h<>();
                d.c.d.p.v.i.a_2 options = new d.c.d.p.v.i.a_2();
                options.a = true;
                options.b = true;
                options.c = true;
                Executor executor = l.a;
                d.c.d.p.d_2 snapshotListener = new d.c.d.p.d_2(resultSource, registrationSource, source);
                d.c.d.p.e_2 eventListener = new d.c.d.p.e_2(docRef, snapshotListener);
                d.c.d.p.v.d_2 asyncListener = new d.c.d.p.v.d_2<>(executor, eventListener);
                b0 documentQuery = b0.a(docRef.a.b);
                d.c.d.p.v.s client = docRef.b.g;
                // A terminated client throws here before anything is registered.
                if (client.c.a.a()) {
                    throw new IllegalStateException("The client has already been terminated");
                }
                c0 queryListener = new c0(documentQuery, options, asyncListener);
                client.c.a(new o(client, queryListener));
                y registration = new y(docRef.b.g, queryListener, asyncListener);
                registrationSource.a.a(registration);
                // The read finishes through the task behind resultSource, which is completed by
                // the snapshot listener built above.
                task = resultSource.a;
            }

            d.c.b.a.l.c_2 completeListener = new d.c.b.a.l.c_2<d.c.d.p.g>(){
                @Override
                public void a(d.c.b.a.l.g<d.c.d.p.g> result) {
                    if (result.d()) {
                        d.c.d.p.g document = result.b();
                        String debug;
                        // When the document exists, all three IDs are overwritten from its banner,
                        // inter and native fields.
                        if (document.a()) {
                            AdManager.bannerAdUnitId = document.a("banner");
                            AdManager.interstitialAdUnitId = document.a("inter");
                            AdManager.nativeAdUnitId = document.a("native");

                            StringBuilder out = new StringBuilder();
                            out.append(AdManager.bannerAdUnitId).append("\n");
                            out.append(AdManager.interstitialAdUnitId).append("\n");
                            out.append(AdManager.nativeAdUnitId).append("\n");

                            debug = out.toString();
                        } else {
                            // A missing document keeps the current IDs but still reports
                            // completion.
                            debug = "No such document";
                        }
                        // With no callback nothing is reported. Otherwise it must be a
                        // MainConfigCallback, or the cast throws.
                        ConfigCallback configCallback = RemoteConfigLoader.this.callback;
                        if (configCallback != null) {
                            MainConfigCallback mainCallback = (MainConfigCallback) configCallback;
                            Log.d("CAST_TV", "_DB_Loaded: " + debug);
                            MainActivity.loadAds(mainCallback.activity);
                        }
                    } else {
                        // A failed read also notifies the main activity, so it is told on every
                        // path once the read settles.
                        ConfigCallback configCallback = RemoteConfigLoader.this.callback;
                        if (configCallback != null) {
                            MainActivity.loadAds(((MainConfigCallback) configCallback).activity);
                        }
                        Log.d("FB", "get failed with ", result.a());
                    }
                }
            };
            a0 pendingTask = (a0) task;
            pendingTask.a(i.a, completeListener);
        }
    }

    public interface ConfigCallback {}
}
