package uk.co.jalsatra.weapons;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * What happens when a weapon connects with something alive, under the host's
 * PvP rules: off (players are skipped), tag (knockback and effects, no damage)
 * or full (damage scaled by the PvP multiplier).
 */
public final class Hits {

    /** Ticks a tagged player is immune before the next tag lands (0.5s). */
    private static final int TAG_GAP = 10;

    /**
     * Persistent-data keys holding the game time of the last tag or cushion; a stored 0 is read as
     * never set.
     */
    private static final String TAGGED = "pcaweapons.tagged";
    private static final String BOUNCED = "pcaweapons.bounced";

    /** Paintball palette; the shooter's UUID picks one so each player's splats keep one colour. */
    private static final int[] PAINT = {
            0xFF3B3B, 0xFF9F1C, 0xFFE81C, 0x3BDB4A,
            0x1CC8FF, 0x3B5BFF, 0xB43BFF, 0xFF4FC3
    };

    private Hits() {
    }

    /** Is this a hit by one player on a different player? */
    public static boolean isPvp(@Nullable Entity attacker, Entity target) {
        // A player hitting themselves is not PvP, so self-hits follow the non-PvP path.
        return target instanceof Player && attacker instanceof Player && target != attacker;
    }

    /** Whether this hit applies at all under the host's current PvP rules. */
    public static boolean affects(@Nullable Entity attacker, Entity target) {
        // Targets for which m_5833_ holds are never affected, whatever the PvP mode.
        if (target.m_5833_()) return false;
        // Non-PvP hits always apply; PvP hits apply in every mode but OFF.
        return !isPvp(attacker, target) || Settings.pvp() != Settings.PvpMode.OFF;
    }

    /**
     * Apply a weapon hit to a living target. Handles the PvP rules, damage and
     * knockback, and delegates weapon-specific effects.
     */
    public static void hit(Weapon weapon, @Nullable Entity attacker, LivingEntity target,
                           DamageSource source, Vec3 from) {
        // Armour stands are never hit.
        if (target instanceof ArmorStand) {
            return;
        }
        if (!affects(attacker, target)) return;
        boolean pvp = isPvp(attacker, target);
        // Only TAG mode diverts here; FULL falls through to scaled damage.
        boolean tagOnly = pvp && Settings.pvp() == Settings.PvpMode.TAG;
        if (tagOnly) {
            // isPvp has already checked that both are Players, so these casts hold.
            tag(weapon, (Player) attacker, (Player) target, from);
            return;
        }
        // Only PvP hits are scaled: damage 4 with pvpDamage 0.5 deals 2.0, while a mob still takes
        // 4.
        float damage = (float) (weapon.damage * (pvp ? Settings.pvpDamage() : 1.0));
        // Zero-damage weapons skip the damage call but still get knockback and extras.
        if (damage > 0) target.m_6469_(source, damage);
        knock(target, from, weapon.knockback, weapon.lift);
        extras(weapon, target, attacker, false);
    }

    /**
     * PvP tag: no damage, just a shove, the weapon's extras and a message to
     * both players. A target can't be tagged again within {@link #TAG_GAP} ticks.
     */
    public static void tag(Weapon weapon, Player attacker, Player target, Vec3 from) {
        long now = target.m_9236_().m_46467_();
        long last = target.getPersistentData().m_128454_(TAGGED);
        // With last 100, a tag at now 105 is ignored and one at 110 lands. A stored time ahead of
        // now, for example after the world clock goes back, never blocks.
        if (last != 0 && now - last < TAG_GAP && now >= last) return;
        // The time is recorded before the effects, so every tag that lands restarts the gap.
        target.getPersistentData().m_128356_(TAGGED, now);
        knock(target, from, weapon.knockback, weapon.lift);
        extras(weapon, target, attacker, true);
        attacker.m_5661_(Component.m_237110_(
                "message.pcaweapons.you_tagged", target.m_5446_())
                .m_130940_(ChatFormatting.GREEN), true);
        target.m_5661_(Component.m_237110_(
                "message.pcaweapons.tagged_by", attacker.m_5446_(), Component.m_237115_(weapon.langKey()))
                .m_130940_(ChatFormatting.YELLOW), true);
        if (attacker instanceof ServerPlayer sp) {
            sp.m_6330_(SoundEvents.f_11871_, SoundSource.PLAYERS, 0.5F, 1.6F);
        }
    }

    /** Shove a target away from a point, with optional lift. */
    public static void knock(LivingEntity target, Vec3 from, double strength, double lift) {
        // With neither push nor lift there is nothing to apply, and the target is left untouched.
        if (strength <= 0 && lift <= 0) return;
        double dx = from.f_82479_ - target.m_20185_();
        double dz = from.f_82481_ - target.m_20189_();
        // If the source is within 0.01 blocks horizontally (0.01 squared is 1.0E-4), the direction
        // is undefined. A random offset in [-0.5, 0.5) per axis picks one.
        if (dx * dx + dz * dz < 1.0E-4) {
            dx = target.m_217043_().m_188500_() - 0.5;
            dz = target.m_217043_().m_188500_() - 0.5;
        }
        // dx and dz point from the target toward the source point.
        if (strength > 0) target.m_147240_(strength, dx, dz);
        if (lift > 0) {
            Vec3 v = target.m_20184_();
            // Lift is added to the current vertical velocity rather than replacing it.
            target.m_20256_(v.m_82520_(0, lift, 0));
        }
        target.f_19864_ = true;
    }

