/*
 * Sets up a versioned Forge SimpleChannel that carries a single message, a screen flash from the
 * server to one client. The register method must run before flash sends anything. On arrival the
 * message is queued onto the main thread and handed to Flash only on the client distribution.
 */
package uk.co.jalsatra.weapons.net;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import uk.co.jalsatra.weapons.client.Flash;

/** The mod's network channel: one flash message, server → client. */
public final class WeaponsNetwork {

    /**
     * Both sides accept only an exact match, so a peer with any other version string is refused on
     * this channel.
     */
    private static final String VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder
            .named(new ResourceLocation("pcaweapons", "main"))
            .networkProtocolVersion(() -> VERSION)
            .clientAcceptedVersions(VERSION::equals)
            .serverAcceptedVersions(VERSION::equals)
            .simpleChannel();

    /**
     * Intensities of the white wash and the ring, passed straight to Flash.start.
     */
    public record FlashMessage(float white, float ring) {

        void encode(FriendlyByteBuf buf) {
            // Fields go out white then ring, and decode reads them back in the same order.
            buf.writeFloat(white);
            buf.writeFloat(ring);
        }

        static FlashMessage decode(FriendlyByteBuf buf) {
            return new FlashMessage(buf.readFloat(), buf.readFloat());
        }

        void handle(Supplier<NetworkEvent.Context> context) {
            // The work is queued for the main thread instead of running on the network thread.
            // DistExecutor keeps the Flash code from being reached outside the client.
            context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                    () -> Flash.start(white, ring)));
            // Marks the packet handled at once, before the queued work has run.
            context.get().setPacketHandled(true);
        }
    }

    private WeaponsNetwork() {
    }

    public static void register() {
        // Index 0 is the only id on this channel, and the direction limits the message to
        // server-to-client play traffic.
        CHANNEL.registerMessage(0, FlashMessage.class, FlashMessage::encode, FlashMessage::decode,
                FlashMessage::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    /** Sends a screen flash (white wash plus a ring) to one player. */
    public static void flash(ServerPlayer player, float white, float ring) {
        // The PLAYER target sends the message to this one player's connection alone.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new FlashMessage(white, ring));
    }
}
