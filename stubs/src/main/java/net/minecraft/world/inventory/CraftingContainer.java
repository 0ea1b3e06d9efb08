// Minecraft stand-in for this mod.
package net.minecraft.world.inventory;
import net.minecraft.world.item.*;
public interface CraftingContainer { // a crafting table's 3x3 grid unless told otherwise
  ItemStack m_8020_(int slot);
  default int m_6643_() { return m_39347_() * m_39346_(); }
  default int m_39347_() { return 3; }
  default int m_39346_() { return 3; }
}
