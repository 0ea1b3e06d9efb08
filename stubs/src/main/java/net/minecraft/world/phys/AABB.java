// Minecraft stand-in for this mod.
package net.minecraft.world.phys;
import java.util.*;
public class AABB {
  public final double[] min, max;
  public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
    max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
  }
  public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }
  public AABB m_82377_(double x, double y, double z) { return new AABB(min[0] - x, min[1] - y, min[2] - z, max[0] + x, max[1] + y, max[2] + z); }
  public AABB m_82400_(double d) { return m_82377_(d, d, d); }
  public AABB expandTowards(Vec3 v) { // this box and where it ends up
    double x = v.f_82479_, y = v.f_82480_, z = v.f_82481_;
    return new AABB(min[0] + Math.min(x, 0), min[1] + Math.min(y, 0), min[2] + Math.min(z, 0), max[0] + Math.max(x, 0), max[1] + Math.max(y, 0), max[2] + Math.max(z, 0));
  }
  public boolean intersects(AABB o) { return intersectsBeside(o, -1); }
  public boolean intersectsBeside(AABB o, int skip) { // overlaps on every axis but skip
    for (int i = 0; i < 3; i++) if (i != skip && (min[i] >= o.max[i] || max[i] <= o.min[i])) return false;
    return true;
  }
  /**
   * Counts points up to 1.0E-7 outside the box and on both faces, where Minecraft's contains
   * includes only the min face.
   */
  public boolean contains(Vec3 v) { return intersects(new AABB(v, v).m_82400_(1.0E-7)); }
  public Optional<Vec3> m_82371_(Vec3 a, Vec3 b) { // where the segment from a to b first enters the box
    double t0 = 0, t1 = 1;
    for (int i = 0; i < 3; i++) {
      double d = b.get(i) - a.get(i), u = (min[i] - a.get(i)) / d, v = (max[i] - a.get(i)) / d;
      if (d == 0 && (a.get(i) < min[i] || a.get(i) > max[i])) return Optional.empty();
      if (d != 0) { t0 = Math.max(t0, Math.min(u, v)); t1 = Math.min(t1, Math.max(u, v)); }
    }
    return t0 > t1 ? Optional.empty() : Optional.of(a.m_82549_(b.m_82546_(a).m_82490_(t0)));
  }
}
