// Stand-in for the host game's server player list; it keeps each packet sent instead of sending it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {

    public record Sent(lx packet, int dimension) {
    }

    public final List<Sent> sent = new ArrayList<>();

    /** Sends a packet to the players of a dimension. */
    public void a(lx packet, int dimension) {
        this.sent.add(new Sent(packet, dimension));
    }
}
