// Minecraft stand-in for this mod.
package net.minecraft.world.entity;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
public class LightningBolt extends Entity {
  public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
  /**
   * The flag is ignored here, whereas Minecraft's visual-only bolt sets no fire and hurts nothing.
   */
  public void m_20874_(boolean visualOnly) { }
  public void m_8119_() { super.m_8119_(); if (f_19797_ > 2) m_146870_(); }
  protected void m_8097_() { }
  protected void m_7380_(CompoundTag tag) { }
  protected void m_7378_(CompoundTag tag) { }
}
