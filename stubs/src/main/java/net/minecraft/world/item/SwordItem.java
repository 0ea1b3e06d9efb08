// Minecraft stand-in for this mod.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public class SwordItem extends Item {
  private final float damage;
  public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
    super(properties.m_41487_(1).defaultDurability(tier.m_6609_()));
    damage = attackDamage + tier.m_6631_();
  }
  public float getDamage() { return damage; }
  public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    // Never breaks the stack, unlike Minecraft's hurtAndBreak.
    if (isDamageable(stack)) stack.damage++;
    return true;
  }
}
