// Stand-in for the host game's world: in memory, it keeps what happens in it for the host to read.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class World {

    /** Is this a client world? */
    public boolean F;

    /** Names the dimension */
    public WorldProvider t;

    private final Map<List<Integer>, Integer> blocks = new LinkedHashMap<>();
    private final Set<List<Integer>> powered = new HashSet<>();
    private final Map<List<Integer>, qj> tileEntities = new LinkedHashMap<>();

    /** What happened in this world, in order */
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    /** Each notification as x, y, z and block id */
    public final List<List<Integer>> notified = new ArrayList<>();

    public World(int dimension, boolean client) {
        this.t = new WorldProvider(dimension);
        this.F = client;
    }

    public void setBlock(int x, int y, int z, int id) {
        this.blocks.put(List.of(x, y, z), id);
    }

    public void setPowered(int x, int y, int z, boolean on) {
        if (on) {
            this.powered.add(List.of(x, y, z));
        } else {
            this.powered.remove(List.of(x, y, z));
        }
    }

    public void setTileEntity(int x, int y, int z, qj te) {
        te.k = this;
        te.l = x;
        te.m = y;
        te.n = z;
        this.tileEntities.put(List.of(x, y, z), te);
    }

    /** Ticks every tile entity once. */
    public void tick() {
        for (qj te : new ArrayList<>(this.tileEntities.values())) {
            te.q_();
        }
    }

    /** Marks a block for client update: the player list of this dimension gets its tile entity's packet. */
    public void j(int x, int y, int z) {
        qj te = b(x, y, z);
        if (!this.F && te != null) {
            ModLoader.getMinecraftServerInstance().h.a(te.d(), this.t.g);
        }
    }

    /** Shows a particle. */
    public void a(String name, double x, double y, double z, double vx, double vy, double vz) {
        this.particles.add(name);
    }

    /** Plays a sound. */
    public void a(double x, double y, double z, String name, float volume, float pitch) {
        this.sounds.add(name);
    }

    /** Spawns an entity. */
    public boolean b(Entity entity) {
        return this.entities.add(entity);
    }

    /** Is that position powered, directly or not? */
    public boolean x(int x, int y, int z) {
        return this.powered.contains(List.of(x, y, z));
    }

    /** Is that position powered? */
    public boolean w(int x, int y, int z) {
        return x(x, y, z);
    }

    /** Is there a solid block? */
    public boolean r(int x, int y, int z) {
        // Any nonzero id counts as solid in this stub, unlike Minecraft, which asks the block type
        // whether it is a normal cube.
        return a(x, y, z) != 0;
    }

    /** The block id there, 0 for air. */
    public int a(int x, int y, int z) {
        return this.blocks.getOrDefault(List.of(x, y, z), 0);
    }

    /** Notifies the neighbours of a change. */
    public void h(int x, int y, int z, int id) {
        this.notified.add(List.of(x, y, z, id));
    }

    /** The tile entity there. */
    public qj b(int x, int y, int z) {
        return this.tileEntities.get(List.of(x, y, z));
    }
}
