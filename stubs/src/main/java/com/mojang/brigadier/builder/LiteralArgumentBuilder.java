// Brigadier stand-in for this mod.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.tree.*;
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
  LiteralCommandNode<S> node;
  LiteralArgumentBuilder(String n) { node = new LiteralCommandNode<>(n); }
  public static <S> LiteralArgumentBuilder<S> literal(String n) { return new LiteralArgumentBuilder<>(n); }
  /**
   * Returns the node made at construction; Brigadier builds a new node on each call.
   */
  public LiteralCommandNode<S> build() { return node; }
}
