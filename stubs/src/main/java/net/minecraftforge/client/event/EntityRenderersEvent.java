// Forge stand-in for this mod.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
public abstract class EntityRenderersEvent extends Event {
  public static class RegisterRenderers extends EntityRenderersEvent {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
      // Forge builds this later, on reload.
      renderers.put(type, provider.create(new EntityRendererProvider.Context()));
    }
  }
}
