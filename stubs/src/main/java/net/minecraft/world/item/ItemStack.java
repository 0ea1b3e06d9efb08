// Minecraft stand-in for this mod.
package net.minecraft.world.item;
import net.minecraft.world.level.*;
public class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
  private final Item item;
  private int count;
  public int damage;
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.m_5456_();
    this.count = count;
  }
  public Item m_41720_() { return item; }
  public boolean m_41619_() { return item == null || count <= 0; }
  public int getCount() { return count; }
  /**
   * Copies only the item, count and damage, where Minecraft's copy also keeps the tag.
   */
  public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
  public void m_41774_(int n) { count -= n; }
}
