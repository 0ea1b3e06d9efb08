// Minecraft stand-in for this mod.
package net.minecraft.core;
import java.util.function.*;
public interface Holder<T> extends Supplier<T> {
  record Reference<T>(T get) implements Holder<T> { }
}
