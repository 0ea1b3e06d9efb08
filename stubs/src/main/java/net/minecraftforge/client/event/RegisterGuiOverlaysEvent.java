// Forge stand-in for this mod.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.eventbus.api.*;
public class RegisterGuiOverlaysEvent extends Event {
  public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
  public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.put(id, overlay); }
}
