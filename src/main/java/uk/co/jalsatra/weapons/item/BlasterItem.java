/*
 * Fires a Shot entity of the configured kind from the player's view direction, plays the
 * configured sound and starts a per-item cooldown. Firing happens only in the branch where
 * level.f_46443_ is false, and PcaWeapon.switchedOff can stop it there. The tooltip's usage line
 * depends on the weapon's category.
 */
package uk.co.jalsatra.weapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import uk.co.jalsatra.weapons.Weapon;
import uk.co.jalsatra.weapons.entity.Shot;

/** Ranged weapon that fires a {@link Shot} of its configured kind. */
public class BlasterItem extends Item implements PcaWeapon {

    private final Weapon weapon;
    private final Shot.Kind kind;
    /**
     * Ticks of cooldown placed on this item after each use that is not refused by the switch.
     */
    private final int cooldown;
    private final SoundEvent sound;
    /**
     * Base pitch, which is randomised by up to 10% either way on each shot.
     */
    private final float pitch;

    public BlasterItem(Properties properties, Weapon weapon, Shot.Kind kind, int cooldown, SoundEvent sound, float pitch) {
        super(properties);
        this.weapon = weapon;
        this.kind = kind;
        this.cooldown = cooldown;
        this.sound = sound;
        this.pitch = pitch;
    }

    @Override
    public Weapon weapon() {
        return weapon;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (!level.f_46443_) {
            // Only this branch consults the settings, and the early return skips the cooldown and
            // the stat below.
            if (PcaWeapon.switchedOff(player, weapon)) return InteractionResultHolder.m_19100_(held);
            Shot shot = new Shot(level, player, kind);
            // The zero roll offset fires straight along the view; muzzle speed and spread come
            // from the Shot kind, so blasters sharing a kind behave alike.
            shot.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, kind.speed, kind.spread);
            level.m_7967_(shot);
            // The pitch factor runs from 0.9 up to 1.1, so with pitch 1.2 a shot sounds between
            // 1.08 and just under 1.32.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound,
                    SoundSource.PLAYERS, 0.6F, pitch * (0.9F + level.f_46441_.m_188501_() * 0.2F));
        }
        // This runs on both sides, so the cooldown also shows on the client.
        player.m_36335_().m_41524_(this, cooldown);
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(held, level.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Wands use the cast wording; every other category gets the fire wording.
        PcaWeapon.describe(this, tooltip,
                weapon.category == Weapon.Category.WAND ? "Right-click to cast" : "Right-click (or hold) to fire");
    }
}
