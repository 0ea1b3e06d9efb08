// Minecraft stand-in for this mod.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class DamageSources {
  public DamageSource m_269104_(Entity direct, Entity cause) { return new DamageSource("indirectMagic", direct, cause); }
  public DamageSource m_269390_(Entity direct, Entity cause) { return new DamageSource("thrown", direct, cause); }
  public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); }
  public DamageSource m_268989_() { return new DamageSource("fall", null, null); }
}
