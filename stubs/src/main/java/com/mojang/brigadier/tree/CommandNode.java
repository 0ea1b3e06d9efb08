// Brigadier stand-in for this mod.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;
public abstract class CommandNode<S> {
  String name;
  ArgumentType<?> type;
  Map<String, CommandNode<S>> children = new TreeMap<>();
  public Command<S> command;
  public Predicate<S> requirement = s -> true;
  CommandNode(String n, ArgumentType<?> t) { name = n; type = t; }
  /**
   * Keys put literals, sorted by name, ahead of arguments. Brigadier keys children by name alone
   * and keeps them in insertion order.
   */
  public <N extends CommandNode<S>> N addChild(N n) { children.put((n.type == null ? 0 : 1) + n.name, n); return n; }
  public int execute(StringReader r, S s, Map<String, Object> a) throws CommandSyntaxException {
    var in = r.getString() + " ";
    int at = r.getCursor(), c = at, e = in.length();
    for (var n : children.values()) {
      if (!n.requirement.test(s) || n.type == null && !in.startsWith(n.name + " ", at)) continue;
      if (n.type != null) a.put(n.name, n.type.parse(r));
      else r.setCursor(at + n.name.length());
      c = r.getCursor();
      if (in.charAt(c) == ' ' && c + 2 < e) { r.setCursor(c + 1); return n.execute(r, s, a); }
      if (c + 1 < e || n.command == null) break;
      return n.command.run(new CommandContext<>(s, a));
    }
    throw new CommandSyntaxException(c > 0 && c + 1 < e ? "Incorrect argument for command" : "Unknown command", r);
  }
}
