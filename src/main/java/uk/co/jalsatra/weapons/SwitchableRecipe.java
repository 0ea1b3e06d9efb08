package uk.co.jalsatra.weapons;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import uk.co.jalsatra.weapons.item.PcaWeapon;

/**
 * A shaped weapon recipe that only matches while crafting is on and its
 * weapon isn't switched off in the settings.
 */
public class SwitchableRecipe extends ShapedRecipe {

    public SwitchableRecipe(ShapedRecipe recipe) {
        super(recipe.m_6423_(), recipe.m_6076_(), recipe.m_245232_(), recipe.m_44220_(), recipe.m_44221_(),
                recipe.m_7527_(), recipe.m_8043_(null));
    }

    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        return Settings.crafting()
                && !Settings.disabled(((PcaWeapon) m_8043_(null).m_41720_()).weapon())
                && super.m_5818_(grid, level);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return WeaponsRegistry.SWITCHABLE_RECIPE.get();
    }

    /** Reads the same JSON as {@code minecraft:crafting_shaped}. */
    public static class Serializer extends ShapedRecipe.Serializer {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new SwitchableRecipe(super.m_6729_(id, json));
        }
    }
}
