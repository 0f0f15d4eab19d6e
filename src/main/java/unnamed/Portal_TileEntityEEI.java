package unnamed;

import forge.MinecraftForge;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Portal_TileEntityEEI
 * 
 * This is the tile entity that provides special features for the EEI block.
 * 
 */
public class Portal_TileEntityEEI extends qj {

    /**
     * Orientation of the EEI; selects which neighbouring block is checked for power.
     */
    public int type = 2;

    /**
     * Simple check of whether the indicator is powered or not.
     */
    public boolean powered = false;

    public String getInvName() {
        return "Electronic Intelligence Indicator";
    }

    /**
     * Each tick recomputes the powered flag from the block selected by type, and sends a client
     * update only when the flag changes.
     */
    public void q_() {
        boolean poweredBefore = this.powered;

        // check for solid blocks behind the block
        int checkX = l;
        int checkY = m;
        int checkZ = n;
        // Type 0 checks the block at z+1, type 1 at z-1, type 2 at x+1, and type 3 at x-1. Any
        // other type, or a neighbour that fails the check, leaves the block's own position as the
        // one tested.
        if (this.type == 0 && k.r(checkX, checkY, checkZ + 1)) {
            checkZ += 1;
        }
        if (this.type == 1 && k.r(checkX, checkY, checkZ - 1)) {
            checkZ -= 1;
        }
        if (this.type == 2 && k.r(checkX + 1, checkY, checkZ)) {
            checkX += 1;
        }
        if (this.type == 3 && k.r(checkX - 1, checkY, checkZ)) {
            checkX -= 1;
        }

        // The block is also powered when the block below the checked position matches the given
        // block id and satisfies the second world check.
        this.powered = k.x(checkX, checkY, checkZ)
                || (k.a(checkX, checkY - 1, checkZ) == vz.bd.bO && k.w(checkX, checkY - 1, checkZ));

        if (poweredBefore != this.powered) {
            // send update to client
            k.j(l, m, n);
        }
    }

    public boolean isPowered() {
        return k.x(l, m, n);
    }

    /**
     * Builds the packet that describes this tile entity to clients.
     */
    public lx d() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(bytes);
        ao pkt = new ao();
        pkt.p = true;
        pkt.a = (short) MinecraftForge.getModID(mod_PortalGun.instance);
        // Packet id 10, with the same field layout as the cube deployer's packet.
        pkt.b = 10;

        try {
            // send the needed data
            dataStream.writeInt(l);
            dataStream.writeInt(m);
            dataStream.writeInt(n);
            dataStream.writeInt(this.type);
            dataStream.writeBoolean(this.powered);
        } catch (IOException e) {
            e.printStackTrace();
        }

        pkt.c = bytes.toByteArray();
        return pkt;
    }

    @Override
    public void b(ph nbttagcompound) {
        super.b(nbttagcompound);
        nbttagcompound.a("type", this.type);
        nbttagcompound.a("powered", this.powered);
    }

    @Override
    public void a(ph nbttagcompound) {
        super.a(nbttagcompound);
        this.type = nbttagcompound.f("type");
        this.powered = nbttagcompound.o("powered");
    }

}
