package uk.co.jalsatra.weapons.client;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Personal settings kept on the player's own computer, not the server.
 * Right now there is just one, a gentler flashbang.
 */
public final class ClientConfig {

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue REDUCED_FLASH;

    static {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        REDUCED_FLASH = builder
                .comment("A gentler flashbang: the screen only goes partly grey and clears sooner. "
                        + "For anyone who finds bright flashes uncomfortable.")
                .define("reducedFlash", false);
        SPEC = builder.build();
    }

    private ClientConfig() {
    }
}
