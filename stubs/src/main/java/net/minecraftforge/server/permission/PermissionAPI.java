// Forge stand-in for this mod.
package net.minecraftforge.server.permission;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.server.permission.events.*;
import net.minecraftforge.server.permission.nodes.*;
public class PermissionAPI {
  private static List<PermissionNode<?>> nodes = new ArrayList<>();
  public static void gather() {
    PermissionGatherEvent.Nodes event = new PermissionGatherEvent.Nodes();
    MinecraftForge.EVENT_BUS.post(event);
    nodes = event.nodes;
  }
  public static <T> T getPermission(ServerPlayer player, PermissionNode<T> node, PermissionDynamicContext<?>... context) {
    if (!nodes.contains(node)) throw new IllegalStateException("Unregistered permission node " + node.getNodeName());
    // Always the node's default resolver; Forge asks the active permission handler.
    return node.getDefaultResolver().resolve(player, player.m_20148_(), context);
  }
}
