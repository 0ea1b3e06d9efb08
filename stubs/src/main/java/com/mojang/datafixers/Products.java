// DataFixerUpper stand-in for this mod.
package com.mojang.datafixers;
import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.*;
/**
 * Only one to three fields exist here; DataFixerUpper's Products goes much higher.
 */
public interface Products {
  final class P1<F extends K1, T1> {
    App<F, T1> t1;
    public P1(App<F, T1> t1) { this.t1 = t1; }
    public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(this, t2); }
  }
  final class P2<F extends K1, T1, T2> {
    P1<F, T1> p;
    App<F, T2> t2;
    P2(P1<F, T1> p, App<F, T2> t2) { this.p = p; this.t2 = t2; }
    public <T3> P3<F, T1, T2, T3> and(App<F, T3> t3) { return new P3<>(this, t3); }
  }
  final class P3<F extends K1, T1, T2, T3> {
    P2<F, T1, T2> p;
    App<F, T3> t3;
    P3(P2<F, T1, T2> p, App<F, T3> t3) { this.p = p; this.t3 = t3; }
    public <R> App<F, R> apply(Applicative<F, ?> instance, Function3<T1, T2, T3, R> function) { return instance.apply3(function, p.p.t1, p.t2, t3); }
  }
}
