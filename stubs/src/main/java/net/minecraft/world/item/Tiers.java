// Minecraft stand-in for this mod.
package net.minecraft.world.item;
public enum Tiers implements Tier {
  WOOD(59, 0), STONE(131, 1);
  private final int uses;
  private final float bonus;
  Tiers(int uses, float bonus) { this.uses = uses; this.bonus = bonus; }
  public int m_6609_() { return uses; }
  public float m_6631_() { return bonus; }
}
