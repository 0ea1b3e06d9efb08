// Forge stand-in for this mod.
package net.minecraftforge.server.permission.events;
import java.util.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.server.permission.nodes.*;
public class PermissionGatherEvent extends Event {
  public static class Nodes extends PermissionGatherEvent {
    public final List<PermissionNode<?>> nodes = new ArrayList<>();
    public void addNodes(PermissionNode<?>... nodes) { this.nodes.addAll(Arrays.asList(nodes)); }
  }
}
