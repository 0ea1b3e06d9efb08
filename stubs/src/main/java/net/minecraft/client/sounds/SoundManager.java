// Minecraft stand-in for this mod.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraftforge.client.event.sound.*;
import net.minecraftforge.common.*;
public class SoundManager {
  public final List<SoundInstance> heard = new ArrayList<>();
  public void m_120367_(SoundInstance sound) {
    PlaySoundEvent event = new PlaySoundEvent(sound);
    MinecraftForge.EVENT_BUS.post(event);
    // Records the sound instead of playing it, after Forge's event may replace or drop it.
    if (event.getSound() != null) heard.add(event.getSound());
  }
}
