// Stand-in for the host game's entity base class.
package unnamed;

public class Entity {

    /** Position */
    public double bm;
    public double bn;
    public double bo;

    /** Motion */
    public double bp;
    public double bq;
    public double br;

    private boolean dead = false;

    /**
     * This stub drops the world, unlike Minecraft's Entity, which keeps it.
     */
    public Entity(World world) {
    }

    /** Sets this entity dead. */
    public void X() {
        this.dead = true;
    }

    /** Is this entity alive? */
    public boolean aE() {
        return !this.dead;
    }
}
