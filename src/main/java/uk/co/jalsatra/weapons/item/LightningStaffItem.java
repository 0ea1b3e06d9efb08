/*
 * Casts lightning at the first block or living mob along the caster's gaze, then hits every living
 * thing near that point except the caster. The target method traces the ray and the strike method
 * applies the effects, and both are public and static so they can run without an item use. The
 * strike runs only on a ServerLevel; the cooldown and stat apply on both sides.
 */
package uk.co.jalsatra.weapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import uk.co.jalsatra.weapons.Hits;
import uk.co.jalsatra.weapons.Weapon;

/** A hitscan spell: aims at what you're looking at, drops a strike, and jolts everything near
 * the impact point. */
public class LightningStaffItem extends Item implements PcaWeapon {

    /**
     * Maximum length of the aiming ray, in blocks.
     */
    public static final double REACH = 32.0;
    /**
     * Half-size of the search box around the impact point.
     */
    public static final double RADIUS = 2.5;

    public LightningStaffItem(Properties properties) {
        super(properties);
    }

    @Override
    public Weapon weapon() {
        return Weapon.LIGHTNING_STAFF;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        // Casting needs a ServerLevel, so the client side only gets the cooldown.
        if (level instanceof ServerLevel server) {
            if (PcaWeapon.switchedOff(player, weapon())) return InteractionResultHolder.m_19100_(held);
            strike(server, player, target(player));
        }
        // Three-second cooldown at 20 ticks per second.
        player.m_36335_().m_41524_(this, 60);
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(held, level.f_46443_);
    }

    /** Where the lightning lands: the first thing along the caster's gaze within reach — mob or block. */
    public static Vec3 target(Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(REACH));
        BlockHitResult block = player.m_9236_().m_45547_(new ClipContext(
                eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // The ray stops at the first colliding block and ignores fluids. On a miss this is the far
        // end of the ray, so the cast still lands 32 blocks away in open air.
        end = block.m_82450_();
        // Mobs are searched only up to the block hit, so a mob behind a wall can't be targeted.
        // The box is grown by 1 so that mobs whose bodies poke into the segment are found.
        // Spectators and unpickable entities are skipped.
        EntityHitResult mob = ProjectileUtil.m_37287_(player, eye, end,
                new AABB(eye, end).m_82400_(1.0), e -> e instanceof LivingEntity && !e.m_5833_() && e.m_6087_(), eye.m_82557_(end));
        // A mob hit snaps the strike to the mob's position rather than the exact point where the
        // ray met it.
        return mob != null ? mob.m_82443_().m_20182_() : end;
    }

    /** A visual-only bolt at the point, plus the hit on every living thing nearby. */
    public static void strike(ServerLevel level, Player caster, Vec3 at) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        // The bolt can come back null, and then only the sound and the area hit happen.
        if (bolt != null) {
            bolt.m_6027_(at.f_82479_, at.f_82480_, at.f_82481_);
            bolt.m_20874_(true); // no fire, no vanilla lightning damage
            level.m_7967_(bolt);
        }
        level.m_6263_(null, at.f_82479_, at.f_82480_, at.f_82481_, SoundEvents.f_12089_,
                SoundSource.PLAYERS, 1.5F, 1.2F);
        // The box finds candidates and the 3.0 distance check trims its corners. An entity 2
        // blocks off on both x and z is about 2.83 away and is hit. One positioned 2.5 off on all
        // three axes is about 4.33 away and is skipped.
        for (LivingEntity target : level.m_6443_(LivingEntity.class, new AABB(at, at).m_82400_(RADIUS),
                e -> e != caster && e.m_20182_().m_82554_(at) <= 3.0)) {
            // The caster is passed as both entities of the damage source, so the hit is credited
            // to them. The impact point is also passed on.
            Hits.hit(Weapon.LIGHTNING_STAFF, caster, target, level.m_269111_().m_269104_(caster, caster), at);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        PcaWeapon.describe(this, tooltip, "Right-click to cast");
    }
}
