// DataFixerUpper stand-in for this mod.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
public final class DataResult<R> {
  R r;
  Supplier<String> err;
  DataResult(R r, Supplier<String> err) { this.r = r; this.err = err; }
  public static <R> DataResult<R> success(R r) { return new DataResult<>(r, null); }
  public static <R> DataResult<R> error(Supplier<String> m) { return new DataResult<>(null, m); }
  public Optional<R> result() { return Optional.ofNullable(r); }
  /**
   * allowPartial is ignored here, so an error always throws; DataFixerUpper may return a partial
   * result instead.
   */
  public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
    if (err == null) return r;
    String m = err.get();
    onError.accept(m);
    throw new RuntimeException(m);
  }
  public <R2> DataResult<R2> map(Function<? super R, ? extends R2> f) { return flatMap(a -> success(f.apply(a))); }
  public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> f) { return err == null ? f.apply(r) : error(err); }
}
