// Forge stand-in for this mod.
package net.minecraftforge.network;
import java.util.concurrent.*;
/**
 * Context.enqueueWork runs the task at once on the calling thread, unlike Forge, which queues it
 * for the main thread; setPacketHandled does nothing.
 */
public class NetworkEvent {
  public static class Context {
    public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
    public void setPacketHandled(boolean handled) { }
  }
}
