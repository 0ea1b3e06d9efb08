// Minecraft stand-in for this mod.
package net.minecraft.world.item.crafting;
import java.util.function.*;
import net.minecraft.world.item.*;
public record Ingredient(Item item) implements Predicate<ItemStack> { // one item, or an empty slot
  public static final Ingredient f_43901_ = new Ingredient(null);
  public boolean test(ItemStack stack) { return item == null ? stack == null || stack.m_41619_() : stack != null && stack.m_41720_() == item; }
}
