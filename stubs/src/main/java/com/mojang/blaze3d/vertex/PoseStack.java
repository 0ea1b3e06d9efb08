// Minecraft stand-in for this mod.
package com.mojang.blaze3d.vertex;
public class PoseStack {
  /**
   * These do nothing here, unlike Minecraft, where they change the pose.
   */
  public void m_85836_() { }
  public void m_85849_() { }
  public void m_252880_(float x, float y, float z) { }
}
