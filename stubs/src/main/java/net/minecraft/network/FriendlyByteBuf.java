// Minecraft stand-in for this mod.
package net.minecraft.network;
import java.nio.*;
public class FriendlyByteBuf { // written, then read back in order
  private final ByteBuffer bytes = ByteBuffer.allocate(1024);
  private int read;
  public FriendlyByteBuf writeFloat(float value) { bytes.putFloat(value); return this; }
  public float readFloat() { return bytes.getFloat((read += 4) - 4); }
}
