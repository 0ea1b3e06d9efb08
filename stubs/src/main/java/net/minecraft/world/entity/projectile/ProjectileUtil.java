// Minecraft stand-in for this mod.
package net.minecraft.world.entity.projectile;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ProjectileUtil {
  public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> test, double maxDistSqr) {
    return nearest(shooter, from, to, box, test, maxDistSqr, 0);
  }
  public static HitResult m_278158_(Entity entity, Predicate<Entity> test) {
    Vec3 from = entity.m_20182_(), to = from.m_82549_(entity.m_20184_());
    HitResult block = entity.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
    if (block.m_6662_() != HitResult.Type.MISS) to = block.m_82450_();
    EntityHitResult hit = nearest(entity, from, to, entity.m_20191_().expandTowards(entity.m_20184_()).m_82400_(1), test, Double.MAX_VALUE, 0.3);
    return hit != null ? hit : block;
  }
  private static EntityHitResult nearest(Entity self, Vec3 from, Vec3 to, AABB box, Predicate<Entity> test, double maxDistSqr, double grow) {
    EntityHitResult best = null;
    for (Entity e : self.m_9236_().m_6443_(Entity.class, box, e -> e != self && test.test(e))) {
      AABB bb = e.m_20191_().m_82400_(grow);
      Vec3 at = bb.contains(from) ? from : bb.m_82371_(from, to).orElse(null);
      if (at == null || from.m_82557_(at) > maxDistSqr) continue;
      if (best == null || from.m_82557_(at) < from.m_82557_(best.m_82450_())) best = new EntityHitResult(e, at);
    }
    return best;
  }
}
