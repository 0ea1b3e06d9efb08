package uk.co.jalsatra.weapons.client;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;

/**
 * The flashbang's effects, all on the player's own screen and ears:
 * a blinding white wash, and the muffled ringing that follows.
 */
public final class Flash {

    private static float white;
    private static int hold;
    private static int ringLeft;
    private static int ringTotal;
    private static float ringVolume;
    /** Our own bell sounds, so the sound filter lets them past. */
    private static final Set<SoundInstance> OURS = Collections.newSetFromMap(new IdentityHashMap<>());

    private Flash() {
    }

    /**
     * Starts a flash.
     *
     * @param strength brightness, 1 is fully blinding
     * @param ring length and loudness of the ringing, 1 is a long loud ring
     */
    public static void start(final float strength, final float ring) {
        final boolean reduced = ClientConfig.REDUCED_FLASH.get();
        final float w = reduced ? strength * 0.6f : strength;
        // Only a brighter flash replaces the current one. Hold uses the raw strength, so strength
        // 1 holds 40 ticks, or 15 in reduced mode at 0.6 brightness.
        if (w > white) {
            white = w;
            hold = (int) (strength * (reduced ? 15 : 40));
        }
        // Ring length scales with strength, so 1 gives 140 ticks and 28 bell tones. A weaker ring
        // never shortens one already running.
        final int ticks = (int) (ring * 140);
        if (ticks > ringLeft) {
            ringLeft = ticks;
            ringTotal = ticks;
            ringVolume = ring;
        }
    }

    public static void onTick(final TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        final Minecraft mc = Minecraft.m_91087_();
        // With no player, the flash and ring are cleared.
        if (mc.f_91074_ == null) {
            white = 0;
            ringLeft = 0;
            return;
        }
        if (hold > 0) {
            hold--;
        } else if (white > 0) {
            // Fading starts only after the hold ends. Full white fades to zero in 50 ticks, or
            // reduced 0.6 in 15 ticks.
            white = Math.max(0, white - (ClientConfig.REDUCED_FLASH.get() ? 0.04f : 0.02f));
        }
        if (ringLeft > 0) {
            // A bell tone every five ticks that fades as the ring dies away.
            if (ringLeft % 5 == 0) {
                final float left = (float) ringLeft / ringTotal;
                final SoundInstance tone = SimpleSoundInstance.m_119755_(
                        SoundEvents.f_12210_.get(), 2.0f, 0.35f * ringVolume * left);
                OURS.add(tone);
                mc.m_91106_().m_120367_(tone);
            }
            ringLeft--;
            if (ringLeft == 0) {
                // Tones the filter never saw would stay in the set, so it is emptied when the ring
                // ends.
                OURS.clear();
            }
        }
    }

    /**
     * The "deafening" part lives in the sound system rather than a volume
     * knob: while a strong ring is fresh, every other sound is swallowed.
     */
    public static void onSound(final PlaySoundEvent event) {
        final SoundInstance sound = event.getSound();
        if (sound == null || ringLeft <= 0) {
            return;
        }
        // The set compares by identity, so only the exact tone instances we queued pass, each
        // once.
        if (OURS.remove(sound)) {
            return;
        }
        // Early in a strong ring, all other sounds are dropped.
        if (ringVolume > 0.3f && ringLeft > ringTotal * 0.4f) {
            event.setSound(null);
        }
    }

    public static void render(final GuiGraphics graphics, final int width, final int height) {
        if (white <= 0) {
            return;
        }
        // Scaling by 1.1 makes brightness above about 0.91 fully opaque. For example, 0.5 gives
        // alpha 140.
        final int alpha = (int) (Mth.m_14036_(white * 1.1f, 0, 1) * 255);
        // Reduced mode: a bright grey instead of pure white.
        final int colour = ClientConfig.REDUCED_FLASH.get() ? 0xC8C8C8 : 0xFFFFFF;
        graphics.m_280168_().m_85836_();
        // The z offset of 500 draws the wash over the rest of the HUD.
        graphics.m_280168_().m_252880_(0, 0, 500);
        graphics.m_280509_(0, 0, width, height, (alpha << 24) | colour);
        graphics.m_280168_().m_85849_();
    }

    /** Current brightness of the white wash. */
    public static float whiteness() {
        return white;
    }
}
