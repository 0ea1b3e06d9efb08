// Minecraft stand-in for this mod.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.awt.*;
import java.awt.image.*;
public class GuiGraphics { // draws straight onto an image
  private final Graphics2D image;
  private final PoseStack pose = new PoseStack();
  public GuiGraphics(BufferedImage image) { this.image = image.createGraphics(); }
  public PoseStack m_280168_() { return pose; }
  /**
   * The pose is ignored here; Minecraft transforms the rectangle by it.
   */
  public void m_280509_(int x1, int y1, int x2, int y2, int argb) { // blended by its alpha
    image.setColor(new Color(argb, true));
    image.fillRect(x1, y1, x2 - x1, y2 - y1);
  }
}
