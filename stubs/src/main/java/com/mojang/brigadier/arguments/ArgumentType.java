// Brigadier stand-in for this mod.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
/**
 * Brigadier's interface also has default suggestion and example methods; this stub declares only
 * parse.
 */
public interface ArgumentType<T> { T parse(StringReader r) throws CommandSyntaxException; }
class Value<T extends Comparable<T>> implements ArgumentType<T> {
  String kind, stop, mid;
  Function<String, T> f;
  T min, max;
  Value(String k, String s, String d, Function<String, T> g, T a, T b) { kind = k; stop = s; mid = d; f = g; min = a; max = b; }
  public T parse(StringReader r) throws CommandSyntaxException {
    int st = r.getCursor();
    String n = r.getString().substring(st).split(stop, 2)[0], k = kind.toLowerCase();
    T v = null;
    try { v = f.apply(n); } catch (NumberFormatException e) {}
    String m = v == null ? n.isEmpty() ? "Expected " + k : "Invalid " + k + mid + " '" + n + "'"
      : v.compareTo(min) < 0 ? "less than " + min : v.compareTo(max) > 0 ? "more than " + max : null;
    if (m != null) throw new CommandSyntaxException(v == null ? m : kind + " must not be " + m + ", found " + v, r);
    r.setCursor(st + n.length());
    return v;
  }
}
