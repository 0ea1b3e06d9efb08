// Brigadier stand-in for this mod.
package com.mojang.brigadier.context;
import java.util.*;
public class CommandContext<S> {
  S source;
  Map<String, Object> args;
  public CommandContext(S s, Map<String, Object> a) { source = s; args = a; }
  public S getSource() { return source; }
  public <V> V getArgument(String n, Class<V> c) {
    if (!args.containsKey(n)) throw new IllegalArgumentException("No argument " + n);
    // A wrong type throws ClassCastException here; Brigadier throws IllegalArgumentException.
    return c.cast(args.get(n));
  }
}
