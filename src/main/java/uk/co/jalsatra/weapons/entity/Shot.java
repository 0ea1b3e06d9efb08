/*
 * Models a projectile whose behaviour comes from a single Kind value. Each Kind carries the weapon
 * it credits, speed, spread, gravity, a life limit, whether it deals magic damage and the item
 * shown in flight. The kind is kept as a byte ordinal under KIND: setKind writes it,
 * Kind.byOrdinal reads it back, and the tag methods store it under "Kind". Each tick spawns a
 * trail for FROST and FIREBALL when f_46443_ is set; otherwise the shot is removed once f_19797_
 * passes its life. Entity hits go to Hits.hit with a magic or thrown source, and any impact runs
 * splash and removes the shot.
 */
package uk.co.jalsatra.weapons.entity;

import java.util.function.Supplier;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import uk.co.jalsatra.weapons.Hits;
import uk.co.jalsatra.weapons.Weapon;
import uk.co.jalsatra.weapons.WeaponsRegistry;

/** One thrown thing: paintball, snowball, bubble, foam dart, frost shard or fireball. */
public class Shot extends ThrowableItemProjectile {

    /** What the thing is, how it behaves, what to call it when it hits. */
    public enum Kind {
        /**
         * Arguments run weapon, speed, spread, gravity, life, magic, looks. Only FROST and
         * FIREBALL set magic, and BUBBLE alone has a negative gravity, -0.004, which m_7139_
         * returns unchanged.
         */
        PAINTBALL(Weapon.PAINTBALL_BLASTER, 2.2f, 1.0f, 0.01f, 60, false, () -> WeaponsRegistry.PAINTBALL.get()),
        SNOWBALL(Weapon.SNOWBALL_LAUNCHER, 1.8f, 3.0f, 0.03f, 50, false, () -> Items.f_42452_),
        BUBBLE(Weapon.BUBBLE_WAND, 0.55f, 2.5f, -0.004f, 100, false, () -> WeaponsRegistry.BUBBLE.get()),
        FOAM_DART(Weapon.FOAM_DART_CROSSBOW, 2.6f, 0.5f, 0.02f, 60, false, () -> WeaponsRegistry.FOAM_DART.get()),
        FROST(Weapon.FROST_WAND, 1.6f, 0.5f, 0.0f, 40, true, () -> WeaponsRegistry.FROST_SHARD.get()),
        FIREBALL(Weapon.FIREBALL_WAND, 1.4f, 0.5f, 0.0f, 40, true, () -> Items.f_42613_);

        public final Weapon weapon;
        public final float speed;
        public final float spread;
        final float gravity;
        final int life;
        final boolean magic;
        /**
         * A Supplier rather than an Item, so lookups such as WeaponsRegistry.PAINTBALL.get() wait
         * until setKind calls it, not when the enum loads.
         */
        final Supplier<Item> looks;

        Kind(Weapon weapon, float speed, float spread, float gravity, int life, boolean magic,
             Supplier<Item> looks) {
            this.weapon = weapon;
            this.speed = speed;
            this.spread = spread;
            this.gravity = gravity;
            this.life = life;
            this.magic = magic;
            this.looks = looks;
        }

        /**
         * Uses floorMod so any int maps to a constant and never throws. With six kinds, 7 gives
         * SNOWBALL and -1 gives FIREBALL.
         */
        static Kind byOrdinal(int i) {
            Kind[] all = values();
            return all[Math.floorMod(i, all.length)];
        }
    }

    private static final EntityDataAccessor<Byte> KIND = SynchedEntityData
            .m_135353_(Shot.class, EntityDataSerializers.f_135027_);

    public Shot(EntityType<? extends Shot> type, Level level) {
        super(type, level);
    }

    public Shot(Level level, LivingEntity shooter, Kind kind) {
        super(WeaponsRegistry.SHOT.get(), shooter, level);
        setKind(kind);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default byte is 0, so until KIND is written, kind() reports PAINTBALL.
        f_19804_.m_135372_(KIND, (byte) 0);
    }

    public Kind kind() {
        return Kind.byOrdinal(f_19804_.m_135370_(KIND));
    }

    private void setKind(Kind kind) {
        f_19804_.m_135381_(KIND, (byte) kind.ordinal());
        m_37446_(new ItemStack(kind.looks.get())); // what it looks like in flight
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42452_; // the base class insists; we splash our own colours
    }

