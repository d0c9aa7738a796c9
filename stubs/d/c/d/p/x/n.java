package d.c.d.p.x;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the document database's resource path (R8 name d.c.d.p.x.n), e.g. "admob/ads". */
public class n extends a_2 {
    public n(List<String> segments) {
        super(segments);
    }

    /** Parses a slash-separated path, skipping empty segments. */
    public static n b(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new n(segments);
    }

    /** Segment count. */
    public int i() {
        return b.size();
    }

    /** Canonical "a/b" form. */
    public String c() {
        return String.join("/", b);
    }
}
