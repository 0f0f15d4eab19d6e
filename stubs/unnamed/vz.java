// Stand-in for the host game's block type.
package unnamed;

public class vz {

    /** A vanilla block with a fixed id */
    public static vz bd = new vz(55);

    /** The block id */
    public int bO;

    public vz(int id) {
        this.bO = id;
    }
}
