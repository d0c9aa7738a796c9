/*
 * Gets the default Firestore database through the FirebaseApp component registry and builds the
 * document reference from joined path segments. It then sets up a one-shot listen on that
 * document. The completion listener runs on the main thread, copies three string fields into
 * AdManager and logs them. MainActivity.loadAds runs after a successful read and after a failed
 * one, as long as a callback was given. Nothing here keeps the loader or the listen registration,
 * so the work is driven by the callbacks alone.
 */
package app.ads;

import android.util.Log;

import app.listeners.MainConfigCallback;
import cc.tv.homesecuritycameras.MainActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CacheReadContinuation;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.OneShotSnapshotListener;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.CacheLookup;
import com.google.firebase.firestore.core.CacheLookupContinuation;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.ListenOperation;
import com.google.firebase.firestore.core.ListenerRegistrationImpl;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Executors;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Reads ad unit IDs from the Firestore document admob/ads into AdManager's static fields, then
 * calls MainActivity.loadAds. The constructor does all the work. Once nativeAdUnitId is
 * non-empty nothing is read and the callback is never called.
 */
public class RemoteConfigLoader {
    /**
     * Used only to reach the activity through a cast to MainConfigCallback; when it is null the
     * read still runs and sets the IDs, but loadAds is not called.
     */
    public ConfigCallback callback;

