// Minecraft stand-in for this mod.
package net.minecraft.client;
import net.minecraft.client.player.*;
import net.minecraft.client.sounds.*;
public class Minecraft {
  private static Minecraft instance;
  public LocalPlayer f_91074_;
  private final SoundManager soundManager = new SoundManager();
  public static Minecraft m_91087_() { return instance; }
  /**
   * Not in the game, whose constructor stores the instance itself.
   */
  public static void set(Minecraft client) { instance = client; }
  public SoundManager m_91106_() { return soundManager; }
}
