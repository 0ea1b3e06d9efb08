// Minecraft stand-in for this mod.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
public class CreativeModeTab {
  public final Supplier<ItemStack> icon;
  private final DisplayItemsGenerator generator;
  private CreativeModeTab(Builder b) { icon = b.icon; generator = b.generator; }
  public static Builder builder() { return new Builder(); }
  public List<ItemStack> items() {
    List<ItemStack> out = new ArrayList<>();
    generator.m_257865_(new ItemDisplayParameters(), item -> out.add(new ItemStack(item)));
    return out;
  }
  public static class Builder {
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;
    /**
     * The title is dropped here, though Minecraft shows it on the tab.
     */
    public Builder m_257941_(Component title) { return this; }
    public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
  }
  public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }
  public static class ItemDisplayParameters { }
  public interface Output { void m_246326_(ItemLike item); }
}
