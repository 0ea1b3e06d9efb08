// Forge stand-in for this mod.
package net.minecraftforge.eventbus;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
  private final List<Map.Entry<Class<?>, Consumer>> listeners = new ArrayList<>();
  public <T extends Event> void addListener(Consumer<T> consumer) {
    Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
    if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Cannot find the event type of listener " + consumer);
    listeners.add(Map.entry(type, consumer));
  }
  public boolean post(Event event) {
    // Dispatch stops at the first cancel, whereas Forge still calls listeners that accept canceled
    // events.
    for (var l : listeners) { if (event.isCanceled()) break; if (l.getKey().isInstance(event)) l.getValue().accept(event); }
    return event.isCanceled();
  }
}
