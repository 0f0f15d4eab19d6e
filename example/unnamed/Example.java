// Example of the host's part: loads the mod, places its devices in a world, ticks it and prints what happened.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Example {

    /**
     * Loaded first: load() registers the tile entity ids that b(ph) saves and qj.createAndLoad
     * looks up below.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.loadMod("unnamed.mod_PortalGun");
        // A server world, so World.j hands packets to the player list.
        World world = new World(0, false);

        Portal_TileEntityCubeDeployer deployer = new Portal_TileEntityCubeDeployer();
        world.setTileEntity(0, 64, 0, deployer);
        // An EEI of type 2 with a solid block at x+1
        Portal_TileEntityEEI eei = new Portal_TileEntityEEI();
        world.setTileEntity(4, 64, 0, eei);
        // Any non-zero id counts as solid for World.r; block 1 here is what lets the EEI react to
        // power at x+1.
        world.setBlock(5, 64, 0, 1);
        Portal_TileEntityHEP sender = new Portal_TileEntityHEP();
        world.setTileEntity(8, 64, 0, sender);
        // A catcher that has caught a pellet of the sender
        Portal_TileEntityHEP catcher = new Portal_TileEntityHEP();
        // Side 1 makes a release notify the neighbour below, (8, 63, 8), as the side test shows.
        catcher.setupType(1, true);
        catcher.active = true;
        catcher.hepOrigin = sender;
        world.setTileEntity(8, 64, 8, catcher);

        // One unpowered tick first, as in the tests, so that powering afterwards is a rising edge
        // on the next tick.
        world.tick();
        report("first tick", world);
        world.setPowered(0, 64, 0, true);
        // Power goes to the solid block beside the EEI, not to the EEI's own position.
        world.setPowered(5, 64, 0, true);
        world.setPowered(8, 64, 0, true);
        // Sixty ticks cover the deployer's cycle as the tests time it: cube and pellet on the
        // eleventh powered tick, deploying over after the fifty-first.
        for (int tick = 0; tick < 60; tick++) {
            world.tick();
            report("tick " + tick, world);
        }

        // Save the linked pair, then release the catcher's pellet
        ph senderTag = new ph();
        // Saved while the catcher is still active, because an inactive catcher saves no origin.
        sender.b(senderTag);
        ph catcherTag = new ph();
        catcher.b(catcherTag);
        catcher.releaseHEP();
        report("catcher released", world);

        World reloaded = new World(0, false);
        Portal_TileEntityHEP reloadedSender = (Portal_TileEntityHEP) qj.createAndLoad(senderTag);
        reloaded.setTileEntity(reloadedSender.l, reloadedSender.m, reloadedSender.n, reloadedSender);
        Portal_TileEntityHEP reloadedCatcher = (Portal_TileEntityHEP) qj.createAndLoad(catcherTag);
        reloaded.setTileEntity(reloadedCatcher.l, reloadedCatcher.m, reloadedCatcher.n, reloadedCatcher);
        // A loaded catcher's origin stays null until its first tick links it to the tile entity at
        // the saved origin position, so both must be placed before this tick.
        reloaded.tick();
        report("reloaded", reloaded);
        System.out.println("reloaded catcher linked to reloaded sender: " + (reloadedCatcher.hepOrigin == reloadedSender));
    }

    /** Prints what the world kept and the packets sent since the last report, then forgets them. */
    static void report(String label, World world) throws IOException {
        for (String sound : world.sounds) {
            System.out.println(label + ": sound " + sound);
        }
        for (String particle : world.particles) {
            System.out.println(label + ": particle " + particle);
        }
        for (Entity entity : world.entities) {
            String where = " at (" + entity.bm + ", " + entity.bn + ", " + entity.bo + ")";
            if (entity instanceof Portal_EntityCube cube) {
                System.out.println(label + ": cube of type " + cube.type + where);
            } else if (entity instanceof Portal_EntityHEP pellet) {
                System.out.println(label + ": pellet" + where + " from the HEP at " + List.of(pellet.hepOrigin.l, pellet.hepOrigin.m, pellet.hepOrigin.n));
            }
        }
        for (List<Integer> notified : world.notified) {
            System.out.println(label + ": neighbours of " + notified.subList(0, 3) + " notified with block " + notified.get(3));
        }
        // The server and its player list are static in ModLoader, so packets from every world,
        // including the reloaded one, collect in this one list until cleared below.
        List<PlayerList.Sent> sent = ModLoader.getMinecraftServerInstance().h.sent;
        for (PlayerList.Sent each : sent) {
            ao pkt = (ao) each.packet();
            // Packet 11 has six ints, the others four; booleans follow
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(pkt.c));
            List<Object> fields = new ArrayList<>();
            for (int i = 0; i < (pkt.b == 11 ? 6 : 4); i++) {
                fields.add(in.readInt());
            }
            while (in.available() > 0) {
                fields.add(in.readBoolean());
            }
            System.out.println(label + ": packet " + pkt.b + " of mod " + pkt.a + " to dimension " + each.dimension() + ": " + fields);
        }
        // Clearing makes each report show only what happened since the previous one.
        world.sounds.clear();
        world.particles.clear();
        world.entities.clear();
        world.notified.clear();
        sent.clear();
    }
}
