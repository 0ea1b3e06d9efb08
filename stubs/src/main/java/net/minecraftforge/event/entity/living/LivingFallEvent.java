// Forge stand-in for this mod.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
@Cancelable
public class LivingFallEvent extends Event {
  private final LivingEntity entity;
  /**
   * These are final here, whereas Forge lets listeners change the distance and damage multiplier.
   */
  private final float distance, damageMultiplier;
  public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) {
    this.entity = entity;
    this.distance = distance;
    this.damageMultiplier = damageMultiplier;
  }
  public LivingEntity getEntity() { return entity; }
  public float getDistance() { return distance; }
  public float getDamageMultiplier() { return damageMultiplier; }
}
