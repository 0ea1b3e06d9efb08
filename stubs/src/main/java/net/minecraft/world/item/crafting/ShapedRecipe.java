// Minecraft stand-in for this mod.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public class ShapedRecipe {
  private final ResourceLocation id;
  private final String group;
  private final CraftingBookCategory category;
  private final int width, height;
  private final NonNullList<Ingredient> ingredients;
  private final ItemStack result;
  public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
    this.id = id;
    this.group = group;
    this.category = category;
    this.width = width;
    this.height = height;
    this.ingredients = ingredients;
    this.result = result;
  }
  public ResourceLocation m_6423_() { return id; }
  public String m_6076_() { return group; }
  public CraftingBookCategory m_245232_() { return category; }
  public int m_44220_() { return width; }
  public int m_44221_() { return height; }
  public NonNullList<Ingredient> m_7527_() { return ingredients; }
  public ItemStack m_8043_(RegistryAccess access) { return result; }
  public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44076_; }
  public boolean m_5818_(CraftingContainer grid, Level level) { // anywhere in the grid, or mirrored
    for (int i = 0; i < 2 * grid.m_6643_(); i++) {
      int dx = i / 2 % grid.m_39347_(), dy = i / 2 / grid.m_39347_();
      boolean fits = dx + width <= grid.m_39347_() && dy + height <= grid.m_39346_();
      for (int s = 0; s < grid.m_6643_(); s++) {
        int x = s % grid.m_39347_() - dx, y = s / grid.m_39347_() - dy;
        Ingredient want = x < 0 || y < 0 || x >= width || y >= height ? Ingredient.f_43901_ : ingredients.get((i % 2 == 1 ? width - 1 - x : x) + y * width);
        fits &= want.test(grid.m_8020_(s));
      }
      if (fits) return true;
    }
    return false;
  }
  public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) { return result.m_41777_(); }
  public static class Serializer implements RecipeSerializer<ShapedRecipe> { // pattern, key and result
    public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
      List<JsonElement> rows = json.getAsJsonArray("pattern").asList();
      int w = rows.get(0).getAsString().length(), h = rows.size();
      NonNullList<Ingredient> ingredients = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
      for (int i = 0; i < w * h; i++) {
        char c = rows.get(i / w).getAsString().charAt(i % w);
        // Each key must name a single item; Minecraft also accepts tags and arrays, and throws for
        // a pattern symbol missing from the key or a key symbol the pattern never uses.
        if (c != ' ') ingredients.set(i, new Ingredient(item(json.getAsJsonObject("key").getAsJsonObject("" + c))));
      }
      JsonObject out = json.getAsJsonObject("result");
      // The JSON's group and category are ignored, always giving "" and MISC; Minecraft reads
      // both, with those as the defaults.
      return new ShapedRecipe(id, "", CraftingBookCategory.MISC, w, h, ingredients, new ItemStack(item(out), out.has("count") ? out.get("count").getAsInt() : 1));
    }
    private static Item item(JsonObject json) {
      return Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("item").getAsString())), () -> "Unknown item in " + json);
    }
  }
}
