// Minecraft stand-in for this mod.
package net.minecraft.world;
public enum InteractionHand { MAIN_HAND, OFF_HAND }
