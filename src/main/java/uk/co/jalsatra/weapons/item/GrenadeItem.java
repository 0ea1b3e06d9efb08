/*
 * Throws a Grenade entity of the item's own kind, one item per throw, with a fixed one-second
 * cooldown. The switched-off check and the spawning happen only in the branch where level.f_46443_
 * is false, as in the blaster.
 */
package uk.co.jalsatra.weapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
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
import uk.co.jalsatra.weapons.entity.Grenade;

/** Thrown ordnance. Each item carries its own {@link Grenade.Kind}. */
public class GrenadeItem extends Item implements PcaWeapon {

    private final Weapon weapon;
    private final Grenade.Kind kind;

    public GrenadeItem(Properties properties, Weapon weapon, Grenade.Kind kind) {
        super(properties);
        this.weapon = weapon;
        this.kind = kind;
    }

    @Override
    public Weapon weapon() {
        return weapon;
    }

    /**
     * Exposes the kind so code outside the item can tell grenades apart without matching on
     * classes.
     */
    public Grenade.Kind kind() {
        return kind;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (!level.f_46443_) {
            if (PcaWeapon.switchedOff(player, weapon)) return InteractionResultHolder.m_19100_(held);
            Grenade grenade = new Grenade(level, player, kind);
            // The -10 offset tips the throw ten degrees above the view. Speed and inaccuracy are
            // both 1.0, so every grenade kind is thrown the same way.
            grenade.m_37251_(player, player.m_146909_(), player.m_146908_(), -10.0F, 1.0F, 1.0F);
            level.m_7967_(grenade);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12473_, SoundSource.PLAYERS, 0.6F, 0.6F);
            // A player with the instabuild ability keeps the stack; anyone else loses one grenade
            // per throw.
            if (!player.m_150110_().f_35937_) held.m_41774_(1);
        }
        // 20 ticks, one second at the normal tick rate, regardless of grenade kind.
        player.m_36335_().m_41524_(this, 20);
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(held, level.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        PcaWeapon.describe(this, tooltip, "Right-click to throw");
    }
}
