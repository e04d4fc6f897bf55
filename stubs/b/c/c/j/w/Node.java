// Stand-in for the realtime database client's node: a value held at a path, or null.
package b.c.c.j.w;

public class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        if (type == Long.class && value instanceof Number) {
            return type.cast(((Number) value).longValue());
        }
        return type.cast(value);
    }
}
