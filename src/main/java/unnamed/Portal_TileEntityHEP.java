package unnamed;

import forge.MinecraftForge;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Portal_TileEntityHEP
 * 
 * High energy pellet droppers
 * 
 */
public class Portal_TileEntityHEP extends qj {

    /**
     * The side used to pick the neighbouring block notified when a pellet is caught
     */
    public int sideOn = 1;

    /**
     * A timer to use while active
     */
    public int activeTime = 0;

    /**
     * Countdown until the pellet is released again
     */
    public int hepReleaseTimer = 0;

    /**
     * Is this block a catch tile?
     */
    public boolean isCatcher = false;

    /**
     * Is this block active?
     */
    public boolean active = false;

    /**
     * Is this block powered? Used only by sender blocks
     */
    public boolean powered = false;
    public boolean firstUpdate = true;

    /**
     * The tile entity of the HEP dropper that launched the pellet
     */
    public Portal_TileEntityHEP hepOrigin = null;

    public ph nbt = null;

    public String getInvName() {
        return "High Energy Pellet";
    }

    /**
     * Sets the side and whether this block is a catcher.
     */
    public void setupType(int side, boolean beCatcher) {
        this.sideOn = side;
        this.isCatcher = beCatcher;
    }

    /**
     * The first tick syncs the client and notifies neighbours. For a catcher that is already
     * active, it also restores the origin link from saved coordinates, which the load method
     * cannot do because the other tile entity may not be readable yet.
     */
    public void q_() {
        if (this.firstUpdate) {
            this.firstUpdate = false;

            // update on the client
            k.j(l, m, n);

            // notify neighbors around, just in case
            k.h(l, m, n, mod_PortalGun.blockAFP.bO);

            // try to set this tile entity up
            if (this.isCatcher && this.active) {
                if (this.nbt != null) {
                    qj te = k.b(this.nbt.f("hepOriginX"), this.nbt.f("hepOriginY"), this.nbt.f("hepOriginZ"));
                    if (te instanceof Portal_TileEntityHEP) {
                        Portal_TileEntityHEP origin = (Portal_TileEntityHEP) te;
                        // Only a non-catcher can be an origin, which matches the rule used when
                        // saving.
                        if (!origin.isCatcher) {
                            this.hepOrigin = origin;
                        }
                    }
                }
            }
        }

        if (!this.isCatcher) {
            // if the block is powered, fire the pellet
            if (!this.powered && isPowered()) {
                this.powered = true;
                releaseHEP();
            } else if (this.powered && !isPowered()) {
                this.powered = false;
            }

            // handle releasing the HEP
            if (this.hepReleaseTimer > 0) {
                this.hepReleaseTimer--;
                if (this.hepReleaseTimer == 0) {
                    releaseHEP();
                }
            }

            if (this.active) {
                // Sender timeline: tick 0 plays the sound, tick 10 spawns the pellet in a
                // non-client world, and tick 20 deactivates the sender.
                if (this.activeTime == 0) {
                    k.j(l, m, n);
                    k.a(l + 0.5F, m + 0.5F, n + 0.5F, "portalgun.energy_sing_flyby", 0.5F, 1.0F);
                } else if (this.activeTime == 10) {
                    if (!k.F) {
                        Portal_EntityHEP hep = new Portal_EntityHEP(k, this);
                        k.b(hep);
                    }
                } else if (this.activeTime >= 20) {
                    this.active = false;
                    // activeTime is set to -1 so that the increment below leaves it at 0, ready
                    // for the next activation.
                    this.activeTime = -1;
                    k.j(l, m, n);
                }
                this.activeTime++;
            }
        }
    }

    public void releaseHEP() {
        // A sender starts a cycle only when it is idle and powered. A catcher re-emits a pellet
        // carrying the origin link and then goes inactive.
        if (!this.isCatcher && !this.active && this.powered) {
            this.active = true;
            this.activeTime = 0;
        } else if (this.isCatcher && this.active) {
            if (!k.F) {
                Portal_EntityHEP hep = new Portal_EntityHEP(k, this);
                hep.hepOrigin = this.hepOrigin;
                k.b(hep);
            }

            // turn the pellet off so we can fire again
            this.active = false;
            k.j(l, m, n);

            k.h(l, m, n, mod_PortalGun.blockAFP.bO);

            // notify neighbors to the side of this block
            int xTile = l;
            int yTile = m;
            int zTile = n;
            // Side values 0 through 5 map to y+1, y-1, z+1, z-1, x+1 and x-1. Any other side
            // leaves the block's own position as the one notified.
            if (this.sideOn == 0) {
                yTile++;
            } else if (this.sideOn == 1) {
                yTile--;
            } else if (this.sideOn == 2) {
                zTile++;
            } else if (this.sideOn == 3) {
                zTile--;
            } else if (this.sideOn == 4) {
                xTile++;
            } else if (this.sideOn == 5) {
                xTile--;
            }
            k.h(xTile, yTile, zTile, k.a(xTile, yTile, zTile));

            // update on the client
            ModLoader.getMinecraftServerInstance().h.a(d(), k.t.g);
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
        // Packet id 11. Its byte layout is six ints (x, y, z, side, activeTime, hepReleaseTimer)
        // followed by three booleans (isCatcher, active, powered).
        pkt.b = 11;

        try {
            // send the needed data
            dataStream.writeInt(l);
            dataStream.writeInt(m);
            dataStream.writeInt(n);
            dataStream.writeInt(this.sideOn);
            dataStream.writeInt(this.activeTime);
            dataStream.writeInt(this.hepReleaseTimer);
            dataStream.writeBoolean(this.isCatcher);
            dataStream.writeBoolean(this.active);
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

        nbttagcompound.a("sideOn", this.sideOn);
        nbttagcompound.a("activeTime", this.activeTime);
        nbttagcompound.a("hepReleaseTimer", this.hepReleaseTimer);
        nbttagcompound.a("isCatcher", this.isCatcher);
        nbttagcompound.a("active", this.active);
        nbttagcompound.a("powered", this.powered);
        // Origin coordinates are saved only for an active catcher linked to a sender; otherwise no
        // origin keys are written.
        if (this.isCatcher && this.active && this.hepOrigin != null) {
            if (!this.hepOrigin.isCatcher) {
                nbttagcompound.a("hepOriginX", this.hepOrigin.l);
                nbttagcompound.a("hepOriginY", this.hepOrigin.m);
                nbttagcompound.a("hepOriginZ", this.hepOrigin.n);
            }
        }
    }

    @Override
    public void a(ph nbttagcompound) {
        super.a(nbttagcompound);

        this.sideOn = nbttagcompound.f("sideOn");
        this.activeTime = nbttagcompound.f("activeTime");
        this.hepReleaseTimer = nbttagcompound.f("hepReleaseTimer");
        this.isCatcher = nbttagcompound.o("isCatcher");
        this.active = nbttagcompound.o("active");
        this.powered = nbttagcompound.o("powered");
        // The compound is kept so the first tick can resolve the hepOrigin coordinates, which are
        // read from it only for an active catcher.
        this.nbt = nbttagcompound;
    }

}
