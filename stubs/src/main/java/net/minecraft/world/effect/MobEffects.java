// Minecraft stand-in for this mod.
package net.minecraft.world.effect;
public class MobEffects {
  public static final MobEffect f_19597_ = new MobEffect();
  public static final MobEffect f_19610_ = new MobEffect();
  public static final MobEffect f_19619_ = new MobEffect();
  public static final MobEffect f_19620_ = new MobEffect();
}
