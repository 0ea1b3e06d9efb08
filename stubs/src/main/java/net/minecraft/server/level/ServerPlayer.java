// Minecraft stand-in for this mod.
package net.minecraft.server.level;
import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
  public int opLevel;
  public ServerPlayer(ServerLevel level, String name) { super(EntityType.PLAYER, level, name); }
  /**
   * Uses opLevel, not the server's op list.
   */
  public boolean m_20310_(int level) { return opLevel >= level; }
  public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
    Minecraft mc = Minecraft.m_91087_();
    if (mc != null && mc.f_91074_ != null && mc.f_91074_.player() == this) { mc.m_91106_().m_120367_(new SimpleSoundInstance(sound, volume, pitch)); }
  }
}
