// Minecraft stand-in for this mod.
package net.minecraft.world.item;
public enum Rarity { COMMON, UNCOMMON, RARE }
