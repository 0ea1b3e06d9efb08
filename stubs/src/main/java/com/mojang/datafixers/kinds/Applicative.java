// DataFixerUpper stand-in for this mod.
package com.mojang.datafixers.kinds;
import com.mojang.datafixers.util.*;
/**
 * DataFixerUpper's Applicative has many more methods; only apply3 exists here.
 */
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
  <R, T1, T2, T3> App<F, R> apply3(Function3<T1, T2, T3, R> f, App<F, T1> a, App<F, T2> b, App<F, T3> c);
  interface Mu extends K1 {}
}
