// DataFixerUpper stand-in for this mod.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import static com.mojang.serialization.DataResult.*;
import java.util.function.*;
public interface Codec<A> {
  PrimitiveCodec<Float> FLOAT = j -> j instanceof JsonPrimitive p && p.isNumber() ? success(p.getAsFloat()) : error(() -> "Not a number: " + j);
  PrimitiveCodec<String> STRING = j -> j instanceof JsonPrimitive p && p.isString() ? success(p.getAsString()) : error(() -> "Not a string: " + j);
  DataResult<A> read(JsonElement json);
  default Codec<List<A>> listOf() {
    return j -> {
      if (!(j instanceof JsonArray arr)) return error(() -> "Not a list: " + j);
      DataResult<List<A>> r = success(new ArrayList<>());
      for (JsonElement e : arr) r = r.flatMap(l -> read(e).map(a -> { l.add(a); return l; }));
      return r;
    };
  }
  default MapCodec<A> fieldOf(String name) {
    return new MapCodec<>(j -> j instanceof JsonObject o && o.has(name) ? read(o.get(name)) : error(() -> "No key " + name + " in " + j));
  }
  /**
   * The from function is ignored, since this stub only decodes; real codecs use it to encode.
   */
  default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return j -> read(j).map(to); }
  default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return j -> read(j).flatMap(a -> to.apply(a).map(s -> s)); }
}
