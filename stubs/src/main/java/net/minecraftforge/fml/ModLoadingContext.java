// Forge stand-in for this mod.
package net.minecraftforge.fml;
import java.util.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;
public class ModLoadingContext {
  private static ModLoadingContext current;
  public final String modId;
  public final IEventBus bus;
  public final Map<ModConfig.Type, IConfigSpec<?>> configs = new EnumMap<>(ModConfig.Type.class);
  public ModLoadingContext(String modId, IEventBus bus) { this.modId = modId; this.bus = bus; current = this; }
  /**
   * The last context constructed, where Forge keeps one per thread.
   */
  public static ModLoadingContext get() { return current; }
  public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) { configs.put(type, spec); }
}
