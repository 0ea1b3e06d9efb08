/*
 * Fights as a vanilla sword with the given tier, damage and speed, and never takes durability
 * damage. On each landed hit it also applies the weapon's own knockback, lift and extra effects in
 * the branch where the attacker's level.f_46443_ is false.
 */
package uk.co.jalsatra.weapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import uk.co.jalsatra.weapons.Hits;
import uk.co.jalsatra.weapons.Weapon;

/**
 * Close-combat weapon. Reuses vanilla {@link SwordItem} combat; each hit also applies the
 * weapon's knockback, lift and extras. It never wears out.
 */
public class MeleeItem extends SwordItem implements PcaWeapon {

    private final Weapon weapon;

    public MeleeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties, Weapon weapon) {
        super(tier, attackDamage, attackSpeed, properties);
        this.weapon = weapon;
    }

    @Override
    public Weapon weapon() {
        return weapon;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!attacker.m_9236_().f_46443_) {
            // The push is worked out from the attacker's position, so the target is driven away
            // from whoever swung.
            Hits.knock(target, attacker.m_20182_(), weapon.knockback, weapon.lift);
            // The false flag goes through to Hits.extras unchanged for every melee hit.
            Hits.extras(weapon, target, attacker, false);
        }
        return true;
    }

    /**
     * This override and isDamageable below both return false, so the item never wears out.
     */
    @Override
    public boolean m_41465_() {
        return false;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        PcaWeapon.describe(this, tooltip, "Hit with it");
    }
}
