// Stand-in for the host game's world provider, which names a world's dimension.
package unnamed;

public class WorldProvider {

    /** The dimension */
    public int g;

    public WorldProvider(int dimension) {
        this.g = dimension;
    }
}
