// Minecraft stand-in for this mod.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
  public final EntityType<?> type;
  private final Level level;
  protected final SynchedEntityData f_19804_ = new SynchedEntityData();
  private final UUID uuid = UUID.randomUUID();
  private final CompoundTag persistentData = new CompoundTag();
  public int f_19797_, fireTicks, frozenTicks;
  public boolean f_19862_, f_19863_, f_19864_;
  private Vec3 pos = Vec3.f_82478_, motion = Vec3.f_82478_;
  private float yRot, xRot;
  private boolean onGround, removed;
  public float fallDistance;
  protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
  protected abstract void m_8097_();
  protected abstract void m_7380_(CompoundTag tag);
  protected abstract void m_7378_(CompoundTag tag);
  public Level m_9236_() { return level; }
  public boolean m_5833_() { return false; }
  public Component m_5446_() { return m_7755_(); }
  public Component m_7755_() { return type.name(); }
  public UUID m_20148_() { return uuid; }
  public CompoundTag getPersistentData() { return persistentData; }
  public double m_20185_() { return pos.f_82479_; }
  public double m_20186_() { return pos.f_82480_; }
  public double m_20189_() { return pos.f_82481_; }
  /**
   * Eye height is 0.85 of the height for every entity here. Minecraft's standing player instead
   * uses 1.62, where this stub gives 1.53 for a 1.8-high player.
   */
  public double m_20188_() { return pos.f_82480_ + m_20206_() * 0.85; }
  public Vec3 m_20182_() { return pos; }
  public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
  /**
   * partialTick is ignored; Minecraft interpolates the rotation between ticks.
   */
  public Vec3 m_20252_(float partialTick) { // yaw 0 faces +z, positive pitch looks down
    double p = Math.toRadians(xRot), y = Math.toRadians(yRot);
    return new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
  }
  public float m_146908_() { return yRot; }
  public float m_146909_() { return xRot; }
  public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
  public Vec3 m_20184_() { return motion; }
  public void m_20256_(Vec3 motion) { this.motion = motion; }
  public void m_6034_(double x, double y, double z) { pos = new Vec3(x, y, z); }
  public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
  // Axis by axis, y first, up to solid blocks: a blocked axis loses its motion. Landing ends a fall.
  public void m_6478_(MoverType type, Vec3 by) {
    double[] d = {by.f_82479_, by.f_82480_, by.f_82481_}, m = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
    boolean[] hit = new boolean[3];
    for (int axis : new int[] {1, 0, 2}) {
      double[] step = new double[3];
      step[axis] = level.clipAxis(m_20191_(), axis, d[axis]);
      hit[axis] = step[axis] != d[axis];
      if (hit[axis]) m[axis] = 0;
      pos = pos.m_82520_(step[0], step[1], step[2]);
    }
    f_19862_ = hit[0] || hit[2];
    f_19863_ = hit[1];
    onGround = hit[1] && d[1] < 0;
    motion = new Vec3(m[0], m[1], m[2]);
    // Fall damage is asked for directly on landing; Minecraft routes it through the block landed
    // on.
    if (onGround && fallDistance > 0) m_142535_(fallDistance, 1.0F, m_269291_().m_268989_());
    fallDistance = onGround ? 0 : fallDistance - (float) Math.min(0, hit[1] ? 0 : d[1]);
  }
  public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
  public double m_20238_(Vec3 v) { return pos.m_82557_(v); }
  public AABB m_20191_() { double w = type.width / 2; return new AABB(pos.m_82520_(-w, 0, -w), pos.m_82520_(w, type.height, w)); }
  public float m_20206_() { return type.height; }
  public boolean m_20096_() { return onGround; }
  /**
   * Nothing is ever in water here, while Minecraft checks the fluid around the entity.
   */
  public boolean m_20069_() { return false; }
  public boolean m_6087_() { return false; }
  public boolean m_213877_() { return removed; }
  public void m_146870_() { removed = true; }
  public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
  public void m_20095_() { fireTicks = 0; }
  public int m_146888_() { return frozenTicks; }
  public void m_146917_(int ticks) { frozenTicks = ticks; }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public DamageSources m_269291_() { return level.m_269111_(); }
  public boolean m_20310_(int level) { return false; }
  public void m_8119_() { // fire burns out, frost thaws
    f_19797_++;
    fireTicks = Math.max(0, fireTicks - 1);
    frozenTicks = Math.max(0, frozenTicks - 2);
  }
}
