/*
 * A thrown bomb that flies with its own bounce physics and, when its fuse runs out, ends in one of
 * four effects chosen by its Kind. The kind lives as a byte in synched entity data and is read
 * back through kind(), while fuse and smokeLeft are plain fields written to and read from the
 * saved tag. Each update, m_8119_ either keeps a running smoke burst going or moves and bounces
 * the bomb, then counts the fuse down and calls detonate at zero. detonate removes the bomb at
 * once for three kinds; SMOKE instead sets smokeLeft, so later updates go to smoke() until it runs
 * out.
 */
package uk.co.jalsatra.weapons.entity;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import uk.co.jalsatra.weapons.Flashbang;
import uk.co.jalsatra.weapons.Hits;
import uk.co.jalsatra.weapons.PcaWeapons;
import uk.co.jalsatra.weapons.Weapon;
import uk.co.jalsatra.weapons.WeaponsRegistry;

/** One thrown bomb: the same bouncing physics, ended four ways. */
public class Grenade extends Projectile implements ItemSupplier {

    /** Which bomb this is, and the item it shows as. */
    public enum Kind {
        /**
         * The second argument is the fuse, counted down by one per update where m_9236_().f_46443_
         * is false, so CONFETTI goes off five updates sooner than the rest.
         */
        FLASHBANG(Weapon.FLASHBANG, 30),
        SLIME(Weapon.SLIME_GRENADE, 30),
        SMOKE(Weapon.SMOKE_BOMB, 30),
        CONFETTI(Weapon.CONFETTI_GRENADE, 25);

        public final Weapon weapon;
        final int fuse;

        Kind(Weapon weapon, int fuse) {
            this.weapon = weapon;
            this.fuse = fuse;
        }

        /**
         * floorMod maps any int onto a kind, so a bad synched or saved byte never throws: with
         * four kinds, -1 gives CONFETTI and 5 gives SLIME.
         */
        static Kind byOrdinal(int i) {
            Kind[] all = values();
            return all[Math.floorMod(i, all.length)];
        }
    }

    public static final int SMOKE_TICKS = 200;   // ten seconds' worth of little clouds
    /**
     * Radius of the cloud once fully grown; smoke() starts it at 40% of this.
     */
    public static final double SMOKE_RADIUS = 3.5;
    public static final double SLIME_RADIUS = 4.0;

    /**
     * Holds the kind's ordinal as a byte so kind() gives the same answer wherever the entity is
     * read.
     */
    private static final EntityDataAccessor<Byte> KIND = SynchedEntityData
            .m_135353_(Grenade.class, EntityDataSerializers.f_135027_);

    /** -1 = no fuse; the bomb never goes off. */
    private int fuse = -1;
    /**
     * Updates left in a smoke burst; above zero, m_8119_ skips all movement and fuse logic.
     */
    private int smokeLeft;

    public Grenade(EntityType<? extends Grenade> type, Level level) {
        super(type, level);
    }

    /**
     * Places the bomb at the thrower's x and z, 0.1 below m_20188_(), and sets kind and fuse but
     * no velocity.
     */
    public Grenade(Level level, LivingEntity thrower, Kind kind) {
        this(WeaponsRegistry.GRENADE.get(), level);
        m_5602_(thrower);
        m_6034_(thrower.m_20185_(), thrower.m_20188_() - 0.1, thrower.m_20189_());
        f_19804_.m_135381_(KIND, (byte) kind.ordinal());
        fuse = kind.fuse;
    }

    @Override
    protected void m_8097_() {
        // Default 0, which byOrdinal reads as FLASHBANG, until the throwing constructor or a
        // loaded tag sets it.
        f_19804_.m_135372_(KIND, (byte) 0);
    }

    public Kind kind() {
        return Kind.byOrdinal(f_19804_.m_135370_(KIND));
    }

    @Override
    public ItemStack m_7846_() {
        // The shown item follows the synched kind, so it stays correct wherever kind() is read.
        return new ItemStack(WeaponsRegistry.item(kind().weapon));
    }

    // ---- flight ----

    @Override
    public void m_8119_() {
        // Runs before the smoke check, so a smoking bomb still gets the base update.
        super.m_8119_();

        if (smokeLeft > 0) {
            smoke();              // already burst; billow in place
            return;
        }

        // Bounce back off any living thing it hits.
        Vec3 v = m_20184_();
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit instanceof EntityHitResult) {
            // Reverses and damps horizontal speed and forces a small upward kick: v = (0.5, -0.3,
            // 0.2) becomes (-0.15, 0.06, -0.06).
            v = new Vec3(-v.f_82479_ * 0.3, Math.abs(v.f_82480_) * 0.2, -v.f_82481_ * 0.3);
        }
        m_6478_(MoverType.SELF, v);

