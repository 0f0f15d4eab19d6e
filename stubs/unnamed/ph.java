// Stand-in for the host game's tag compound, the saved form of a tile entity.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ph {

    private final Map<String, Object> tags = new HashMap<>();

    public void a(String key, int value) {
        this.tags.put(key, value);
    }

    public void a(String key, boolean value) {
        this.tags.put(key, value);
    }

    public void a(String key, String value) {
        this.tags.put(key, value);
    }

    /** The int under key, 0 when missing. */
    public int f(String key) {
        return (Integer) this.tags.getOrDefault(key, 0);
    }

    /** The boolean under key, false when missing. */
    public boolean o(String key) {
        return (Boolean) this.tags.getOrDefault(key, false);
    }

    /** The string under key, null when missing. */
    public String i(String key) {
        return (String) this.tags.get(key);
    }
}
