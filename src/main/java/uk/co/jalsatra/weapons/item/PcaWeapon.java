package uk.co.jalsatra.weapons.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import uk.co.jalsatra.weapons.Settings;
import uk.co.jalsatra.weapons.Weapon;

/**
 * Implemented by every weapon item of the mod — it names the {@link Weapon} each item stands
 * for so checks like the on/off switch never have to match concrete classes.
 */
public interface PcaWeapon {

    Weapon weapon();

    /** Standard two-line hover tooltip: lore, then how to use it. */
    static void describe(Item item, List<Component> tooltip, String how) {
        // Each item needs a lang entry under its own key plus ".desc", or the raw key is shown.
        tooltip.add(Component.m_237115_(item.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_(how).m_130940_(ChatFormatting.DARK_GRAY));
    }

    /** True (and tells the player) when {@code weapon} is switched off in the settings. */
    static boolean switchedOff(Player player, Weapon weapon) {
        // Sends the red notice before returning true. Callers return straight away, so it shows
        // once per attempt.
        if (!Settings.disabled(weapon)) return false;
        player.m_5661_(Component.m_237110_("message.pcaweapons.switched_off",
                Component.m_237115_(weapon.langKey())).m_130940_(ChatFormatting.RED), true);
        return true;
    }
}
