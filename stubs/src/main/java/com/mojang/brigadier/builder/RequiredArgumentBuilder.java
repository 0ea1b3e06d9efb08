// Brigadier stand-in for this mod.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.tree.*;
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
  ArgumentCommandNode<S, T> node;
  RequiredArgumentBuilder(String n, ArgumentType<T> t) { node = new ArgumentCommandNode<>(n, t); }
  public static <S, T> RequiredArgumentBuilder<S, T> argument(String n, ArgumentType<T> t) { return new RequiredArgumentBuilder<>(n, t); }
  /**
   * Same node every call; Brigadier's build makes a fresh node each time.
   */
  public ArgumentCommandNode<S, T> build() { return node; }
}
