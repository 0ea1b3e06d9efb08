// Minecraft stand-in for this mod.
package net.minecraft.sounds;
public enum SoundSource { PLAYERS }
