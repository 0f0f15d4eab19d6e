/*
 * Runs a cube dispenser driven by redstone power at its own position. When power turns on, any
 * cube from an earlier cycle is removed with a burst of smoke, and a 51-tick deploy cycle starts
 * that spawns a new cube. While power stays on, a new cycle begins whenever no cube is tracked or
 * aE() on that cube returns false. Only type and powered are saved to NBT and sent in the client
 * packet.
 */
package unnamed;

import forge.MinecraftForge;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Portal_TileEntityCubeDeployer
 * 
 * The Cube Deployer is a device that releases cubes into the testing environment.
 * 
 */
public class Portal_TileEntityCubeDeployer extends qj {

    /**
     * The type of the cube to spawn
     */
    public int type = 1;

    /**
     * A timer to use while the cube is being deployed
     */
    public int deployingTimer = 0;
    public boolean powered = false;
    public boolean deploying = false;
    public boolean firstUpdate = true;

    /**
     * The entity of the cube that was deployed
     */
    public Portal_EntityCube entCubeDeployed = null;

    public String getInvName() {
        return "Apparatus Vent";
    }

    /**
     * On the first call this method only clears firstUpdate, so power is first acted on during the
     * second tick.
     */
    public void q_() {
        if (this.firstUpdate) {
            this.firstUpdate = false;
            return;
        }

        if (this.powered) {
            if (!isPowered()) {
                // If power is lost mid-cycle, powered stays true until the cycle ends, so the
                // cycle always finishes.
                if (!this.deploying) {
                    this.powered = false;
                }
            } else if (!this.deploying && (this.entCubeDeployed == null || !this.entCubeDeployed.aE()) && !k.F) {
                this.deploying = true;
                this.deployingTimer = 0;
                k.j(l, m, n);
            }
        } else {
            // Power was off and is now on: the cycle starts in the same tick that any old cube is
            // removed.
            if (isPowered() && !this.deploying) {
                if (this.entCubeDeployed != null) {
                    this.entCubeDeployed.X();

                    // normal smoke particle
                    for (int i = 0; i < 5; i++) {
                        // Each puff is placed a quarter of the cube's bp/bq/br vector back from
                        // bm/bn/bo. For example, bm=10 and bp=2 give x=9.5.
                        float offset = 0.25F;
                        k.a("explode", this.entCubeDeployed.bm - (this.entCubeDeployed.bp * offset), this.entCubeDeployed.bn - (this.entCubeDeployed.bq * offset), this.entCubeDeployed.bo
                                - (this.entCubeDeployed.br * offset), this.entCubeDeployed.bp, this.entCubeDeployed.bq, this.entCubeDeployed.br);
                    }
                }

                this.powered = true;
                this.deploying = true;
                this.deployingTimer = 0;
            }
        }

        // Timeline by timer value: 0 plays the open sound, 10 spawns the cube, 25 plays the close
        // sound, 40 calls k.j, and 50 ends the cycle.
        if (this.deploying) {
            if (this.deployingTimer == 0) {
                k.j(l, m, n);
                k.a(l + 0.5D, m + 0.5D, n + 0.5D, "portalgun.dropper_iris_open_", 0.1f, 1.0f);
            } else if (this.deployingTimer == 10) {
                // deploy
                if (!k.F) {
                    Portal_EntityCube entBlock = new Portal_EntityCube(k, l + 0.5f, m + 0.4f, n + 0.5f, this.type, this);
                    k.b(entBlock);
                    this.entCubeDeployed = entBlock;
                } else {
                    k.j(l, m, n);
                }
            } else if (this.deployingTimer == 25) {
                k.a(l + 0.5D, m + 0.5D, n + 0.5D, "portalgun.dropper_iris_close_", 0.1f, 1.0f);
            } else if (this.deployingTimer == 40) {
                k.j(l, m, n);
            }
            // The check runs before the increment, so the values 0 through 50 all run, which is 51
            // ticks.
            if (this.deployingTimer >= 50) {
                this.deployingTimer = 0;
                this.deploying = false;
            }

            this.deployingTimer++;
        }
    }

    public boolean isPowered() {
        return k.x(l, m, n);
    }

    /**
     * Builds the packet that describes this tile entity to clients.
     */
    public lx d() {
        // A reader must take x, y, z, type and powered in this exact order. The value 6 in pkt.b
        // tags this layout.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(bytes);
        ao pkt = new ao();
        pkt.p = true;
        pkt.a = (short) MinecraftForge.getModID(mod_PortalGun.instance);
        pkt.b = 6;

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
        // deploying, the timer and the cube reference are not saved, so after a load any
        // half-finished cycle does not resume.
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
