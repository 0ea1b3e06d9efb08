// Forge stand-in for this mod.
package net.minecraftforge.registries;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
/**
 * Declares only three of Forge's many registry methods.
 */
public interface IForgeRegistry<V> extends Iterable<V> {
  V getValue(ResourceLocation key);
  ResourceLocation getKey(V value);
  Codec<V> getCodec();
}
