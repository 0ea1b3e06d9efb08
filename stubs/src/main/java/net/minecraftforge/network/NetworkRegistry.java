// Forge stand-in for this mod.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;
/**
 * The channel name and every version setting are discarded, so no version handshake is checked,
 * unlike Forge.
 */
public class NetworkRegistry {
  public static class ChannelBuilder { // both sides run this mod: versions agree
    public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(); }
    public ChannelBuilder networkProtocolVersion(Supplier<String> version) { return this; }
    public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { return this; }
    public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { return this; }
    public SimpleChannel simpleChannel() { return new SimpleChannel(); }
  }
}
