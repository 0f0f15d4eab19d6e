package unnamed;

/**
 * mod_PortalGun
 * 
 * The mod class that the host loads; it registers the test-chamber devices.
 * 
 */
public class mod_PortalGun extends BaseMod {

    /**
     * The loaded mod, whose id every packet carries
     */
    public static mod_PortalGun instance;

    /**
     * The block whose id the HEP notifies its neighbours with
     */
    public static vz blockAFP = new vz(190);

    public String getVersion() {
        return "1.0";
    }

    /**
     * Registers the tile entities, so that the host can make them and load them from saves.
     */
    public void load() {
        // This is set before anything can build a packet; the tests find each packet's mod id
        // equal to this mod's index in ModLoader.getLoadedMods().
        instance = this;
        // These ids are written into saves and looked up on loading, so a renamed id no longer
        // finds its class in saves written before.
        ModLoader.registerTileEntity(Portal_TileEntityCubeDeployer.class, "Portal_TileEntityCubeDeployer");
        ModLoader.registerTileEntity(Portal_TileEntityEEI.class, "Portal_TileEntityEEI");
        ModLoader.registerTileEntity(Portal_TileEntityHEP.class, "Portal_TileEntityHEP");
    }

}
