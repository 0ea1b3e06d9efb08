// Forge stand-in for this mod.
package net.minecraftforge.event;
import net.minecraftforge.eventbus.api.*;
public abstract class TickEvent extends Event {
  public enum Phase { START, END }
  public final Phase phase;
  protected TickEvent(Phase phase) { this.phase = phase; }
  public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase phase) { super(phase); } }
}
