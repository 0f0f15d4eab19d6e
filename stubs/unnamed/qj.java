// Stand-in for the host game's tile entity base class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class qj {

    /** The ids that tile entity classes are registered, saved and made again under */
    private static final Map<String, Class<? extends qj>> classes = new HashMap<>();
    private static final Map<Class<? extends qj>, String> ids = new HashMap<>();

    /** The world and the position of this tile entity */
    public World k;
    public int l;
    public int m;
    public int n;

    public static void register(Class<? extends qj> type, String id) {
        classes.put(id, type);
        ids.put(type, id);
    }

    /**
     * Makes a tile entity back from a saved compound by the id its class was registered under.
     */
    public static qj createAndLoad(ph nbt) throws ReflectiveOperationException {
        qj te = classes.get(nbt.i("id")).getDeclaredConstructor().newInstance();
        te.a(nbt);
        return te;
    }

    /** Called every tick. */
    public void q_() {
    }

    /** The packet that describes this tile entity to clients. */
    public lx d() {
        return null;
    }

    /** Loads the position. */
    public void a(ph nbt) {
        this.l = nbt.f("x");
        this.m = nbt.f("y");
        this.n = nbt.f("z");
    }

    /** Saves the id and the position. */
    public void b(ph nbt) {
        nbt.a("id", ids.get(getClass()));
        nbt.a("x", this.l);
        nbt.a("y", this.m);
        nbt.a("z", this.n);
    }
}
