// Forge stand-in for this mod.
package net.minecraftforge.eventbus.api;
import net.minecraftforge.eventbus.*;
public interface BusBuilder {
  static BusBuilder builder() { return EventBus::new; }
  IEventBus build();
}
