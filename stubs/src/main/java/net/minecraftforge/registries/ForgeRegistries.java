// Forge stand-in for this mod.
package net.minecraftforge.registries;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.loot.*;
/**
 * Registries here are plain maps, keyed by location and filled only by reset() with a fixed set of
 * entries, unlike Forge, which fills them during game loading; get() makes an empty registry for
 * any new key.
 */
public class ForgeRegistries {
  private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new HashMap<>();
  public static final IForgeRegistry<Item> ITEMS = get(key("item"));
  public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = get(key("entity_type"));
  public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = get(key("recipe_serializer"));
  public static class Keys {
    public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
        ResourceKey.createRegistryKey(new ResourceLocation("forge", "global_loot_modifier_serializers"));
  }
  private static <V> ResourceKey<Registry<V>> key(String name) { return ResourceKey.createRegistryKey(new ResourceLocation(name)); }
  public static <V> ForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
    return (ForgeRegistry<V>) ALL.computeIfAbsent(key.location(), k -> new ForgeRegistry<>(key));
  }
  public static void reset() {
    ALL.values().forEach(ForgeRegistry::clear);
    Items.ALL.forEach((id, item) -> ((ForgeRegistry<Item>) ITEMS).register(new ResourceLocation(id), item));
    ForgeRegistry<EntityType<?>> types = (ForgeRegistry<EntityType<?>>) ENTITY_TYPES;
    types.register(new ResourceLocation("lightning_bolt"), EntityType.f_20465_);
    types.register(new ResourceLocation("player"), EntityType.PLAYER);
    types.register(new ResourceLocation("mob"), EntityType.MOB);
    ((ForgeRegistry<RecipeSerializer<?>>) RECIPE_SERIALIZERS).register(new ResourceLocation("crafting_shaped"), RecipeSerializer.f_44076_);
  }
}
