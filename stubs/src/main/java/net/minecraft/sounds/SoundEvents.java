// Minecraft stand-in for this mod.
package net.minecraft.sounds;
import net.minecraft.core.*;
public class SoundEvents {
  public static final SoundEvent f_11705_ = s(), f_11733_ = s(), f_11752_ = s(),
      f_11760_ = s(), f_11773_ = s(), f_11847_ = s(), f_11871_ = s(),
      f_11913_ = s(), f_11928_ = s(), f_11930_ = s(), f_11934_ = s(),
      f_11937_ = s(), f_11983_ = s(), f_12064_ = s(), f_12089_ = s(),
      f_12314_ = s(), f_12387_ = s(), f_12390_ = s(), f_12470_ = s(),
      f_12473_ = s(), f_12479_ = s(), f_12641_ = s(), f_144205_ = s();
  public static final Holder.Reference<SoundEvent> f_12210_ = new Holder.Reference<>(s());
  private static SoundEvent s() { return new SoundEvent(); }
}
