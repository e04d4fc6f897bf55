// Stand-in for the realtime database client's registration manager: the one map of registrations.
package b.c.c.j.w;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class w0 {
    public static final w0 b = new w0();

    public final Map<j, List<j>> a = new HashMap<>();
}
