// Stand-in for the host game's packet that carries a mod's data.
package unnamed;

public class ao extends lx {

    /** The mod id */
    public short a;

    /** The packet id */
    public short b;

    /** The data */
    public byte[] c;
}
