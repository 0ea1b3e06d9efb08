// Brigadier stand-in for this mod.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.*;
public class CommandSyntaxException extends Exception {
  public CommandSyntaxException(String m, StringReader r) {
    // Unlike Brigadier, no leading ... marks context cut beyond ten characters.
    super(m + " at position " + r.getCursor() + ": " + r.getString().substring(Math.max(0, r.getCursor() - 10), r.getCursor()) + "<--[HERE]");
  }
}
