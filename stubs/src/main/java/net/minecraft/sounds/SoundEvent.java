// Minecraft stand-in for this mod.
package net.minecraft.sounds;
public class SoundEvent { }
