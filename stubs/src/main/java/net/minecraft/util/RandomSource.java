// Minecraft stand-in for this mod.
package net.minecraft.util;
import java.util.*;
public interface RandomSource {
  double m_188500_();
  float m_188501_();
  int m_188503_(int bound);
  double nextGaussian();
  static RandomSource create(long seed) {
    Random r = new Random(seed);
    return new RandomSource() {
      public double m_188500_() { return r.nextDouble(); }
      public float m_188501_() { return r.nextFloat(); }
      public int m_188503_(int bound) { return r.nextInt(bound); }
      public double nextGaussian() { return r.nextGaussian(); }
    };
  }
}
