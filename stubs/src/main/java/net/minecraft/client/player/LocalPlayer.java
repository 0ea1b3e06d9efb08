// Minecraft stand-in for this mod.
package net.minecraft.client.player;
import net.minecraft.world.entity.player.*;
public record LocalPlayer(Player player) { // the client's own player
}
