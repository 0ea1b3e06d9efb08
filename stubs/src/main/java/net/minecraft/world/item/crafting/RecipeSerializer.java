// Minecraft stand-in for this mod.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import net.minecraft.resources.*;
public interface RecipeSerializer<T> {
  RecipeSerializer<ShapedRecipe> f_44076_ = new ShapedRecipe.Serializer();
  T m_6729_(ResourceLocation id, JsonObject json);
}
