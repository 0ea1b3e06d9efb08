// Minecraft stand-in for this mod.
package net.minecraft.world.entity;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
public class Mob extends LivingEntity {
  private LivingEntity target;
  private final PathNavigation navigation = new PathNavigation();
  public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
  public LivingEntity getTarget() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
  public PathNavigation m_21573_() { return navigation; }
}
