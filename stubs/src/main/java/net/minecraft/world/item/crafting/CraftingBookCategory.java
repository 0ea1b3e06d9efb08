// Minecraft stand-in for this mod.
package net.minecraft.world.item.crafting;
public enum CraftingBookCategory { MISC }
