// Forge stand-in for this mod.
package net.minecraftforge.client.gui.overlay;
public class ForgeGui { }
