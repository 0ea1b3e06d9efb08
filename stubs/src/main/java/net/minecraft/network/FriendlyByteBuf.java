// Minecraft stand-in for this mod.
package net.minecraft.network;
import io.netty.buffer.*;
public class FriendlyByteBuf { // written, then read back in order
  private final ByteBuf bytes = Unpooled.buffer();
  public ByteBuf writeFloat(float value) { return bytes.writeFloat(value); }
  public float readFloat() { return bytes.readFloat(); }
}
