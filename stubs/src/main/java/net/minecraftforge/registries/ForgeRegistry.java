// Forge stand-in for this mod.
package net.minecraftforge.registries;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
/**
 * register overwrites entries in two maps with none of Forge's freezing or duplicate handling.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
  final ResourceKey<? extends Registry<V>> key;
  private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
  private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
  ForgeRegistry(ResourceKey<? extends Registry<V>> key) { this.key = key; }
  public void register(ResourceLocation id, V value) { values.put(id, value); keys.put(value, id); }
  void clear() { values.clear(); keys.clear(); }
  public V getValue(ResourceLocation id) { return values.get(id); }
  public ResourceLocation getKey(V value) { return keys.get(value); }
  public Iterator<V> iterator() { return values.values().iterator(); }
  public Codec<V> getCodec() {
    return Codec.STRING.comapFlatMap(id -> {
      V value = getValue(new ResourceLocation(id));
      return value != null ? DataResult.success(value) : DataResult.error(() -> "Unknown " + key.location() + ": " + id);
    }, value -> getKey(value).toString());
  }
}
