/*
 * The composition locals in force: values looked up by their local key.
 */
package unnamed;

import java.util.Map;

public final class LocalMap {
    public final Map<Object, Object> values;

    public LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
