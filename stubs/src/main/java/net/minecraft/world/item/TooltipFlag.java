// Minecraft stand-in for this mod.
package net.minecraft.world.item;
public interface TooltipFlag { boolean isAdvanced(); }
