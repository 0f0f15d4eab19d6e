// Stand-in for ModLoader: loads mods, registers tile entities and reaches the server.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModLoader {

    private static final List<BaseMod> mods = new ArrayList<>();
    private static final MinecraftServer server = new MinecraftServer();

    /** Loads a mod class by its name and calls its load(). */
    public static BaseMod loadMod(String className) throws ReflectiveOperationException {
        BaseMod mod = (BaseMod) Class.forName(className).getDeclaredConstructor().newInstance();
        mods.add(mod);
        mod.load();
        return mod;
    }

    public static List<BaseMod> getLoadedMods() {
        return mods;
    }

    public static void registerTileEntity(Class<? extends qj> type, String id) {
        qj.register(type, id);
    }

    public static MinecraftServer getMinecraftServerInstance() {
        return server;
    }
}
