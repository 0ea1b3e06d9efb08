// Minecraft stand-in for this mod.
package net.minecraft.world.item;
import java.util.*;
public class ItemCooldowns {
  private final Map<Item, Integer> until = new HashMap<>();
  private int now;
  public void m_41524_(Item item, int ticks) { until.put(item, now + ticks); }
  public boolean isOnCooldown(Item item) { return until.getOrDefault(item, 0) > now; }
  public void tick() { now++; }
}
