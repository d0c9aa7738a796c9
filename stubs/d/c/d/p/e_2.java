package d.c.d.p;

import java.util.Properties;

/** Stand-in for the document reference's event listener (R8 name d.c.d.p.e_2): view event to snapshot. */
public class e_2 implements EventListener<Properties> {
    private final f_2 docRef;
    private final d_2 listener;

    public e_2(f_2 docRef, d_2 listener) {
        this.docRef = docRef;
        this.listener = listener;
    }

    // document: the document's fields, null when it does not exist.
    @Override
    public void a(Properties document, Exception error) {
        if (error != null) {
            listener.a(null, error);
            return;
        }
        listener.a(new g(docRef.a, document), null);
    }
}
