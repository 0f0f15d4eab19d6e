// Stand-in for ModLoader's mod base class.
package unnamed;

public abstract class BaseMod {

    public abstract String getVersion();

    public abstract void load();
}
