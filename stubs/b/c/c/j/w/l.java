// Stand-in for the realtime database client's path: its segments, without empty ones.
package b.c.c.j.w;

import java.util.ArrayList;
import java.util.List;

public class l {
    private final List<String> segments = new ArrayList<>();

    public l(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public l P(l child) {
        l joined = new l("");
        joined.segments.addAll(segments);
        joined.segments.addAll(child.segments);
        return joined;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
