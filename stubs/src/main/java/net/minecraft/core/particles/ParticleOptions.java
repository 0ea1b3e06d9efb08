// Minecraft stand-in for this mod.
package net.minecraft.core.particles;
public interface ParticleOptions { }
