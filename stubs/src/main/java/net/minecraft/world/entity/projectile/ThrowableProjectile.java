// Minecraft stand-in for this mod.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class ThrowableProjectile extends Projectile {
  protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
  protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
    this(type, level);
    m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    m_5602_(shooter);
  }
  protected float m_7139_() { return 0.03F; }
  public void m_8119_() {
    super.m_8119_();
    HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
    if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
    Vec3 v = m_20184_(), p = m_20182_().m_82549_(v);
    m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
    // Gravity always applies here, whereas Minecraft skips it for an entity set to no gravity.
    m_20256_(v.m_82490_(m_20069_() ? 0.8 : 0.99).m_82520_(0, -m_7139_(), 0));
  }
}
