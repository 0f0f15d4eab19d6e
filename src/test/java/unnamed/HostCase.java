package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Does the host's part for the tests: loads the mod through ModLoader once, and gives each test a
 * new world in dimension 3 and an empty player list.
 */
public abstract class HostCase {

    /**
     * This is shared by every test class, because ModLoader's mod list is static.
     */
    static BaseMod mod;

    /**
     * Dimension 3, unlike the default 0, lets tests check which dimension a packet went to.
     */
    World world = new World(3, false);

    @BeforeClass
    public static void loadMod() throws ReflectiveOperationException {
        // A second load would add another instance to the list and make it the one the mod's
        // static instance holds.
        if (mod == null) {
            mod = ModLoader.loadMod("unnamed.mod_PortalGun");
        }
    }

    @Before
    public void clearPackets() {
        // The static server keeps packets across tests, so each test starts from an empty list.
        sent().clear();
    }

    static List<PlayerList.Sent> sent() {
        return ModLoader.getMinecraftServerInstance().h.sent;
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            this.world.tick();
        }
    }

    /** Decodes a packet's data: the given number of ints, then booleans. */
    static List<Object> fields(lx packet, int ints) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(((ao) packet).c));
        List<Object> fields = new ArrayList<>();
        for (int i = 0; i < ints; i++) {
            fields.add(in.readInt());
        }
        while (in.available() > 0) {
            fields.add(in.readBoolean());
        }
        return fields;
    }
}
