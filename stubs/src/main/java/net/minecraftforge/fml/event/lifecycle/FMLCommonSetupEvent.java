// Forge stand-in for this mod.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;
/**
 * enqueueWork only adds the task to the work list and returns a future nothing here completes,
 * unlike Forge, which runs queued setup work itself.
 */
public class FMLCommonSetupEvent extends Event {
  public final List<Runnable> work = new ArrayList<>();
  public CompletableFuture<Void> enqueueWork(Runnable work) { this.work.add(work); return new CompletableFuture<>(); }
}
