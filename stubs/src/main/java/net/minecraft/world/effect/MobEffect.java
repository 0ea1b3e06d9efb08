// Minecraft stand-in for this mod.
package net.minecraft.world.effect;
public class MobEffect { }
