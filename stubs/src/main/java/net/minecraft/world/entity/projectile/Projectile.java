// Minecraft stand-in for this mod.
package net.minecraft.world.entity.projectile;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Projectile extends Entity {
  private Entity owner;
  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
  public void m_5602_(Entity owner) { this.owner = owner; }
  public Entity m_19749_() { return owner; }
  public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float spread) {
    double p = Math.toRadians(xRot), y = Math.toRadians(yRot);
    Vec3 dir = new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(y) * Math.cos(p)).m_82541_();
    Vec3 jitter = new Vec3(m_9236_().f_46441_.nextGaussian(), m_9236_().f_46441_.nextGaussian(), m_9236_().f_46441_.nextGaussian());
    Vec3 v = dir.m_82549_(jitter.m_82490_(0.0075 * spread)).m_82490_(speed);
    Vec3 s = shooter.m_20184_();
    m_20256_(v.m_82520_(s.f_82479_, shooter.m_20096_() ? 0 : s.f_82480_, s.f_82481_));
  }
  /**
   * The owner is never hit here, while Minecraft allows it once the projectile has left the owner.
   */
  protected boolean m_5603_(Entity target) { return target != owner && target.m_6087_() && !target.m_5833_(); }
  protected void m_6532_(HitResult result) { if (result instanceof EntityHitResult hit) m_5790_(hit); }
  protected void m_5790_(EntityHitResult result) { }
  protected void m_7380_(CompoundTag tag) { }
  protected void m_7378_(CompoundTag tag) { }
}
