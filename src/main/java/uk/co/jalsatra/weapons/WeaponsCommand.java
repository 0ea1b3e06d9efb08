/*
 * Builds the /weapons command tree on a Brigadier dispatcher and sends each branch to a handler
 * that writes Settings and replies to the sender. The pvp, disable and enable branches are built
 * first and then hung under one root literal. That root carries the single permission check for
 * the whole tree, and run with no further words it lists the current settings. Every handler
 * returns Command.SINGLE_SUCCESS. Changes pass true as the feedback flag and the listing passes
 * false; in Minecraft that flag lets the reply also go to other operators and the log.
 */
package uk.co.jalsatra.weapons;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.permission.PermissionAPI;

/**
 * {@code /weapons}: shows the server's weapon settings, and changes them
 * ({@code pvp}, {@code crafting}, {@code disable}, {@code enable},
 * {@code pvpDamage}, {@code flashRange}). Each change is saved at once.
 */
public final class WeaponsCommand {

    private WeaponsCommand() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> pvp = Commands.m_82127_("pvp");
        for (Settings.PvpMode mode : Settings.PvpMode.values()) {
            // One literal is added per PvpMode. The setter ignores the id it is handed and applies
            // the captured mode; the id goes through changed only so that the reply can name it.
            pvp.then(Commands.m_82127_(mode.id()).executes(ctx -> changed(ctx.getSource(), "pvp", mode.id(), id -> Settings.setPvp(mode))));
        }
        LiteralArgumentBuilder<CommandSourceStack> disable = Commands.m_82127_("disable");
        LiteralArgumentBuilder<CommandSourceStack> enable = Commands.m_82127_("enable");
        // Each weapon id appears under both disable and enable. For example, FLASHBANG yields
        // /weapons disable flashbang, which calls switchOff(FLASHBANG, true), and /weapons enable
        // flashbang, which calls switchOff(FLASHBANG, false).
        for (Weapon weapon : Weapon.values()) {
            disable.then(Commands.m_82127_(weapon.id()).executes(ctx -> switchOff(ctx.getSource(), weapon, true)));
            enable.then(Commands.m_82127_(weapon.id()).executes(ctx -> switchOff(ctx.getSource(), weapon, false)));
        }
        // A source that fails allowed cannot run the root or any branch below it. The argument
        // types hold the ranges: pvpDamage takes 0.1 to 2.0 and flashRange takes 4 to 32. So
        // /weapons flashRange 40 fails to parse and no setter runs.
        dispatcher.register(Commands.m_82127_("weapons")
                .requires(WeaponsCommand::allowed)
                .executes(ctx -> show(ctx.getSource()))
                .then(pvp)
                .then(Commands.m_82127_("crafting").then(Commands.m_82129_("on", BoolArgumentType.bool())
                        .executes(ctx -> changed(ctx.getSource(), "crafting", BoolArgumentType.getBool(ctx, "on"), Settings::setCrafting))))
                .then(disable)
                .then(enable)
                .then(Commands.m_82127_("pvpDamage").then(Commands.m_82129_("multiplier", DoubleArgumentType.doubleArg(0.1, 2.0))
                        .executes(ctx -> changed(ctx.getSource(), "pvpDamage", DoubleArgumentType.getDouble(ctx, "multiplier"), Settings::setPvpDamage))))
                .then(Commands.m_82127_("flashRange").then(Commands.m_82129_("blocks", IntegerArgumentType.integer(4, 32))
                        .executes(ctx -> changed(ctx.getSource(), "flashRange", IntegerArgumentType.getInteger(ctx, "blocks"), Settings::setFlashRange)))));
    }

    /** The console and command blocks may; a player needs the permission node. */
    private static boolean allowed(CommandSourceStack source) {
        // This is null when the source is not a player, and such a source passes without the
        // permission lookup.
        ServerPlayer player = source.m_230896_();
        return player == null || PermissionAPI.getPermission(player, WeaponsPermissions.COMMAND);
    }

    private static int show(CommandSourceStack source) {
        // An empty disabled set joins to an empty string, which the next call swaps for the
        // translated none text.
        String off = Settings.disabled().stream().map(Weapon::id).collect(Collectors.joining(", "));
        // The message arguments go in this order: PvP mode id, crafting flag, disabled list,
        // damage multiplier, flash range. The translation string reads them by position.
        source.m_288197_(() -> Component.m_237110_("commands.pcaweapons.show", Settings.pvp().id(), Settings.crafting(),
                off.isEmpty() ? Component.m_237115_("commands.pcaweapons.none") : off,
                Settings.pvpDamage(), Settings.flashRange()), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int switchOff(CommandSourceStack source, Weapon weapon, boolean off) {
        Settings.setDisabled(weapon, off);
        // The weapon name is sent as a translation key, so each client shows the item name in its
        // own language.
        source.m_288197_(() -> Component.m_237110_(off ? "commands.pcaweapons.disabled" : "commands.pcaweapons.enabled",
                Component.m_237115_(weapon.langKey())), true);
        return Command.SINGLE_SUCCESS;
    }

    /** Sets a value (the argument types keep it in range) and answers with it. */
    private static <T> int changed(CommandSourceStack source, String setting, T value, Consumer<T> setter) {
        // The setter runs before the reply is built, so the message reports a value that is
        // already applied.
        setter.accept(value);
        source.m_288197_(() -> Component.m_237110_("commands.pcaweapons.set", setting, value), true);
        return Command.SINGLE_SUCCESS;
    }
}
