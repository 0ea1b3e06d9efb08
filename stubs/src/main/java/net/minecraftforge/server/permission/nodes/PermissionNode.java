// Forge stand-in for this mod.
package net.minecraftforge.server.permission.nodes;
import java.util.*;
import net.minecraft.server.level.*;
/**
 * The permission type and dynamic context keys are ignored and not stored, unlike Forge's node,
 * which keeps them.
 */
public class PermissionNode<T> {
  private final String nodeName;
  private final PermissionResolver<T> defaultResolver;
  public PermissionNode(String modID, String nodeName, PermissionType<T> type, PermissionResolver<T> defaultResolver,
      PermissionDynamicContextKey<?>... dynamics) {
    this.nodeName = modID + "." + nodeName;
    this.defaultResolver = defaultResolver;
  }
  public String getNodeName() { return nodeName; }
  public PermissionResolver<T> getDefaultResolver() { return defaultResolver; }
  @FunctionalInterface
  public interface PermissionResolver<T> { T resolve(ServerPlayer player, UUID playerUUID, PermissionDynamicContext<?>... context); }
}
