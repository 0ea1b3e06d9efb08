// Minecraft stand-in for this mod.
package net.minecraft.world.item;
import java.util.*;
public class Items {
  public static final Map<String, Item> ALL = new LinkedHashMap<>();
  public static final Item f_42452_ = add("snowball", 16);
  public static final Item f_42526_ = add("cod", 64);
  public static final Item f_42613_ = add("fire_charge", 64);
  public static final Item STICK = add("stick", 64);
  public static final Item STRING = add("string", 64);
  public static final Item IRON_INGOT = add("iron_ingot", 64);
  public static final Item SLIME_BALL = add("slime_ball", 64);
  public static final Item GUNPOWDER = add("gunpowder", 64);
  public static final Item PAPER = add("paper", 64);
  public static final Item WHITE_WOOL = add("white_wool", 64);
  private static Item add(String id, int stack) {
    Item item = new Item(new Item.Properties().m_41487_(stack));
    ALL.put(id, item);
    return item;
  }
}