    /** Mark the target as cushioned from now; see {@link #cushioned}. */
    public static void cushion(LivingEntity target) {
        // The mark stores the current game time, so it expires CUSHION_TICKS later without being
        // cleared.
        target.getPersistentData().m_128356_(BOUNCED, target.m_9236_().m_46467_());
    }

    /** Clear the cushion mark. */
    public static void uncushion(LivingEntity target) {
        target.getPersistentData().m_128473_(BOUNCED);
    }

    /** Ticks a cushion lasts (10s). */
    private static final int CUSHION_TICKS = 200;

    public static boolean cushioned(LivingEntity target) {
        long at = target.getPersistentData().m_128454_(BOUNCED);
        long now = target.m_9236_().m_46467_();
        // A mark set at 1000 covers ticks 1000 to 1199. A stored time ahead of now, or an absent
        // mark, is not cushioned.
        return at != 0 && now >= at && now - at < CUSHION_TICKS;
    }

    /** The paintball colour a shooter paints people; the first colour without a shooter. */
    public static int paintColour(@Nullable Entity shooter) {
        if (shooter == null) return PAINT[0];
        // floorMod keeps the index in 0..7 even for negative hash codes, so the same UUID always
        // gets the same colour.
        return PAINT[Math.floorMod(shooter.m_20148_().hashCode(), PAINT.length)];
    }

    /** Weapon-specific extras beyond the shared damage and knockback. */
    public static void extras(Weapon weapon, LivingEntity target, @Nullable Entity attacker, boolean tagOnly) {
        // Effects, particles and sounds run on the server side only; a client-side call does
        // nothing.
        if (!(target.m_9236_() instanceof ServerLevel level)) return;
        // Effects are centred at 60% of the target's height.
        double x = target.m_20185_(), y = target.m_20186_() + target.m_20206_() * 0.6, z = target.m_20189_();
        switch (weapon) {
            case PAINTBALL_BLASTER -> {
                // Durations are in ticks: 100 is 5 seconds.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0, false, false));
                int c = paintColour(attacker);
                // Unpacks 0xRRGGBB into 0..1 floats: 0xFF9F1C gives 1.0, 0.624, 0.110.
                particles(level, new DustParticleOptions(
                                new Vector3f(((c >> 16) & 0xFF) / 255f,
                                        ((c >> 8) & 0xFF) / 255f, (c & 0xFF) / 255f), 1.6F),
                        x, y, z, 16, 0.3);
                sound(level, x, y, z, SoundEvents.f_12470_, 1.4F);
            }
            case SNOWBALL_LAUNCHER -> {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, true));
                target.m_20095_();
                particles(level, ParticleTypes.f_175821_, x, y, z, 10, 0.3);
            }
            case BUBBLE_WAND -> {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 15, 0, false, false));
                cushion(target);
                particles(level, ParticleTypes.f_123772_, x, y, z, 14, 0.4);
                sound(level, x, y, z, SoundEvents.f_11773_, 1.2F);
            }
            case FOAM_DART_CROSSBOW -> {
                sound(level, x, y, z, SoundEvents.f_12641_, 1.5F);
            }
            case SQUEAKY_HAMMER -> {
                sound(level, x, y, z, SoundEvents.f_11733_, 1.9F);
                particles(level, ParticleTypes.f_123797_, x, y, z, 10, 0.4);
                cushion(target);
            }
            case POOL_NOODLE -> {
                sound(level, x, y, z, SoundEvents.f_12470_, 1.7F);
            }
            case FISH_SLAPPER -> {
                sound(level, x, y, z, SoundEvents.f_11760_, 1.0F);
                particles(level, new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42526_)),
                        x, y, z, 6, 0.3);
                particles(level, ParticleTypes.f_123769_, x, y, z, 12, 0.4);
            }
            case BOXING_GLOVE -> {
                sound(level, x, y, z, SoundEvents.f_12314_, 0.8F);
                particles(level, ParticleTypes.f_123797_, x, y, z, 14, 0.4);
                cushion(target);
            }
            case LIGHTNING_STAFF -> {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 0, false, false));
                particles(level, ParticleTypes.f_175830_, x, y, z, 20, 0.5);
                cushion(target);
            }
            case FROST_WAND -> {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, true));
                // Freezing only outside tag mode.
                if (!tagOnly) target.m_146917_(Math.max(target.m_146888_(), 120));
                particles(level, ParticleTypes.f_175821_, x, y, z, 20, 0.4);
                sound(level, x, y, z, SoundEvents.f_11983_, 1.6F);
            }
            case FIREBALL_WAND -> {
                // Tag mode shows the flames but sets no fire.
                if (!tagOnly) target.m_20254_(3);
                particles(level, ParticleTypes.f_123744_, x, y, z, 16, 0.3);
            }
            default -> {
            }
        }
    }

    private static void particles(ServerLevel level, ParticleOptions type,
                                  double x, double y, double z, int count, double spread) {
        // The same spread is used on all three axes, with a particle speed of 0.05.
        level.m_8767_(type, x, y, z, count, spread, spread, spread, 0.05);
    }

    private static void sound(ServerLevel level, double x, double y, double z, SoundEvent sound, float pitch) {
        level.m_6263_(null, x, y, z, sound, SoundSource.PLAYERS, 0.8F, pitch);
    }
}
