// DataFixerUpper stand-in for this mod.
package com.mojang.serialization;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public class MapCodec<A> {
  final Codec<A> codec;
  MapCodec(Codec<A> codec) { this.codec = codec; }
  /**
   * The getter is dropped here; DataFixerUpper's forGetter keeps it for encoding.
   */
  public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(codec); }
}
