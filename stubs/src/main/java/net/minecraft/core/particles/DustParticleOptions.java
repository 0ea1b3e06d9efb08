// Minecraft stand-in for this mod.
package net.minecraft.core.particles;
import org.joml.*;
public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions { }
