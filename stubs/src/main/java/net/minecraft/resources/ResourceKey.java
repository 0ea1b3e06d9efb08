// Minecraft stand-in for this mod.
package net.minecraft.resources;
import net.minecraft.core.*;
/**
 * Equal by location alone; Minecraft's also compares registry.
 */
public record ResourceKey<T>(ResourceLocation location) {
  public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return new ResourceKey<>(location); }
}
