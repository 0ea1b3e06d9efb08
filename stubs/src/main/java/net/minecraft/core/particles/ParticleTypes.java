// Minecraft stand-in for this mod.
package net.minecraft.core.particles;
public class ParticleTypes {
  public static final SimpleParticleType f_123744_ = s(), f_123747_ = s(),
      f_123753_ = s(), f_123754_ = s(), f_123755_ = s(),
      f_123759_ = s(), f_123762_ = s(), f_123767_ = s(),
      f_123769_ = s(), f_123772_ = s(), f_123777_ = s(),
      f_123796_ = s(), f_123797_ = s(), f_123810_ = s(),
      f_123815_ = s(), f_175821_ = s(), f_175830_ = s();
  public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
  private static SimpleParticleType s() { return new SimpleParticleType(); }
}
