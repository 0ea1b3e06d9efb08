/*
 * Sets up the client side: registers the client config spec, projectile renderers and a flash
 * overlay drawn above every other GUI layer, and routes game ticks and sounds to Flash.
 */
package uk.co.jalsatra.weapons.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import uk.co.jalsatra.weapons.WeaponsRegistry;

/** Client-only set-up: entity renderers, the flash overlay and client config. */
public final class WeaponsClient {

    private WeaponsClient() {
    }

    public static void init(final IEventBus modBus) {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);

        // The entity types are read inside the listener, once registered; shots render at scale
        // 1.0 fully lit, grenades at 0.8 with normal lighting.
        modBus.addListener((final EntityRenderersEvent.RegisterRenderers event) -> {
            event.registerEntityRenderer(WeaponsRegistry.SHOT.get(),
                    ctx -> new ThrownItemRenderer<>(ctx, 1.0f, true));
            event.registerEntityRenderer(WeaponsRegistry.GRENADE.get(),
                    ctx -> new ThrownItemRenderer<>(ctx, 0.8f, false));
        });

        modBus.addListener((final RegisterGuiOverlaysEvent event) ->
                event.registerAboveAll("flashbang", (ForgeGui gui, GuiGraphics graphics,
                        float partialTick, int width, int height) ->
                        Flash.render(graphics, width, height)));

        // These go on the Forge game bus, where tick and sound events are fired, not on the mod
        // bus.
        MinecraftForge.EVENT_BUS.addListener(Flash::onTick);
        MinecraftForge.EVENT_BUS.addListener(Flash::onSound);
    }
}
