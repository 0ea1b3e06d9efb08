// Forge stand-in for this mod.
package net.minecraftforge.fml.config;
public class ModConfig { public enum Type { COMMON, CLIENT, SERVER } }
