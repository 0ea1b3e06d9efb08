// Minecraft stand-in for this mod.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
public record SimpleSoundInstance(SoundEvent sound, float volume, float pitch) implements SoundInstance {
  public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) { return new SimpleSoundInstance(sound, volume, pitch); }
}
