// Minecraft stand-in for this mod.
package net.minecraft.world.phys;
public class BlockHitResult extends HitResult {
  private final boolean miss;
  public BlockHitResult(Vec3 location, boolean miss) { super(location); this.miss = miss; }
  public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
