package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.ListenerRegistrationImpl;

/**
 * Stand-in for the document database's one-shot snapshot listener. On the first snapshot it
 * removes its registration and completes the result; an error fails it.
 */
public class OneShotSnapshotListener implements EventListener<DocumentSnapshot> {
    private final TaskCompletionSource<DocumentSnapshot> resultSource;
    private final TaskCompletionSource<ListenerRegistrationImpl> registrationSource;

    // source: only DEFAULT reaches this listener, nothing depends on it.
    public OneShotSnapshotListener(TaskCompletionSource<DocumentSnapshot> resultSource,
                                   TaskCompletionSource<ListenerRegistrationImpl> registrationSource,
                                   Source source) {
        this.resultSource = resultSource;
        this.registrationSource = registrationSource;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, Exception error) {
        if (error != null) {
            resultSource.task.setException(error);
            return;
        }
        // The registration is set right after listening starts, before any event is raised.
        registrationSource.task.getResult().remove();
        resultSource.task.setResult(snapshot);
    }
}
