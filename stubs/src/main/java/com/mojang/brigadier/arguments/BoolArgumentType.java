// Brigadier stand-in for this mod.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
public class BoolArgumentType extends Value<Boolean> {
  BoolArgumentType() { super("Bool", "[^\\w.+-]", ", expected true or false but found", v -> v.matches("true|false") ? v.equals("true") : null, false, true); }
  public static BoolArgumentType bool() { return new BoolArgumentType(); }
  public static boolean getBool(CommandContext<?> c, String n) { return c.getArgument(n, Boolean.class); }
}
