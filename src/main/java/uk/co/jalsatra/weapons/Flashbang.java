package uk.co.jalsatra.weapons;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import uk.co.jalsatra.weapons.net.WeaponsNetwork;

/**
 * Flashbang detonation: sound and particles, a white-out and ringing sent to
 * players within {@link Settings#flashRange()}, and blindness and slowness for
 * mobs in a smaller radius that can see the bang. Line of sight comes from a
 * plain raycast.
 */
public final class Flashbang {

    private Flashbang() {
    }

    /** Share of the flash a player still gets when looking at right angles to it. */
    private static final double SIDE = 0.35;

    /**
     * Sets off a flashbang at {@code at}. Effects fall off with range and are
     * dulled behind cover; players the PvP rules protect from the thrower are
     * skipped.
     */
    public static void flash(ServerLevel level, Vec3 at, @Nullable Entity thrower) {
        level.m_6263_(null, at.f_82479_, at.f_82480_, at.f_82481_, SoundEvents.f_11913_, SoundSource.PLAYERS, 2.5F, 1.9F);
        level.m_6263_(null, at.f_82479_, at.f_82480_, at.f_82481_, SoundEvents.f_11928_, SoundSource.PLAYERS, 3.0F, 0.6F);
        level.m_8767_(ParticleTypes.f_123747_, at.f_82479_, at.f_82480_, at.f_82481_, 2, 0, 0, 0, 0);
        level.m_8767_(ParticleTypes.f_123810_, at.f_82479_, at.f_82480_, at.f_82481_, 40, 0.2, 0.2, 0.2, 0.3);
        level.m_8767_(ParticleTypes.f_123796_, at.f_82479_, at.f_82480_, at.f_82481_, 15, 0.4, 0.2, 0.4, 0.05);

        int range = Settings.flashRange();
        for (ServerPlayer player : level.m_6907_()) {
            if (player.m_20238_(at) > range * range) continue;
            if (!Hits.affects(thrower, player)) continue;
            float white = whiteness(player, at, range);
            float ring = ringing(player, at, range);
            if (white > 0.02F || ring > 0.02F) {
                WeaponsNetwork.flash(player, white, ring);
            }
        }

        double mobRange = range * 0.6;
        for (Mob mob : level.m_45976_(Mob.class,
                new AABB(at, at).m_82400_(mobRange))) {
            if (mob.m_20238_(at) > mobRange * mobRange) continue;
            if (!canSee(mob.m_146892_(), at, mob)) continue;
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
            mob.m_6710_(null);
            mob.m_21573_().m_26573_();
        }
        PcaWeapons.LOGGER.debug("[Weapons] Flashbang at {} {} {}",
                (int) at.f_82479_, (int) at.f_82480_, (int) at.f_82481_);
    }

    /**
     * How much {@code player}'s screen whites out, 0-1: falls off with
     * distance, is weaker the further they look away (but not when very
     * close), and drops to a tenth behind cover.
     */
    public static float whiteness(Player player, Vec3 at, int range) {
        Vec3 eye = player.m_146892_();
        double distance = eye.m_82554_(at);
        if (distance > range) return 0;
        double near = 1 - distance / range;
        Vec3 to = at.m_82546_(eye).m_82541_();
        double dot = player.m_20252_(1).m_82526_(to);
        double look = dot > 0 ? SIDE + (1 - SIDE) * dot : SIDE * (1 + dot);
        if (distance < 3) look = Math.max(look, 0.6);
        double white = near * look * 1.3;
        if (!canSee(eye, at, player)) white *= 0.1;
        return Mth.m_14036_((float) white, 0, 1);
    }

    /**
     * How strong the ringing is, 0-1: falls off with distance and is cut to
     * 40% behind cover.
     */
    public static float ringing(Player player, Vec3 at, int range) {
        Vec3 eye = player.m_146892_();
        double near = 1 - eye.m_82554_(at) / range;
        if (near <= 0) return 0;
        return Mth.m_14036_((float) (canSee(eye, at, player) ? near : near * 0.4), 0, 1);
    }

    /** Whether nothing blocks the view from {@code eye} to {@code at}. */
    public static boolean canSee(Vec3 eye, Vec3 at, Entity viewer) {
        HitResult hit = viewer.m_9236_().m_45547_(new ClipContext(eye, at,
                ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, viewer));
        return hit.m_6662_() == HitResult.Type.MISS || hit.m_82450_().m_82557_(at) < 0.09;
    }
}
