package uk.co.jalsatra.weapons;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import uk.co.jalsatra.weapons.client.WeaponsClient;
import uk.co.jalsatra.weapons.net.WeaponsNetwork;

/**
 * PCA Weapons mod entry point: registers content, networking, commands,
 * permissions, settings and events.
 */
@Mod("pcaweapons")
public final class PcaWeapons {

    public static final String MODID = "pcaweapons";
    public static final Logger LOGGER = LogUtils.getLogger();

    public PcaWeapons() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        WeaponsRegistry.register(modBus);

        modBus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(WeaponsNetwork::register));

        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) ->
                WeaponsCommand.register(event.getDispatcher()));
        MinecraftForge.EVENT_BUS.addListener(WeaponsPermissions::onGather);
        // Settings are read when the server starts.
        MinecraftForge.EVENT_BUS.addListener((ServerStartingEvent event) -> Settings.load());

        WeaponsEvents.register();

        // The nested lambdas keep the client-only init class off the physical
        // server's classloader.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> WeaponsClient.init(modBus));
    }
}
