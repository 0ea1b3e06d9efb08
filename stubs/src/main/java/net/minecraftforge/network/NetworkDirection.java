// Forge stand-in for this mod.
package net.minecraftforge.network;
public enum NetworkDirection { PLAY_TO_CLIENT }
