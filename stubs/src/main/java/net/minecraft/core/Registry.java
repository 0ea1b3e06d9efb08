// Minecraft stand-in for this mod.
package net.minecraft.core;
public interface Registry<T> { }