    @Override
    protected float m_7139_() {
        // Reads kind() on every call, so the value follows KIND, for example -0.004 for a BUBBLE.
        return kind().gravity;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Returns early when m_213877_() is true after the super tick, so nothing below runs for
        // that shot.
        if (m_213877_()) return;

        if (m_9236_().f_46443_) {
            // Only the wand shots leave a trail.
            ParticleOptions trail = switch (kind()) {
                case FROST -> ParticleTypes.f_175821_;
                case FIREBALL -> ParticleTypes.f_123744_;
                default -> null;
            };
            if (trail != null) {
                // The trail sits 0.1 above the shot's position and has zero velocity.
                m_9236_().m_7106_(trail, m_20185_(), m_20186_() + 0.1, m_20189_(), 0, 0, 0);
            }
        } else if (f_19797_ > kind().life) {
            // Only a BUBBLE shows effects on expiry; other kinds vanish without a splash.
            if (kind() == Kind.BUBBLE) pop();
            m_146870_();
        }
    }

    @Override
    protected boolean m_5603_(Entity target) {
        // Narrows the base test so that only LivingEntity targets for which Hits.affects(owner,
        // target) holds count as hits.
        return super.m_5603_(target)
                && target instanceof LivingEntity
                && Hits.affects(m_19749_(), target);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Non-living targets, and the f_46443_ side, take no damage here, although the super call
        // above has already run.
        if (m_9236_().f_46443_ || !(result.m_82443_() instanceof LivingEntity target)) return;
        Entity owner = m_19749_();
        // Wand shots deal magic damage, the rest count as thrown.
        DamageSource source = kind().magic
                ? m_269291_().m_269104_(this, owner)
                : m_269291_().m_269390_(this, owner);
        // Knock back from where the shot came from, one tick back along its path.
        Vec3 from = m_20182_().m_82546_(m_20184_());
        // Damage and knockback are left to Hits.hit, which receives the kind's weapon, the owner,
        // the chosen source and the back-stepped origin.
        Hits.hit(kind().weapon, owner, target, source, from);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Every impact ends the shot, whether it hits a block or an entity: splash plays the
        // kind's effects, then m_146870_ removes it.
        if (m_9236_().f_46443_) return;
        splash();
        m_146870_();
    }

    /** Impact particles and sound for each kind. */
    private void splash() {
        // Effects go through the ServerLevel; on any other level, splash does nothing.
        if (!(m_9236_() instanceof ServerLevel level)) return;
        switch (kind()) {
            case PAINTBALL -> {
                // Unpacks 0xRRGGBB into floats from 0 to 1. For example, 0xFF8000 gives red 1.0,
                // green 128/255 ≈ 0.502 and blue 0.
                int c = Hits.paintColour(m_19749_());
                level.m_8767_(new DustParticleOptions(new Vector3f(((c >> 16) & 0xff) / 255f,
                        ((c >> 8) & 0xff) / 255f, (c & 0xff) / 255f), 1.4f),
                        m_20185_(), m_20186_(), m_20189_(), 10, 0.15, 0.15, 0.15, 0.02);
            }
            case SNOWBALL -> level.m_8767_(ParticleTypes.f_123754_,
                    m_20185_(), m_20186_(), m_20189_(), 6, 0.1, 0.1, 0.1, 0.05);
            case FROST -> level.m_8767_(ParticleTypes.f_175821_,
                    m_20185_(), m_20186_(), m_20189_(), 12, 0.2, 0.2, 0.2, 0.03);
            case FIREBALL -> {
                level.m_8767_(ParticleTypes.f_123744_,
                        m_20185_(), m_20186_(), m_20189_(), 12, 0.2, 0.2, 0.2, 0.03);
                level.m_8767_(ParticleTypes.f_123762_,
                        m_20185_(), m_20186_(), m_20189_(), 6, 0.2, 0.2, 0.2, 0.02);
                level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_11937_, SoundSource.PLAYERS, 0.4f, 1.6f);
            }
            // Shares pop with the expiry path in m_8119_, so a bubble shows the same effect
            // whether it hits something or times out.
            case BUBBLE -> pop();
            case FOAM_DART -> level.m_8767_(ParticleTypes.f_123759_,
                    m_20185_(), m_20186_(), m_20189_(), 2, 0.05, 0.05, 0.05, 0.01);
        }
    }

    private void pop() {
        if (!(m_9236_() instanceof ServerLevel level)) return;
        // Spawns eight particles, then plays a sound at the shot's position.
        level.m_8767_(ParticleTypes.f_123772_, m_20185_(), m_20186_(), m_20189_(), 8, 0.15, 0.15, 0.15, 0.02);
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11773_, SoundSource.PLAYERS, 0.6f, 1.4f);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saves the raw ordinal, so a stored value depends on the order of the Kind constants, and
        // reordering them changes what older data loads as.
        tag.m_128344_("Kind", f_19804_.m_135370_(KIND));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Writes the loaded byte back without a range check, since byOrdinal folds any value into
        // a kind when it is read. This path skips setKind, so looks is not applied here.
        f_19804_.m_135381_(KIND, tag.m_128445_("Kind"));
    }
}
