// Stand-in for the host game's server, which holds the player list.
package unnamed;

public class MinecraftServer {

    public PlayerList h = new PlayerList();
}
