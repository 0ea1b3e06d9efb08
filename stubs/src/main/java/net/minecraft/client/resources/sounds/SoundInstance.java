// Minecraft stand-in for this mod.
package net.minecraft.client.resources.sounds;
public interface SoundInstance { }
