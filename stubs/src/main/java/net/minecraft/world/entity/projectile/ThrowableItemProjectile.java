// Minecraft stand-in for this mod.
package net.minecraft.world.entity.projectile;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
  private static final EntityDataAccessor<ItemStack> ITEM =
      SynchedEntityData.m_135353_(ThrowableItemProjectile.class, new EntityDataSerializer<>() { });
  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
    super(type, shooter, level);
  }
  public void m_37446_(ItemStack stack) { f_19804_.m_135381_(ITEM, stack); }
  protected abstract Item m_7881_();
  public ItemStack m_7846_() {
    ItemStack stack = f_19804_.m_135370_(ITEM);
    return stack.m_41619_() ? new ItemStack(m_7881_()) : stack;
  }
  protected void m_8097_() { f_19804_.m_135372_(ITEM, ItemStack.f_41583_); }
  /**
   * This saves nothing, while Minecraft stores a non-empty item under the Item tag.
   */
  public void m_7380_(CompoundTag tag) { }
  public void m_7378_(CompoundTag tag) { }
}
