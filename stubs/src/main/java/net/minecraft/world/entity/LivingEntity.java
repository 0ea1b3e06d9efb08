// Minecraft stand-in for this mod.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
  private float health = 20;
  public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
  protected void m_8097_() { }
  protected void m_7380_(CompoundTag tag) { }
  protected void m_7378_(CompoundTag tag) { }
  public float getHealth() { return health; }
  /**
   * This replaces any effect of the same kind, whereas Minecraft keeps the stronger or longer one.
   */
  public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.effect, effect) == null; }
  public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
  public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
  public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
  public RandomSource m_217043_() { return m_9236_().f_46441_; }
  public boolean m_6087_() { return !m_213877_(); }
  /**
   * The full amount comes off health at once. Minecraft also applies armour and resistances and
   * grants brief invulnerability after a hit.
   */
  public boolean m_6469_(DamageSource source, float amount) { // at no health it dies and leaves
    if (m_213877_()) return false;
    health -= amount;
    if (health <= 0) m_146870_();
    return true;
  }
  /**
   * There is no knockback resistance or Forge knockback event here, unlike Minecraft.
   */
  public void m_147240_(double strength, double x, double z) {
    Vec3 v = m_20184_(), push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
    m_20256_(new Vec3(v.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - push.f_82481_));
  }
  public boolean m_142535_(float distance, float multiplier, DamageSource source) { // Forge's event, then a point a block past three
    LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
    if (MinecraftForge.EVENT_BUS.post(event)) return false;
    int damage = (int) Math.ceil((event.getDistance() - 3) * event.getDamageMultiplier());
    return damage > 0 && m_6469_(source, damage);
  }
  public void m_8119_() { // effects count down; it falls
    super.m_8119_();
    effects.values().removeIf(e -> --e.duration <= 0);
    m_6478_(MoverType.SELF, m_20184_());
    Vec3 v = m_20184_();
    double f = m_20096_() ? 0.546 : 0.91;
    m_20256_(new Vec3(v.f_82479_ * f, (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * f));
  }
}
