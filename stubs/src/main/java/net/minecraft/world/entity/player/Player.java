// Minecraft stand-in for this mod.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
public abstract class Player extends LivingEntity {
  private final String name;
  private final Abilities abilities = new Abilities();
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  public final List<Component> messages = new ArrayList<>();
  protected Player(EntityType<? extends Player> type, Level level, String name) { super(type, level); this.name = name; }
  public Component m_7755_() { return Component.m_237113_(name); }
  /**
   * Messages are kept in a list here, not sent to a client.
   */
  public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
  public void m_36246_(Stat<?> stat) { }
  public ItemCooldowns m_36335_() { return cooldowns; }
  public Abilities m_150110_() { return abilities; }
  public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { }
  public void m_5706_(Entity target) { // Forge's event, then the sword's damage
    if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
    ItemStack held = m_21205_();
    // Damage here is the sword's damage or 1. Minecraft adds attack strength, critical hits and
    // enchantments.
    float damage = held.m_41720_() instanceof SwordItem sword ? sword.getDamage() : 1;
    if (target.m_6469_(m_269291_().m_269075_(this), damage) && target instanceof LivingEntity living && !held.m_41619_()) held.m_41720_().m_7579_(held, living, this);
  }
  public void m_8119_() { super.m_8119_(); cooldowns.tick(); }
}
