// Minecraft stand-in for this mod.
package net.minecraft.world.level.storage.loot;
import net.minecraft.util.*;
public record LootContext(RandomSource m_230907_) {
}
