// Brigadier stand-in for this mod.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
public class CommandDispatcher<S> {
  /**
   * Brigadier uses a RootCommandNode; this stub roots the tree in an empty-named literal.
   */
  CommandNode<S> root = new LiteralCommandNode<>("");
  public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> b) { return root.addChild(b.build()); }
  public int execute(String in, S s) throws CommandSyntaxException { return root.execute(new StringReader(in), s, new HashMap<>()); }
}
