// Minecraft stand-in for this mod.
package net.minecraft.core.particles;
public class ParticleType<T extends ParticleOptions> { }
