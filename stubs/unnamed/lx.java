// Stand-in for the host game's network packet.
package unnamed;

public class lx {

    public boolean p;
}
