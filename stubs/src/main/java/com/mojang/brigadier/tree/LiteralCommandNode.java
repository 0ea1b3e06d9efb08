// Brigadier stand-in for this mod.
package com.mojang.brigadier.tree;
public class LiteralCommandNode<S> extends CommandNode<S> { public LiteralCommandNode(String n) { super(n, null); } }
