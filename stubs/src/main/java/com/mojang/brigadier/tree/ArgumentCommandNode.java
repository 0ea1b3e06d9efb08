// Brigadier stand-in for this mod.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.arguments.*;
public class ArgumentCommandNode<S, T> extends CommandNode<S> { public ArgumentCommandNode(String n, ArgumentType<T> t) { super(n, t); } }
