// Minecraft stand-in for this mod.
package net.minecraft.world.entity;
public enum MoverType { SELF }