    public RemoteConfigLoader(ConfigCallback callback) {
        this.callback = callback;
        // In the shown code nativeAdUnitId is written only when the document exists, so a failed
        // read or a missing document leaves this guard open and a later loader reads again.
        if (AdManager.nativeAdUnitId.equals("")) {
            String path =  "admob";
            String docPath = "ads";

            // Firestore instance of the default Firebase app
            FirebaseApp app = FirebaseApp.getInstance();
            if (app == null) {
                throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            app.checkNotDeleted();
            FirestoreMultiDbComponent firestoreProvider =
                    app.components.get(FirestoreMultiDbComponent.class);
            Preconditions.checkNotNull(firestoreProvider, "Firestore component is not present.");
            FirebaseFirestore firestore = firestoreProvider.get("(default)");

            // Reference to the document admob/ads
            Preconditions.checkNotNull(path, "Provided collection path must not be null.");
            // Called before any reference is built, so that docRef.firestore.client, used below,
            // is in place.
            firestore.ensureClientConfigured();
            Query colRef = new CollectionReference(ResourcePath.fromString(path), firestore);
            Preconditions.checkNotNull(docPath, "Provided document path must not be null.");
            BasePath collectionPath = colRef.query.path;
            BasePath documentSegments = ResourcePath.fromString(docPath);
            // The document path is the collection segments followed by the document segments:
            // "admob" plus "ads" gives the two-segment path admob/ads.
            ArrayList list = new ArrayList<>(collectionPath.segments);
            list.addAll(documentSegments.segments);
            ResourcePath documentPath = new ResourcePath(list);
            FirebaseFirestore documentFirestore = colRef.firestore;
            // Document paths alternate collection and document, so the count must be even; the two
            // segments here pass, and "admob" alone would throw.
            if (documentPath.length() % 2 != 0) {
                throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                        + documentPath.canonicalString() + " has " + documentPath.length());
            }
            DocumentReference docRef =
                    new DocumentReference(new DocumentKey(documentPath), documentFirestore);

            // Read the document
            Source source = Source.DEFAULT;
            Task task;
            if (source == Source.CACHE) {
                FirestoreClient client = docRef.firestore.client;
                DocumentKey documentKey = docRef.key;
                // A terminated client is refused with IllegalStateException before anything is
                // queued.
                if (client.asyncQueue.worker.isTerminated()) {
                    throw new IllegalStateException("The client has already been terminated");
                }
                Task lookup = client.asyncQueue.enqueue(new CacheLookup(client, documentKey));
                CacheLookupContinuation continuation = CacheLookupContinuation.instance;
                task = lookup.continueWith(TaskExecutors.MAIN_THREAD, continuation)
                        .continueWith(Executors.DEFAULT_CALLBACK_EXECUTOR,
                                new CacheReadContinuation(docRef));
            } else {
                // resultSource supplies the task that is returned and is completed through
                // OneShotSnapshotListener; registrationSource passes that listener its
                // registration.
                TaskCompletionSource resultSource = new TaskCompletionSource<>();
                TaskCompletionSource registrationSource = new TaskCompletionSource<>();
                EventManager.ListenOptions options = new EventManager.ListenOptions();
                // Metadata changes are included and waitForSyncWhenOnline is set, so while online
                // the result waits until the listener is in sync with the server.
                options.includeDocumentMetadataChanges = true;
                options.includeQueryMetadataChanges = true;
                options.waitForSyncWhenOnline = true;
                Executor executor = Executors.DEFAULT_CALLBACK_EXECUTOR;
                OneShotSnapshotListener snapshotListener =
                        new OneShotSnapshotListener(resultSource, registrationSource, source);
                DocumentEventListener eventListener =
                        new DocumentEventListener(docRef, snapshotListener);
                // Events reach DocumentEventListener through DEFAULT_CALLBACK_EXECUTOR by way of
                // this async wrapper.
                AsyncEventListener asyncListener =
                        new AsyncEventListener<>(executor, eventListener);
                com.google.firebase.firestore.core.Query documentQuery =
                        com.google.firebase.firestore.core.Query.atPath(docRef.key.path);
                FirestoreClient client = docRef.firestore.client;
                // The same termination check as the cache path, made before the listen is
                // enqueued.
                if (client.asyncQueue.worker.isTerminated()) {
                    throw new IllegalStateException("The client has already been terminated");
                }
                QueryListener queryListener =
                        new QueryListener(documentQuery, options, asyncListener);
                client.asyncQueue.enqueue(new ListenOperation(client, queryListener));
                ListenerRegistrationImpl registration = new ListenerRegistrationImpl(
                        docRef.firestore.client, queryListener, asyncListener);
                // The registration is handed over right after the listen operation is queued, and
                // the caller waits on resultSource's task.
                registrationSource.task.setResult(registration);
                task = resultSource.task;
            }

            OnCompleteListener completeListener = new OnCompleteListener<DocumentSnapshot>(){
                @Override
                public void onComplete(Task<DocumentSnapshot> result) {
                    if (result.isSuccessful()) {
                        DocumentSnapshot document = result.getResult();
                        String debug;
                        if (document.exists()) {
                            // getString gives null for a missing field, so any of the three IDs
                            // can end up null.
                            AdManager.bannerAdUnitId = document.getString("banner");
                            AdManager.interstitialAdUnitId = document.getString("inter");
                            AdManager.nativeAdUnitId = document.getString("native");

                            // This text is used only for the debug log.
                            StringBuilder out = new StringBuilder();
                            out.append(AdManager.bannerAdUnitId).append("\n");
                            out.append(AdManager.interstitialAdUnitId).append("\n");
                            out.append(AdManager.nativeAdUnitId).append("\n");

                            debug = out.toString();
                        } else {
                            debug = "No such document";
                        }
                        ConfigCallback configCallback = RemoteConfigLoader.this.callback;
                        if (configCallback != null) {
                            MainConfigCallback mainCallback = (MainConfigCallback) configCallback;
                            // On success the log line is written only when a callback is set, just
                            // before loadAds.
                            Log.d("CAST_TV", "_DB_Loaded: " + debug);
                            MainActivity.loadAds(mainCallback.activity);
                        }
                    } else {
                        ConfigCallback configCallback = RemoteConfigLoader.this.callback;
                        if (configCallback != null) {
                            // Loading goes on after a failed read too, using whatever IDs
                            // AdManager already holds.
                            MainActivity.loadAds(((MainConfigCallback) configCallback).activity);
                        }
                        Log.d("FB", "get failed with ", result.getException());
                    }
                }
            };
            // MAIN_THREAD makes the AdManager fields and MainActivity.loadAds run on the UI
            // thread.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
        }
    }

    /**
     * A marker with no methods; the completion listener casts it to MainConfigCallback to reach
     * the activity.
     */
    public interface ConfigCallback {}
}
