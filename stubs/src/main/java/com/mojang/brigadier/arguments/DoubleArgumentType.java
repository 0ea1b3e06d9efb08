// Brigadier stand-in for this mod.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
public class DoubleArgumentType extends Value<Double> {
  DoubleArgumentType(double a, double b) { super("Double", "[^0-9.-]", "", Double::valueOf, a, b); }
  public static DoubleArgumentType doubleArg(double a, double b) { return new DoubleArgumentType(a, b); }
  public static double getDouble(CommandContext<?> c, String n) { return c.getArgument(n, Double.class); }
}
