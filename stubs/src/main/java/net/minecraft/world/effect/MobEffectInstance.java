// Minecraft stand-in for this mod.
package net.minecraft.world.effect;
public class MobEffectInstance {
  public final MobEffect effect;
  public int duration;
  /**
   * Amplifier and flags are dropped, unlike Minecraft.
   */
  public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; }
  public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
}