        // Wall bounce on the horizontal axes, floor bounce on the vertical one.
        Vec3 after = m_20184_();
        // A blocked axis shows as zero in the velocity after m_6478_ while the requested one was
        // not; only then is that axis reflected at 45%, so 0.4 becomes -0.18.
        double x = f_19862_ && after.f_82479_ == 0 && v.f_82479_ != 0 ? -v.f_82479_ * 0.45 : v.f_82479_;
        double z = f_19862_ && after.f_82481_ == 0 && v.f_82481_ != 0 ? -v.f_82481_ * 0.45 : v.f_82481_;
        double y = v.f_82480_;
        if (f_19863_) {
            // Falls faster than 0.12 rebound at 45% (-0.3 becomes 0.135); slower ones stop, so the
            // bomb settles instead of jittering.
            y = Math.abs(v.f_82480_) > 0.12 ? -v.f_82480_ * 0.45 : 0;
            if (m_20096_()) { x *= 0.7; z *= 0.7; } // ground friction
        }
        // Only where f_46443_ is false, and only for moves where v.m_82556_() exceeds 0.03, so a
        // resting bomb stays silent.
        if (!m_9236_().f_46443_ && (f_19862_ || f_19863_) && v.m_82556_() > 0.03) {
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                    SoundEvents.f_12064_, SoundSource.PLAYERS, 0.4f, 1.6f);
        }

        // Subtracts 0.05 as gravity, then scales the whole vector by 0.98, or by 0.8 when
        // m_20069_() is true.
        m_20256_(new Vec3(x, y - 0.05, z).m_82490_(m_20069_() ? 0.8 : 0.98));

        if (m_9236_().f_46443_) {
            if (kind() == Kind.FLASHBANG && f_19797_ % 4 == 0) {
                m_9236_().m_7106_(ParticleTypes.f_123762_, m_20185_(), m_20186_() + 0.2, m_20189_(), 0, 0.02, 0);
            }
        } else if (fuse >= 0 && --fuse <= 0) {
            detonate();
        } else if (f_19797_ > 400) {
            m_146870_(); // an unfused bomb is removed after 20 seconds
        }
    }

    @Override
    protected boolean m_5603_(Entity target) {
        // Only living entities count as hits, so the bounce in m_8119_ ignores everything else.
        return super.m_5603_(target) && target instanceof LivingEntity;
    }

    // ---- the four endings ----

    private void detonate() {
        // Every ending uses server-level calls, so it does nothing on any other level.
        if (!(m_9236_() instanceof ServerLevel level)) return;
        Entity owner = m_19749_();
        double x = m_20185_(), y = m_20186_() + 0.2, z = m_20189_();

        switch (kind()) {
            case FLASHBANG -> {
                Flashbang.flash(level, new Vec3(x, y, z), owner);
                m_146870_();
            }
            case SLIME -> {
                level.m_8767_(ParticleTypes.f_123753_, x, y, z, 60, 1.2, 0.6, 1.2, 0.2);
                level.m_6263_(null, x, y, z, SoundEvents.f_12387_, SoundSource.PLAYERS, 1.2f, 0.6f);
                level.m_6263_(null, x, y, z, SoundEvents.f_12390_, SoundSource.PLAYERS, 1.2f, 0.8f);
                Vec3 at = new Vec3(x, m_20186_(), z);
                int bounced = 0;
                // The query box is a cube, so the distance check below cuts it down to a sphere.
                for (LivingEntity e : level.m_45976_(LivingEntity.class,
                        new AABB(at, at).m_82400_(SLIME_RADIUS))) {
                    double d = e.m_20182_().m_82554_(at);
                    if (d > SLIME_RADIUS || e instanceof ArmorStand || !Hits.affects(owner, e)) continue;
                    // Power falls linearly with distance: at d = 1 it is 0.75, giving a 1.3
                    // horizontal push and 1.05 lift; at the edge it is 0, giving 0.4 and 0.6.
                    double power = 1.0 - d / SLIME_RADIUS;
                    Vec3 away = e.m_20182_().m_82546_(at);
                    // An entity at the centre has no horizontal direction, so it gets only the
                    // lift instead of a normalized zero vector.
                    away = away.m_165925_() < 0.0001 ? Vec3.f_82478_ : new Vec3(away.f_82479_, 0, away.f_82481_).m_82541_();
                    e.m_20256_(e.m_20184_().m_82549_(away.m_82490_(0.4 + 1.2 * power))
                            .m_82520_(0, 0.6 + 0.6 * power, 0));
                    e.f_19864_ = true;
                    Hits.cushion(e);
                    bounced++;
                }
                PcaWeapons.LOGGER.debug("[Weapons] Slime grenade bounced {}", bounced);
                m_146870_();
            }
            case SMOKE -> {
                level.m_6263_(null, x, y, z, SoundEvents.f_11937_, SoundSource.PLAYERS, 1.2f, 0.5f);
                m_20256_(Vec3.f_82478_); // it sits and billows where it fell
                // The bomb is not removed here; removal comes when smoke() runs out, and smokeLeft
                // being positive keeps it from moving again.
                smokeLeft = SMOKE_TICKS;
            }
            case CONFETTI -> {
                for (int c : PARTY) {
                    // Splits each packed colour into 0–1 channels: 0xFF3B3B gives red 1.0 and
                    // green and blue 59/255, about 0.23.
                    level.m_8767_(new DustParticleOptions(new Vector3f(
                            ((c >> 16) & 0xff) / 255f, ((c >> 8) & 0xff) / 255f, (c & 0xff) / 255f), 1.2f),
                            x, y + 0.8, z, 30, 1.6, 1.2, 1.6, 0.1);
                }
                level.m_8767_(ParticleTypes.f_123815_, x, y + 0.5, z, 30, 0.3, 0.3, 0.3, 0.25);
                level.m_8767_(ParticleTypes.f_123767_, x, y + 0.5, z, 30, 0.6, 0.6, 0.6, 0.4);
                level.m_6263_(null, x, y, z, SoundEvents.f_11930_, SoundSource.PLAYERS, 1.5f, 1f);
                level.m_6263_(null, x, y, z, SoundEvents.f_11934_, SoundSource.PLAYERS, 1.5f, 1f);
                m_146870_();
            }
        }
        PcaWeapons.LOGGER.debug("[Weapons] {} went off at {} {} {} (thrown by {})",
                kind(), (int) x, (int) y, (int) z, owner == null ? "nobody" : owner.m_7755_().getString());
    }

    private static final int[] PARTY = {0xFF3B3B, 0xFFE81C, 0x3BDB4A, 0x1CC8FF, 0xB43BFF, 0xFF4FC3};

    private void smoke() {
        // Counts down before the level check, so the burst ends on either side.
        smokeLeft--;
        if (!(m_9236_() instanceof ServerLevel level)) return;

        // The cloud widens over the first 20 updates: at smokeLeft 199, grow is 0.05 and r is
        // about 1.5; from smokeLeft 180 on, r stays at 3.5.
        double grow = Math.min(1.0, (SMOKE_TICKS - smokeLeft) / 20.0);
        double r = SMOKE_RADIUS * (0.4 + 0.6 * grow);

        // Particles on every second update only, for half the spawn cost.
        if (smokeLeft % 2 == 0) {
            level.m_8767_(ParticleTypes.f_123777_, m_20185_(), m_20186_() + 0.6, m_20189_(), 6, r * 0.6, 0.6, r * 0.6, 0.004);
            level.m_8767_(ParticleTypes.f_123755_, m_20185_(), m_20186_() + 0.8, m_20189_(), 8, r * 0.6, 0.8, r * 0.6, 0.01);
        }
        if (smokeLeft % 10 == 0) {
            // Every half second, refresh a two-second blindness on everyone in the cloud;
            // mobs inside it lose their target.
            Entity owner = m_19749_();
            for (LivingEntity e : level.m_45976_(LivingEntity.class, m_20191_().m_82377_(r, 2.0, r))) {
                if (e instanceof ArmorStand || !Hits.affects(owner, e)) continue;
                e.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));
                // Players are excluded so only non-player mobs have their target cleared through
                // m_6710_(null).
                if (e instanceof Mob mob && !(e instanceof Player)) {
                    mob.m_6710_(null);
                }
            }
        }
        if (smokeLeft <= 0) m_146870_();
    }

    // ---- persistence ----

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The raw byte is stored, and loading passes it back through kind(), so any value still
        // maps to a kind.
        tag.m_128344_("Kind", f_19804_.m_135370_(KIND));
        tag.m_128405_("Fuse", fuse);
        tag.m_128405_("Smoke", smokeLeft);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_19804_.m_135381_(KIND, tag.m_128445_("Kind"));
        // A tag without a Fuse entry loads as -1, a bomb that never goes off.
        fuse = tag.m_128441_("Fuse") ? tag.m_128451_("Fuse") : -1;
        smokeLeft = tag.m_128451_("Smoke");
    }
}
