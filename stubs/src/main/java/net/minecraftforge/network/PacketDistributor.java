// Forge stand-in for this mod.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraft.server.level.*;
/**
 * Only the PLAYER target exists, unlike Forge, which also offers targets for all players and other
 * groups.
 */
public class PacketDistributor<T> {
  public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
  public PacketTarget with(Supplier<T> input) { return new PacketTarget((ServerPlayer) input.get()); }
  public record PacketTarget(ServerPlayer player) { }
}
