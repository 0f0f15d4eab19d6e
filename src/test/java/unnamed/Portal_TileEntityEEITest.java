/*
 * Checks when the EEI turns on and what it sends: the neighbour on its type's side must be solid,
 * and power reaches it either on that neighbour or from a powered block of vz.bd's id below it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class Portal_TileEntityEEITest extends HostCase {

    @Test
    public void sendsOneUpdatePacketWhenItTurnsOn() throws Exception {
        Portal_TileEntityEEI eei = new Portal_TileEntityEEI();
        this.world.setTileEntity(0, 0, 0, eei);
        this.world.setBlock(1, 0, 0, 1);
        this.world.tick();
        assertFalse(eei.powered);

        this.world.setPowered(1, 0, 0, true);
        ticks(2);
        assertTrue(eei.powered);
        assertEquals(1, sent().size());
        assertEquals(10, ((ao) sent().get(0).packet()).b);
        // Position, then the default type 2, then powered.
        assertEquals(List.of(0, 0, 0, 2, true), fields(sent().get(0).packet(), 4));
    }

    @Test
    public void typePicksItsSideOnlyWhenThatNeighbourIsSolid() {
        // Offsets indexed by type: 0 is z+1, 1 is z-1, 2 is x+1, 3 is x-1.
        int[][] sides = {{0, 0, 1}, {0, 0, -1}, {1, 0, 0}, {-1, 0, 0}};
        for (int type = 0; type < 4; type++) {
            // A new world per type, so no block from an earlier type stays.
            this.world = new World(0, false);
            Portal_TileEntityEEI eei = new Portal_TileEntityEEI();
            eei.type = type;
            this.world.setTileEntity(0, 0, 0, eei);
            int[] side = sides[type];
            this.world.setPowered(side[0], side[1], side[2], true);
            this.world.tick();
            // Power alone, on air, does not turn it on.
            assertFalse(eei.powered);

            this.world.setBlock(side[0], side[1], side[2], 1);
            this.world.tick();
            assertTrue(eei.powered);
        }
    }

    @Test
    public void poweredBlockBelowLightsItOnlyWhenOfTheGivenType() {
        Portal_TileEntityEEI eei = new Portal_TileEntityEEI();
        this.world.setTileEntity(0, 0, 0, eei);
        this.world.setBlock(1, 0, 0, 1);
        this.world.setBlock(1, -1, 0, 1);
        this.world.setPowered(1, -1, 0, true);
        this.world.tick();
        assertFalse(eei.powered);

        // Only the change of block id below differs from the unlit case.
        this.world.setBlock(1, -1, 0, vz.bd.bO);
        this.world.tick();
        assertTrue(eei.powered);
    }
}
