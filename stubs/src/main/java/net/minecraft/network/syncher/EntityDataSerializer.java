// Minecraft stand-in for this mod.
package net.minecraft.network.syncher;
public interface EntityDataSerializer<T> { }
