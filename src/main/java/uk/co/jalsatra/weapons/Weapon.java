package uk.co.jalsatra.weapons;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * The fifteen weapons, in creative-tab order, with the numbers {@link Hits}
 * applies when one connects: damage (half-hearts), knockback and lift.
 */
public enum Weapon {
    PAINTBALL_BLASTER(Category.RANGED, 2.0, 0.3, 0.0),
    SNOWBALL_LAUNCHER(Category.RANGED, 1.0, 0.4, 0.1),
    BUBBLE_WAND(Category.RANGED, 0.0, 0.2, 0.5),
    FOAM_DART_CROSSBOW(Category.RANGED, 3.0, 0.3, 0.0),
    SQUEAKY_HAMMER(Category.MELEE, 5.0, 1.0, 0.3),
    POOL_NOODLE(Category.MELEE, 1.0, 0.6, 0.1),
    FISH_SLAPPER(Category.MELEE, 2.0, 0.8, 0.1),
    BOXING_GLOVE(Category.MELEE, 3.0, 1.5, 0.4),
    FLASHBANG(Category.GADGET, 0.0, 0.0, 0.0),
    SLIME_GRENADE(Category.GADGET, 0.0, 0.0, 0.0),
    SMOKE_BOMB(Category.GADGET, 0.0, 0.0, 0.0),
    CONFETTI_GRENADE(Category.GADGET, 0.0, 0.0, 0.0),
    LIGHTNING_STAFF(Category.WAND, 4.0, 0.6, 0.4),
    FROST_WAND(Category.WAND, 2.0, 0.3, 0.0),
    FIREBALL_WAND(Category.WAND, 3.0, 0.5, 0.1);

    /** Which kind of weapon it is. */
    public enum Category {
        RANGED, MELEE, GADGET, WAND
    }

    public final Category category;
    public final double damage;
    public final double knockback;
    public final double lift;

    Weapon(Category category, double damage, double knockback, double lift) {
        this.category = category;
        this.damage = damage;
        this.knockback = knockback;
        this.lift = lift;
    }

    /** Registry path and settings id, e.g. {@code flashbang}. */
    public String id() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static @Nullable Weapon byId(String id) {
        for (Weapon w : values()) {
            if (w.id().equals(id)) return w;
        }
        return null;
    }

    /** The item's translation key; its tooltip line adds {@code .desc}. */
    public String langKey() {
        return "item.pcaweapons." + id();
    }
}
