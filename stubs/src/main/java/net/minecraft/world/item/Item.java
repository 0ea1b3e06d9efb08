// Minecraft stand-in for this mod.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public class Item implements ItemLike {
  private final int maxStackSize;
  final int maxDamage;
  public Item(Properties properties) { maxStackSize = properties.stack; maxDamage = properties.durability; }
  public static class Properties {
    int stack = 64;
    int durability;
    public Properties m_41487_(int max) { stack = max; return this; }
    Properties defaultDurability(int uses) { durability = uses; return this; }
    /**
     * Rarity is dropped here, though Minecraft uses it to colour the item's name.
     */
    public Properties m_41497_(Rarity rarity) { return this; }
  }
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    return new InteractionResultHolder<>(false, player.m_21120_(hand));
  }
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
  public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
  public boolean m_41465_() { return maxDamage > 0; }
  public boolean isDamageable(ItemStack stack) { return m_41465_(); }
  public int m_41459_() { return maxStackSize; }
  public String m_5524_() {
    ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath();
  }
  public Item m_5456_() { return this; }
}
