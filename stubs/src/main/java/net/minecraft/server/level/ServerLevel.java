// Minecraft stand-in for this mod.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
  public final List<ParticleOptions> particles = new ArrayList<>();
  public final List<SoundEvent> sounds = new ArrayList<>();
  public ServerLevel() { super(false); }
  /**
   * This returns count, whereas Minecraft returns how many players the particles were sent to.
   */
  public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    particles.add(particle);
    return count;
  }
  public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    sounds.add(sound);
    Minecraft mc = Minecraft.m_91087_();
    if (mc != null && mc.f_91074_ != null && mc.f_91074_.player() != except
        && mc.f_91074_.player().m_20182_().m_82554_(new net.minecraft.world.phys.Vec3(x, y, z)) < 16 * Math.max(1, volume)) {
      mc.m_91106_().m_120367_(new SimpleSoundInstance(sound, volume, pitch));
    }
  }
  public List<ServerPlayer> m_6907_() {
    return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(e -> (ServerPlayer) e).toList();
  }
  public void tick() {
    time++;
    for (Entity e : new ArrayList<>(entities)) { if (!e.m_213877_()) e.m_8119_(); }
    entities.removeIf(Entity::m_213877_);
  }
}
