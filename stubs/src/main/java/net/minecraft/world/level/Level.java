// Minecraft stand-in for this mod.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public abstract class Level { // flat: every block below y = 0 is solid, and walls can be added
  public final boolean f_46443_;
  /**
   * Seeded with a fixed 1, where Minecraft creates each level's random with an unpredictable seed.
   */
  public final RandomSource f_46441_ = RandomSource.create(1);
  protected final List<Entity> entities = new ArrayList<>();
  private final Set<List<Integer>> walls = new HashSet<>();
  private final DamageSources damageSources = new DamageSources();
  protected long time;
  protected Level(boolean clientSide) { f_46443_ = clientSide; }
  public long m_46467_() { return time; }
  public abstract void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);
  public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }
  public DamageSources m_269111_() { return damageSources; }
  /**
   * Adds with no checks or events, so it always returns true; Minecraft's can refuse an entity.
   */
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  public void wall(int x, int y, int z) { walls.add(List.of(x, y, z)); }
  private List<AABB> solid(AABB box) { // the solid blocks the box touches
    List<AABB> found = new ArrayList<>();
    for (int x = (int) Math.floor(box.min[0]); x <= box.max[0]; x++)
      for (int y = (int) Math.floor(box.min[1]); y <= box.max[1]; y++)
        for (int z = (int) Math.floor(box.min[2]); z <= box.max[2]; z++)
          if (y < 0 || walls.contains(List.of(x, y, z))) found.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
    return found;
  }
  public BlockHitResult m_45547_(ClipContext c) { // the first solid block along the ray, or a miss at its end
    Optional<Vec3> hit = solid(new AABB(c.from(), c.to())).stream().flatMap(b -> b.m_82371_(c.from(), c.to()).stream()).min(Comparator.comparing(c.from()::m_82557_));
    return new BlockHitResult(hit.orElse(c.to()), hit.isEmpty());
  }
  public double clipAxis(AABB box, int axis, double d) { // how far it may move along axis 0 x, 1 y or 2 z
    double[] by = new double[3];
    by[axis] = d;
    for (AABB b : solid(box.expandTowards(new Vec3(by[0], by[1], by[2])))) {
      if (!box.intersectsBeside(b, axis)) continue;
      if (d > 0 && b.min[axis] >= box.max[axis] - 1.0E-7) d = Math.min(d, b.min[axis] - box.max[axis]);
      if (d < 0 && b.max[axis] <= box.min[axis] + 1.0E-7) d = Math.max(d, b.max[axis] - box.min[axis]);
    }
    return d;
  }
  public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
    return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(box)).map(type::cast).filter(test).toList();
  }
}
