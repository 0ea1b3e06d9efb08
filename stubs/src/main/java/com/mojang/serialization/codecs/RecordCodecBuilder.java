// DataFixerUpper stand-in for this mod.
package com.mojang.serialization.codecs;
import com.mojang.datafixers.*;
import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.function.*;
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
  final Codec<F> codec;
  public RecordCodecBuilder(Codec<F> codec) { this.codec = codec; }
  public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
    return ((RecordCodecBuilder<O, O>) builder.apply(new Instance<>())).codec;
  }
  public static final class Mu<O> implements K1 {}
  public static final class Instance<O> implements Applicative<RecordCodecBuilder.Mu<O>, Instance.Mu<O>> {
    public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) { return new Products.P1<>(t1); }
    public <R, T1, T2, T3> App<RecordCodecBuilder.Mu<O>, R> apply3(Function3<T1, T2, T3, R> f, App<RecordCodecBuilder.Mu<O>, T1> a, App<RecordCodecBuilder.Mu<O>, T2> b, App<RecordCodecBuilder.Mu<O>, T3> c) {
      // Only decoding exists here, reading the three fields in order until one fails;
      // DataFixerUpper's builder also encodes through each getter.
      return new RecordCodecBuilder<>(j -> ((RecordCodecBuilder<O, T1>) a).codec.read(j).flatMap(x -> ((RecordCodecBuilder<O, T2>) b).codec.read(j)
          .flatMap(y -> ((RecordCodecBuilder<O, T3>) c).codec.read(j).map(z -> f.apply(x, y, z)))));
    }
    public static final class Mu<O> implements Applicative.Mu {}
  }
}
