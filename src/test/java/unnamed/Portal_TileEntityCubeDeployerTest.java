/*
 * Checks the deployer's timing on a rising edge of power, and that a second edge ends the earlier
 * cube before a new one drops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class Portal_TileEntityCubeDeployerTest extends HostCase {

    @Test
    public void risingEdgeDeploysOneCubeAndReplacesTheEarlierOne() {
        Portal_TileEntityCubeDeployer deployer = new Portal_TileEntityCubeDeployer();
        deployer.type = 3;
        this.world.setTileEntity(2, 5, 7, deployer);
        // Ticked once unpowered so the next powered tick is a rising edge.
        this.world.tick();
        this.world.setPowered(2, 5, 7, true);

        this.world.tick();
        assertEquals(List.of("portalgun.dropper_iris_open_"), this.world.sounds);
        ticks(9);
        assertTrue(this.world.entities.isEmpty());
        ticks(1);
        assertEquals(1, this.world.entities.size());
        Portal_EntityCube cube = (Portal_EntityCube) this.world.entities.get(0);
        assertEquals(3, cube.type);
        assertSame(deployer, cube.deployer);
        // The cube's position is the block's corner plus 0.5, 0.4 and 0.5.
        assertEquals(List.of(2.5f, 5.4f, 7.5f), List.of((float) cube.bm, (float) cube.bn, (float) cube.bo));
        ticks(14);
        assertEquals(1, this.world.sounds.size());
        ticks(1);
        assertEquals("portalgun.dropper_iris_close_", this.world.sounds.get(1));
        ticks(24);
        assertTrue(deployer.deploying);
        ticks(1);
        assertFalse(deployer.deploying);

        // Off for one tick and on again makes a fresh edge; the old cube is set dead with five
        // explode particles.
        this.world.setPowered(2, 5, 7, false);
        this.world.tick();
        this.world.setPowered(2, 5, 7, true);
        this.world.tick();
        assertFalse(cube.aE());
        assertEquals(Collections.nCopies(5, "explode"), this.world.particles);
        ticks(10);
        // Two, because the world's list keeps the dead cube as well.
        assertEquals(2, this.world.entities.size());
    }
}
