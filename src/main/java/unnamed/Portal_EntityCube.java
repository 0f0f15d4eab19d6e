package unnamed;

/**
 * Portal_EntityCube
 * 
 * A cube released by a cube deployer.
 * 
 */
public class Portal_EntityCube extends Entity {

    /**
     * The type of the cube
     */
    public int type;

    /**
     * The deployer that released this cube
     */
    public Portal_TileEntityCubeDeployer deployer;

    /**
     * The deployer tests find the cube of a deployer at (2, 5, 7) at (2.5, 5.4, 7.5).
     */
    public Portal_EntityCube(World world, double x, double y, double z, int type, Portal_TileEntityCubeDeployer deployer) {
        super(world);
        this.bm = x;
        this.bn = y;
        this.bo = z;
        this.type = type;
        this.deployer = deployer;
    }

}
