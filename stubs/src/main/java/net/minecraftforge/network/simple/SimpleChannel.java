// Forge stand-in for this mod.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
  private final Map<Class<?>, Codec<?>> messages = new HashMap<>();
  private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
      BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }
  public <M> IndexedMessageCodec.MessageHandler<M> registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
      BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
    messages.put(type, new Codec<>(encoder, decoder, handler));
    return new IndexedMessageCodec.MessageHandler<>();
  }
  public <M> void send(PacketDistributor.PacketTarget target, M message) {
    Codec<M> codec = (Codec<M>) messages.get(message.getClass());
    FriendlyByteBuf buf = new FriendlyByteBuf();
    codec.encoder.accept(message, buf);
    Minecraft mc = Minecraft.m_91087_();
    // Delivers only when the target is this client's own player, and handles it at once rather
    // than over the network.
    if (mc == null || mc.f_91074_ == null || mc.f_91074_.player() != target.player()) return;
    NetworkEvent.Context context = new NetworkEvent.Context();
    codec.handler.accept(codec.decoder.apply(buf), () -> context);
  }
}
