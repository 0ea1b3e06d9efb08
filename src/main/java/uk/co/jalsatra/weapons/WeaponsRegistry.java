/*
 * Declares every item, projectile entity type, creative tab, recipe serializer and loot-modifier
 * codec the mod adds, each queued on one of five deferred registers under the "pcaweapons"
 * namespace. Weapon items are built lazily by make from the Weapon enum and kept in an EnumMap so
 * item(weapon) can find them. register must attach the registers to the mod bus before any
 * RegistryObject here is read.
 */
package uk.co.jalsatra.weapons;

import com.mojang.serialization.Codec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import uk.co.jalsatra.weapons.entity.Grenade;
import uk.co.jalsatra.weapons.entity.Shot;
import uk.co.jalsatra.weapons.item.BlasterItem;
import uk.co.jalsatra.weapons.item.GrenadeItem;
import uk.co.jalsatra.weapons.item.LightningStaffItem;
import uk.co.jalsatra.weapons.item.MeleeItem;

/**
 * Everything the mod registers, in one place.
 */
public final class WeaponsRegistry {

    /**
     * Static fields initialise in textual order, so the registers must stay above the static block
     * and the public fields that call register on them, or those calls would meet null.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "pcaweapons");
    private static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "pcaweapons");
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "pcaweapons");
    private static final DeferredRegister<RecipeSerializer<?>> RECIPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "pcaweapons");
    private static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "pcaweapons");

    /**
     * Holds one entry per Weapon constant, filled by the block below; because the loop covers
     * values(), get never misses for a non-null constant.
     */
    private static final Map<Weapon, RegistryObject<Item>> WEAPONS = new EnumMap<>(Weapon.class);

    static {
        for (final Weapon w : Weapon.values()) {
            // The supplier defers make(w) until Forge fires the item registry event, so no Item
            // exists when this class loads; each weapon's id() becomes its registry path.
            WEAPONS.put(w, ITEMS.register(w.id(), () -> make(w)));
        }
    }

    /* Ammunition. */
    public static final RegistryObject<Item> PAINTBALL = ITEMS.register("paintball", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BUBBLE = ITEMS.register("bubble", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FOAM_DART = ITEMS.register("foam_dart", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FROST_SHARD = ITEMS.register("frost_shard", () -> new Item(new Item.Properties()));

    /* Projectile entities. */
    public static final RegistryObject<EntityType<Shot>> SHOT = ENTITIES.register("shot",
            () -> EntityType.Builder.<Shot>m_20704_(Shot::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10).m_20712_("shot"));

    public static final RegistryObject<EntityType<Grenade>> GRENADE = ENTITIES.register("grenade",
            () -> EntityType.Builder.<Grenade>m_20704_(Grenade::new, MobCategory.MISC).m_20699_(0.3F, 0.3F).m_20702_(6).m_20717_(5).m_20712_("grenade"));

    /**
     * The icon and the contents are both suppliers, so item(...) runs only when the tab is built,
     * after items are registered; calling it eagerly here would read empty RegistryObjects.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("pcaweapons",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.pcaweapons"))
                    .m_257737_(() -> new ItemStack(item(Weapon.FLASHBANG)))
                    .m_257501_((params, out) -> {
                        // Adds every Weapon item in enum order; the four ammunition items are
                        // never added to this tab.
                        for (final Weapon weapon : Weapon.values()) {
                            out.m_246326_(item(weapon));
                        }
                    }).m_257652_());

    /**
     * The constructor reference is the supplier, so the Serializer is created only at
     * registration.
     */
    public static final RegistryObject<RecipeSerializer<?>> SWITCHABLE_RECIPE =
            RECIPES.register("switchable_shaped", SwitchableRecipe.Serializer::new);

    public static final RegistryObject<Codec<AuctionLoot>> AUCTION_LOOT =
            LOOT.register("add_random_item", AuctionLoot.CODEC);

    private WeaponsRegistry() {
    }

    /** Hooks every deferred register onto the mod bus. */
    public static void register(final IEventBus modBus) {
        // Each call attaches its register's listener to the mod bus; nothing declared above is
        // registered until this runs.
        ITEMS.register(modBus);
        ENTITIES.register(modBus);
        TABS.register(modBus);
        RECIPES.register(modBus);
        LOOT.register(modBus);
    }

    /**
     * Reading the RegistryObject fails until the item registry event has filled it, so this
     * belongs only in lazy contexts such as the tab suppliers.
     */
    public static Item item(final Weapon weapon) {
        return WEAPONS.get(weapon).get();
    }

    private static Item make(final Weapon w) {
        // A switch expression over the enum with no default must cover every constant, so adding a
        // Weapon without a case here stops compilation.
        return switch (w) {
            // Ranged
            case PAINTBALL_BLASTER -> blaster(w, Shot.Kind.PAINTBALL, 6, SoundEvents.f_11752_, 1.4f);
            case SNOWBALL_LAUNCHER -> blaster(w, Shot.Kind.SNOWBALL, 4, SoundEvents.f_12479_, 1.2f);
            case BUBBLE_WAND -> blaster(w, Shot.Kind.BUBBLE, 8, SoundEvents.f_11773_, 0.8f);
            case FOAM_DART_CROSSBOW -> blaster(w, Shot.Kind.FOAM_DART, 12, SoundEvents.f_11847_, 1.4f);
            // Melee
            case SQUEAKY_HAMMER -> new MeleeItem(Tiers.STONE, 4, -3.0f, new Item.Properties(), w);
            case POOL_NOODLE -> new MeleeItem(Tiers.WOOD, 1, -1.0f, new Item.Properties(), w);
            case FISH_SLAPPER -> new MeleeItem(Tiers.WOOD, 2, -2.0f, new Item.Properties(), w);
            case BOXING_GLOVE -> new MeleeItem(Tiers.WOOD, 3, -2.4f, new Item.Properties(), w);
            // Gadgets
            case FLASHBANG -> new GrenadeItem(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON), w, Grenade.Kind.FLASHBANG);
            case SLIME_GRENADE -> new GrenadeItem(new Item.Properties().m_41487_(16), w, Grenade.Kind.SLIME);
            case SMOKE_BOMB -> new GrenadeItem(new Item.Properties().m_41487_(16), w, Grenade.Kind.SMOKE);
            case CONFETTI_GRENADE -> new GrenadeItem(new Item.Properties().m_41487_(16), w, Grenade.Kind.CONFETTI);
            case LIGHTNING_STAFF -> new LightningStaffItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
            // The wands build BlasterItem directly because the blaster helper fixes rarity at
            // UNCOMMON and these are RARE.
            case FROST_WAND -> new BlasterItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), w,
                    Shot.Kind.FROST, 20, SoundEvents.f_144205_, 1.4f);
            case FIREBALL_WAND -> new BlasterItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), w,
                    Shot.Kind.FIREBALL, 25, SoundEvents.f_11705_, 1.2f);
        };
    }

    /**
     * Shared builder for the four ranged blasters, differing only in shot kind, cooldown, sound
     * and pitch; for example, the crossbow passes 12 where the launcher passes 4.
     */
    private static Item blaster(final Weapon w, final Shot.Kind kind, final int cooldown,
            final SoundEvent sound, final float pitch) {
        return new BlasterItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON), w, kind, cooldown, sound, pitch);
    }
}
