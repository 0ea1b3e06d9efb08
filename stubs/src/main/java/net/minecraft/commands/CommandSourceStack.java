// Minecraft stand-in for this mod.
package net.minecraft.commands;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public record CommandSourceStack(Entity m_81373_, List<Component> feedback) {
  /**
   * The broadcast flag is ignored; the game also tells other operators when it is true.
   */
  public void m_288197_(Supplier<Component> message, boolean broadcast) { feedback.add(message.get()); }
  public ServerPlayer m_230896_() { return m_81373_ instanceof ServerPlayer player ? player : null; }
}
