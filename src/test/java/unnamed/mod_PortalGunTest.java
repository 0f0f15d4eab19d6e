/*
 * Checks the mod's registration and saves: each tile entity comes back from its tag as the same
 * class with the same described fields, packets carry the mod's load-order index, and a client
 * world spawns nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class mod_PortalGunTest extends HostCase {

    @Test
    public void savedTileEntitiesAreMadeAgainByTheHostAndTheirPacketsCarryTheModId() throws Exception {
        for (qj te : new qj[] {new Portal_TileEntityCubeDeployer(), new Portal_TileEntityEEI(), new Portal_TileEntityHEP()}) {
            this.world.setTileEntity(1, 2, 3, te);
            ph tag = new ph();
            te.b(tag);
            assertEquals(te.getClass(), qj.createAndLoad(tag).getClass());
            // The mod id is the mod's index in ModLoader's list; HostCase loads it once for all
            // tests.
            assertEquals(ModLoader.getLoadedMods().indexOf(mod), ((ao) te.d()).a);
        }
    }

    @Test
    public void savedFieldsComeBack() throws Exception {
        Portal_TileEntityCubeDeployer deployer = new Portal_TileEntityCubeDeployer();
        deployer.type = 4;
        deployer.powered = true;
        Portal_TileEntityEEI eei = new Portal_TileEntityEEI();
        eei.type = 0;
        eei.powered = true;
        Portal_TileEntityHEP hep = new Portal_TileEntityHEP();
        hep.setupType(3, true);
        hep.activeTime = 7;
        hep.hepReleaseTimer = 5;
        hep.active = true;
        hep.powered = true;
        this.world.setTileEntity(1, 2, 3, deployer);
        this.world.setTileEntity(4, 5, 6, eei);
        this.world.setTileEntity(7, 8, 9, hep);

        for (qj te : new qj[] {deployer, eei, hep}) {
            ph tag = new ph();
            te.b(tag);
            qj loaded = qj.createAndLoad(tag);
            // Loaded fields are compared through the packets both build, six ints for the HEP and
            // four for the others.
            assertEquals(fields(te.d(), te == hep ? 6 : 4), fields(loaded.d(), te == hep ? 6 : 4));
        }
    }

    @Test
    public void clientWorldSpawnsNoCubeAndNoPellet() {
        // Client world: F is true, so World.j also sends no packets.
        this.world = new World(0, true);
        Portal_TileEntityHEP catcher = new Portal_TileEntityHEP();
        catcher.setupType(1, true);
        catcher.active = true;
        this.world.setTileEntity(0, 0, 0, new Portal_TileEntityCubeDeployer());
        this.world.setTileEntity(5, 0, 0, new Portal_TileEntityHEP());
        this.world.setTileEntity(9, 0, 0, catcher);
        this.world.tick();
        this.world.setPowered(0, 0, 0, true);
        this.world.setPowered(5, 0, 0, true);
        // Twenty ticks pass the eleventh tick, on which a server world spawns cube and pellet.
        ticks(20);
        // The release, too, must spawn no pellet here.
        catcher.releaseHEP();

        assertTrue(this.world.entities.isEmpty());
    }
}
