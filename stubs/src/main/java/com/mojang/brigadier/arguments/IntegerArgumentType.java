// Brigadier stand-in for this mod.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
public class IntegerArgumentType extends Value<Integer> {
  IntegerArgumentType(int a, int b) { super("Integer", "[^0-9.-]", "", Integer::valueOf, a, b); }
  public static IntegerArgumentType integer(int a, int b) { return new IntegerArgumentType(a, b); }
  public static int getInteger(CommandContext<?> c, String n) { return c.getArgument(n, Integer.class); }
}
