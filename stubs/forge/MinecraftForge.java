// Stand-in for Forge's MinecraftForge.
package forge;

import unnamed.BaseMod;
import unnamed.ModLoader;

public class MinecraftForge {

    /** The mod's place in ModLoader's load order. */
    public static int getModID(BaseMod mod) {
        return ModLoader.getLoadedMods().indexOf(mod);
    }
}
