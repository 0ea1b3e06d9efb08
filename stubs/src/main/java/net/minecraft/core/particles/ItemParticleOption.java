// Minecraft stand-in for this mod.
package net.minecraft.core.particles;
import net.minecraft.world.item.*;
public record ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) implements ParticleOptions { }
