/*
 * Checks the HEP as sender and as catcher: firing on a rising edge and on its release timer, what
 * a release spawns, notifies and sends, and how a loaded catcher finds its sender again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class Portal_TileEntityHEPTest extends HostCase {

    /** A catcher at (6, 7, 8) on the given side, active and linked to the sender */
    Portal_TileEntityHEP activeCatcher(int side, Portal_TileEntityHEP sender) {
        Portal_TileEntityHEP catcher = new Portal_TileEntityHEP();
        catcher.setupType(side, true);
        catcher.active = true;
        catcher.hepOrigin = sender;
        this.world.setTileEntity(6, 7, 8, catcher);
        return catcher;
    }

    @Test
    public void senderFiresOnRisingEdgeAndWhenItsTimerRunsOut() {
        Portal_TileEntityHEP sender = new Portal_TileEntityHEP();
        this.world.setTileEntity(4, 4, 4, sender);
        this.world.tick();
        this.world.setPowered(4, 4, 4, true);

        this.world.tick();
        assertEquals(List.of("portalgun.energy_sing_flyby"), this.world.sounds);
        // As for the cube deployer: sound on the first powered tick, pellet on the eleventh,
        // active until the twenty-first.
        ticks(9);
        assertTrue(this.world.entities.isEmpty());
        ticks(1);
        assertEquals(1, this.world.entities.size());
        assertSame(sender, ((Portal_EntityHEP) this.world.entities.get(0)).hepOrigin);
        ticks(9);
        assertTrue(sender.active);
        ticks(1);
        assertFalse(sender.active);

        // With power still on, a timer of 2 makes it fire again on the second tick.
        sender.hepReleaseTimer = 2;
        ticks(1);
        assertFalse(sender.active);
        ticks(1);
        assertTrue(sender.active);
    }

    @Test
    public void releasedCatcherPassesItsOriginOnAndGoesInactive() throws Exception {
        Portal_TileEntityHEP sender = new Portal_TileEntityHEP();
        this.world.setTileEntity(1, 1, 1, sender);
        Portal_TileEntityHEP catcher = activeCatcher(4, sender);
        catcher.releaseHEP();

        assertSame(sender, ((Portal_EntityHEP) this.world.entities.get(0)).hepOrigin);
        assertFalse(catcher.active);
        // Side 4 selects x+1; the last value is 0 because no block is set there.
        assertTrue(this.world.notified.contains(List.of(7, 7, 8, 0)));
        // Two packets, the release one last, to dimension 3 of HostCase's world.
        assertEquals(2, sent().size());
        PlayerList.Sent last = sent().get(1);
        assertEquals(3, last.dimension());
        assertEquals(11, ((ao) last.packet()).b);
        // Position and side lead the six ints; three booleans follow.
        assertEquals(List.of(6, 7, 8, 4, 0, 0, true, false, false), fields(last.packet(), 6));
    }

    @Test
    public void catcherSideSelectsTheNotifiedNeighbour() {
        // Offsets indexed by side: 0 up, 1 down, then z+1, z-1, x+1, x-1.
        int[][] offsets = {{0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}, {1, 0, 0}, {-1, 0, 0}};
        for (int side = 0; side < 6; side++) {
            this.world = new World(0, false);
            int[] at = {6 + offsets[side][0], 7 + offsets[side][1], 8 + offsets[side][2]};
            this.world.setBlock(at[0], at[1], at[2], 9);
            // A null origin is enough here, since only the notification is checked.
            activeCatcher(side, null).releaseHEP();
            assertEquals(List.of(at[0], at[1], at[2], 9), this.world.notified.get(this.world.notified.size() - 1));
        }
    }

    @Test
    public void activeCatcherIsLinkedToTheLoadedSenderAfterItsFirstTick() throws Exception {
        Portal_TileEntityHEP sender = new Portal_TileEntityHEP();
        this.world.setTileEntity(2, 3, 4, sender);
        Portal_TileEntityHEP catcher = activeCatcher(1, sender);
        ph senderTag = new ph();
        sender.b(senderTag);
        ph catcherTag = new ph();
        catcher.b(catcherTag);

        World loaded = new World(0, false);
        // Both are made from their saved tags and placed at the positions those hold.
        for (ph tag : new ph[] {senderTag, catcherTag}) {
            qj te = qj.createAndLoad(tag);
            loaded.setTileEntity(te.l, te.m, te.n, te);
        }
        Portal_TileEntityHEP loadedCatcher = (Portal_TileEntityHEP) loaded.b(6, 7, 8);
        assertNull(loadedCatcher.hepOrigin);
        // The first tick links it to the loaded sender at the saved origin position.
        loaded.tick();
        assertSame(loaded.b(2, 3, 4), loadedCatcher.hepOrigin);

        // An inactive catcher saves no origin
        catcher.active = false;
        ph inactiveTag = new ph();
        catcher.b(inactiveTag);
        // A missing key reads as 0 from ph.f.
        assertEquals(0, inactiveTag.f("hepOriginX"));
    }
}
