// Brigadier stand-in for this mod.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.*;
import java.util.function.*;
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
  /**
   * The child is built now; Brigadier builds it later.
   */
  public T then(ArgumentBuilder<S, ?> a) { build().addChild(a.build()); return (T) this; }
  public T executes(Command<S> c) { build().command = c; return (T) this; }
  public T requires(Predicate<S> r) { build().requirement = r; return (T) this; }
  public abstract CommandNode<S> build();
}
