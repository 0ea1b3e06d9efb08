// Minecraft stand-in for this mod.
package net.minecraft.world.entity;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public class EntityType<T extends Entity> {
  public static final EntityType<LightningBolt> f_20465_ = Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20712_("lightning_bolt");
  public static final EntityType<Mob> MOB = Builder.m_20704_(Mob::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("mob");
  public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
  private final EntityFactory<T> factory;
  public final float width, height;
  private EntityType(Builder<T> b) { factory = b.factory; width = b.width; height = b.height; }
  public T m_20615_(Level level) { return factory.create(this, level); }
  public Component name() {
    ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
    return Component.m_237115_("entity." + id.getNamespace() + "." + id.getPath());
  }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width, height;
    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    /**
     * The category is dropped; Minecraft keeps it for spawning rules.
     */
    public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
    /**
     * The tracking range and update interval are dropped; Minecraft keeps both for syncing to
     * clients.
     */
    public Builder<T> m_20702_(int range) { return this; }
    public Builder<T> m_20717_(int interval) { return this; }
    public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
  }
}
