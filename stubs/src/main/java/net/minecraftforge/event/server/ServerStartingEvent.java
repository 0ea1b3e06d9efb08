// Forge stand-in for this mod.
package net.minecraftforge.event.server;
import net.minecraftforge.eventbus.api.*;
public class ServerStartingEvent extends Event { }
