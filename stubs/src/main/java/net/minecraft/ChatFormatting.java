// Minecraft stand-in for this mod.
package net.minecraft;
public enum ChatFormatting { DARK_GRAY, GRAY, GREEN, RED, YELLOW }
