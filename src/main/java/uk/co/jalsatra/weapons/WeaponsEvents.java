package uk.co.jalsatra.weapons;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import uk.co.jalsatra.weapons.item.PcaWeapon;

/**
 * Gameplay hooks: cushioned landings, and melee swings under the on/off
 * switch and the PvP rules.
 */
public final class WeaponsEvents {

    private WeaponsEvents() {
    }

    public static void register() {
        MinecraftForge.EVENT_BUS.addListener(WeaponsEvents::onFall);
        MinecraftForge.EVENT_BUS.addListener(WeaponsEvents::onAttack);
    }

    /** A cushioned landing takes no fall damage, and uses the cushion up. */
    private static void onFall(LivingFallEvent event) {
        if (!Hits.cushioned(event.getEntity())) return;
        Hits.uncushion(event.getEntity());
        event.setCanceled(true);
    }

    /**
     * A switched-off weapon does nothing when swung; a melee weapon's swing at
     * another player goes through {@link Hits#hit} instead of the vanilla hit.
     */
    private static void onAttack(AttackEntityEvent event) {
        Player attacker = event.getEntity();
        if (!(attacker.m_21205_().m_41720_() instanceof PcaWeapon item)) return;
        if (PcaWeapon.switchedOff(attacker, item.weapon())) {
            event.setCanceled(true);
        } else if (item.weapon().category == Weapon.Category.MELEE && Hits.isPvp(attacker, event.getTarget())) {
            event.setCanceled(true);
            if (!attacker.m_9236_().f_46443_) {
                Hits.hit(item.weapon(), attacker, (Player) event.getTarget(),
                        attacker.m_269291_().m_269075_(attacker), attacker.m_20182_());
            }
        }
    }
}
