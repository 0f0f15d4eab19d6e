package unnamed;

/**
 * Portal_EntityHEP
 * 
 * A high energy pellet.
 * 
 */
public class Portal_EntityHEP extends Entity {

    /**
     * The tile entity of the HEP dropper that launched the pellet
     */
    public Portal_TileEntityHEP hepOrigin;

    /**
     * Places the pellet at the centre of the block of the tile entity it comes from.
     */
    public Portal_EntityHEP(World world, Portal_TileEntityHEP tileEntity) {
        super(world);
        // Half a block on each axis centres the pellet: a HEP at (4, 4, 4) gives (4.5, 4.5, 4.5).
        this.bm = tileEntity.l + 0.5D;
        this.bn = tileEntity.m + 0.5D;
        this.bo = tileEntity.n + 0.5D;
        this.hepOrigin = tileEntity;
    }

}
