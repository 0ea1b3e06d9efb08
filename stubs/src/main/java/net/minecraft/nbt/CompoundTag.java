// Minecraft stand-in for this mod.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
  private final Map<String, Number> values = new HashMap<>();
  public void m_128344_(String key, byte v) { values.put(key, v); }
  public void m_128356_(String key, long v) { values.put(key, v); }
  public void m_128405_(String key, int v) { values.put(key, v); }
  public boolean m_128441_(String key) { return values.containsKey(key); }
  public byte m_128445_(String key) { return values.getOrDefault(key, 0).byteValue(); }
  public int m_128451_(String key) { return values.getOrDefault(key, 0).intValue(); }
  public long m_128454_(String key) { return values.getOrDefault(key, 0).longValue(); }
  public void m_128473_(String key) { values.remove(key); }
}
