/*
 * Checks the mod end to end inside a Host that each test starts from its own temporary game
 * directory, loaded with PcaWeapons as a dedicated server and holding one player named me at the
 * origin. Tests drive it as play would, through console or player commands, aimed item use,
 * main-hand swings, 3x3 crafting grids, loot rolls and ticks, then read back health, motion,
 * effects, chat messages and the settings summary. Starting again on the same directory rereads
 * the files the previous host wrote, which is how persistence and settings loading are checked.
 * The client-side checks start a separate host with Dist.CLIENT to reach renderers, the screen
 * image and heard sounds.
 */
package uk.co.jalsatra.weapons;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/** The mod's jobs, run in the stand-in host as Forge would load the mod. */
class WeaponsTest {

    /**
     * Each test gets a new directory, so config files written by one test never reach another;
     * start() and settings() reuse it within a test.
     */
    @TempDir
    Path dir;
    Host host;
    ServerPlayer me;

    @BeforeEach
    void start() {
        // Replaces any earlier host and player, so calling start() again mid-test acts as a
        // restart on the same files.
        host = Host.start(dir, Dist.DEDICATED_SERVER, PcaWeapons.class);
        me = host.player("me", 0, 0, 0);
    }

    static ItemStack stack(Weapon weapon) {
        return new ItemStack(WeaponsRegistry.item(weapon));
    }

    /**
     * Aims one block above the target's position, uses a fresh stack and runs six ticks so the
     * shot's flight and hit happen before the caller asserts.
     */
    void fire(Weapon weapon, Entity at) {
        host.aim(me, at.m_20185_(), at.m_20186_() + 1, at.m_20189_());
        host.use(me, stack(weapon));
        host.tick(6);
    }

    /**
     * Each swing puts a new stack in the main hand, so wear or count changes from an earlier swing
     * never carry over.
     */
    void swing(Weapon weapon, Entity target) {
        me.setItemInHand(InteractionHand.MAIN_HAND, stack(weapon));
        me.m_5706_(target);
    }

    void settings(String json) throws Exception {
        Files.writeString(dir.resolve("config/pcaweapons/settings.json"), json);
        start();
    }

    @Test
    void loadRegistersEverything() {
        // 19 is four more than the fifteen Weapon constants, so the namespace holds four items
        // beyond the weapons; any item added to it changes this count.
        int ours = 0;
        for (Item item : ForgeRegistries.ITEMS) if (ForgeRegistries.ITEMS.getKey(item).getNamespace().equals("pcaweapons")) ours++;
        assertEquals(19, ours);
        assertSame(WeaponsRegistry.GRENADE.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("pcaweapons:grenade")));
        List<ItemStack> tab = host.tab(WeaponsRegistry.TAB.get());
        // Tab slot i must hold the item for the Weapon with ordinal i, so the enum's order is the
        // tab's order.
        for (Weapon weapon : Weapon.values()) assertSame(WeaponsRegistry.item(weapon), tab.get(weapon.ordinal()).m_41720_());
        assertSame(WeaponsRegistry.item(Weapon.FLASHBANG), WeaponsRegistry.TAB.get().icon.get().m_41720_());
        // Same directory, now as a client: two entity renderers must be registered and the client
        // config file created.
        host = Host.start(dir, Dist.CLIENT, PcaWeapons.class);
        assertEquals(2, host.renderers.size());
        assertTrue(Files.exists(dir.resolve("config/pcaweapons-client.toml")));
    }

    @Test
    void settingsFileIsWrittenClampedAndSurvivesBreakage() throws Exception {
        // The first start wrote a default settings file with pvp set to tag.
        assertTrue(Files.readString(dir.resolve("config/pcaweapons/settings.json")).contains("\"pvp\": \"tag\""));
        // Worked clamping: pvpDamage 9 comes back as 2.0 and flashRange 1 as 4, crafting false is
        // kept, and the unknown id laser is dropped while flashbang stays switched off; a null
        // source runs the command as the console.
        settings("{\"pvp\": \"full\", \"crafting\": false, \"disabled\": [\"flashbang\", \"laser\"], \"pvpDamage\": 9, \"flashRange\": 1}");
        assertEquals(List.of("Weapons: pvp full, crafting false, switched off: flashbang, pvpDamage 2.0, flashRange 4"), host.command(null, "weapons"));
        // Unparseable JSON must not stop loading; pvp falls back to tag even though the file last
        // held full.
        settings("{ not json");
        assertEquals(Settings.PvpMode.TAG, Settings.pvp());
    }

    @Test
    void consoleChangesSettingsThatLastARestart() {
        // Each of the seven lines must answer with exactly one feedback line, and the last shows a
        // leading slash is accepted; disabling then enabling flashbang leaves smoke_bomb as the
        // only switched-off weapon.
        for (String line : List.of("weapons pvp full", "weapons crafting false", "weapons disable smoke_bomb", "weapons disable flashbang",
                "weapons enable flashbang", "weapons pvpDamage 1.5", "/weapons flashRange 20")) {
            assertEquals(1, host.command(null, line).size());
        }
        // Restart on the same directory; the summary shows every console change was written to the
        // settings file.
        start();
        assertEquals(List.of("Weapons: pvp full, crafting false, switched off: smoke_bomb, pvpDamage 1.5, flashRange 20"), host.command(null, "weapons"));
    }

    @Test
    void commandNeedsOpAndRangedNumbers() {
        // An unopped player gets Unknown command, since WeaponsPermissions.COMMAND by default
        // allows only op level 2.
        assertTrue(host.command(me, "weapons pvp off").get(0).startsWith("Unknown command"));
        me.opLevel = 2;
        assertEquals(List.of("pvp is now off"), host.command(me, "weapons pvp off"));
        // 40 is over the flashRange maximum of 32, so argument parsing rejects it before the
        // command runs.
        assertTrue(host.command(me, "weapons flashRange 40").get(0).startsWith("Integer must not be more than 32"));
        // lots begins with a letter, so the number token read at the cursor is empty and the error
        // is Expected double rather than Invalid double.
        assertTrue(host.command(null, "weapons pvpDamage lots").get(0).startsWith("Expected double"));
        // Both rejected commands changed nothing: pvp keeps the off set by the player, and
        // flashRange stays at 16.
        assertEquals(Settings.PvpMode.OFF, Settings.pvp());
        assertEquals(16, Settings.flashRange());
    }

    @Test
    void rangedShotsHitWithTheirExtras() {
        Mob mob = host.mob(0, 0, 6);
        fire(Weapon.PAINTBALL_BLASTER, mob);
        // The mob starts six blocks ahead on z with 20 health; the paintball's damage 2.0 leaves
        // 18 and its knockback pushes it past z 6.1.
        assertEquals(18, mob.getHealth());
        assertTrue(mob.m_20189_() > 6.1);
        assertTrue(mob.hasEffect(MobEffects.f_19619_));
        fire(Weapon.FROST_WAND, mob);
        assertTrue(mob.m_146888_() > 100);
        // With fireball_wand switched off, using it sets no fire and sends the player exactly one
        // notice naming the weapon.
        host.command(null, "weapons disable fireball_wand");
        fire(Weapon.FIREBALL_WAND, mob);
        assertEquals(0, mob.fireTicks);
        assertEquals(List.of("The Fireball Wand is switched off on this server."), host.messages(me));
    }

    @Test
    void meleeHitsKnockAndNeverWear() {
        Mob mob = host.mob(0, 0, 2);
        host.tick(2);
        ItemStack hammer = stack(Weapon.SQUEAKY_HAMMER);
        me.setItemInHand(InteractionHand.MAIN_HAND, hammer);
        me.m_5706_(mob);
        // Hammer damage 5.0 takes 20 to 15; knockback 1.0 and lift 0.3 give z motion above 0.4 and
        // y motion above 0.3, and the hit leaves the mob cushioned.
        assertEquals(15, mob.getHealth());
        assertTrue(mob.m_20184_().f_82481_ > 0.4 && mob.m_20184_().f_82480_ > 0.3);
        assertTrue(Hits.cushioned(mob));
        // Weapons take no wear: the held stack's damage stays 0 after the hit.
        assertEquals(0, hammer.damage);
        // Once switched off, the same swing deals nothing (health stays 15) and the swinger gets
        // the off notice instead.
        host.command(null, "weapons disable squeaky_hammer");
        me.m_5706_(mob);
        assertEquals(15, mob.getHealth());
        assertEquals(List.of("The Squeaky Hammer is switched off on this server."), host.messages(me));
    }

    @Test
    void flashbangBlindsOnlyMobsThatSeeIt() {
        // seen is 4 blocks toward +x; hidden is 5 toward -x behind a 4-high wall at x -3 spanning
        // z -4 to 7, so only line of sight differs between them.
        Mob seen = host.mob(4, 0, 1);
        Mob hidden = host.mob(-5, 0, 1);
        for (int y = 0; y < 4; y++) for (int z = -4; z < 8; z++) host.wall(-3, y, z);
        // A stack of two shows that one throw uses exactly one flashbang.
        ItemStack two = new ItemStack(WeaponsRegistry.item(Weapon.FLASHBANG), 2);
        host.aim(me, 0, 0, 1.5);
        host.use(me, two);
        host.tick(40);
        assertTrue(seen.hasEffect(MobEffects.f_19610_) && seen.hasEffect(MobEffects.f_19597_));
        assertFalse(hidden.hasEffect(MobEffects.f_19610_));
        assertEquals(1, two.getCount());
        // After f_35937_ on m_150110_() is set, a second throw leaves the count at 1.
        me.m_150110_().f_35937_ = true;
        host.use(me, two);
        assertEquals(1, two.getCount());
    }

    @Test
    void slimeAndSmokeGrenades() {
        Mob near = host.mob(1, 0, 1);
        host.aim(me, 0, 0, 0.3);
        host.use(me, stack(Weapon.SLIME_GRENADE));
        host.tick(33);
        // The slime blast lifts the near mob above y 1 and cushions it; 100 ticks later its health
        // is still 20, so the landing cost nothing.
        assertTrue(near.m_20186_() > 1 && Hits.cushioned(near));
        host.tick(100);
        assertEquals(20, near.getHealth());
        Mob inside = host.mob(1, 0, 1);
        // inside is given me as its target first, so the smoke must clear an existing target as
        // well as apply its effect.
        inside.m_6710_(me);
        me.m_6034_(0, 0, 0);
        host.aim(me, 0, 0, 0.3);
        host.use(me, stack(Weapon.SMOKE_BOMB));
        host.tick(60);
        assertTrue(inside.hasEffect(MobEffects.f_19610_));
        assertNull(inside.getTarget());
    }

    @Test
    void lightningHitsAroundTheTargetButNotTheCaster() {
        Mob target = host.mob(0, 0, 2);
        Mob near = host.mob(0, 0, 4.6);
        Mob far = host.mob(0, 0, 5.5);
        fire(Weapon.LIGHTNING_STAFF, target);
        // Lightning damage 4.0 takes 20 to 16; near starts 2.6 from the target and is hit too, far
        // at 3.5 is not, and me, only 2 away, keeps 20, so the caster is left out by identity, not
        // distance.
        assertEquals(16, target.getHealth());
        assertEquals(16, near.getHealth());
        assertEquals(20, far.getHealth());
        assertEquals(20, me.getHealth());
    }

    @Test
    void shotsBetweenPlayersFollowThePvpRules() {
        ServerPlayer you = host.player("you", 0, 0, 6);
        // With pvp off a paintball shot at a player deals no damage and adds no effect.
        host.command(null, "weapons pvp off");
        fire(Weapon.PAINTBALL_BLASTER, you);
        assertEquals(20, you.getHealth());
        assertFalse(you.hasEffect(MobEffects.f_19619_));
        host.command(null, "weapons pvp tag");
        fire(Weapon.PAINTBALL_BLASTER, you);
        host.tick(2);
        fire(Weapon.PAINTBALL_BLASTER, you);
        // Under tag, two shots two ticks apart deal no damage, and each player's message list
        // holds a single line.
        assertEquals(20, you.getHealth());
        assertEquals(List.of("You tagged you!"), host.messages(me));
        assertEquals(List.of("me tagged you with the Paintball Blaster!"), host.messages(you));
        host.command(null, "weapons pvp full");
        fire(Weapon.PAINTBALL_BLASTER, you);
        // Under full the player loses 1 where the mob lost 2 to the same shot.
        assertEquals(19, you.getHealth());
    }

    @Test
    void meleeBetweenPlayersFollowsThePvpRules() {
        ServerPlayer you = host.player("you", 0, 0, 2);
        host.command(null, "weapons pvp off");
        swing(Weapon.BOXING_GLOVE, you);
        // Under off the glove leaves the player's motion exactly zero.
        assertEquals(Vec3.f_82478_, you.m_20184_());
        host.command(null, "weapons pvp tag");
        swing(Weapon.BOXING_GLOVE, you);
        assertEquals(20, you.getHealth());
        // Under tag the glove deals no damage but still pushes along z.
        assertTrue(you.m_20184_().f_82481_ > 0);
        host.command(null, "weapons pvp full");
        host.tick(20);
        swing(Weapon.BOXING_GLOVE, you);
        // Under full health reads 18.5, so the player lost 1.5 of the glove's 3.0.
        assertEquals(18.5, you.getHealth());
    }

    @Test
    void cushionedFallsDoNoDamageWithinTenSeconds() {
        // late is hit at tick 1 and then waits 201 ticks, past ten seconds at 20 ticks per second,
        // before dropping from y 10, so it must lose more than the glove's 3.
        Mob late = host.mob(-5, 0, 2);
        host.tick(1);
        swing(Weapon.BOXING_GLOVE, late);
        host.tick(201);
        late.m_6034_(-5, 10, 2);
        Mob bounced = host.mob(0, 10, 2);
        Mob plain = host.mob(5, 10, 2);
        swing(Weapon.BOXING_GLOVE, bounced);
        host.tick(60);
        // bounced falls from y 10 right after its hit and ends on 17, only the glove's 3.0; plain
        // falls with no cushion and takes damage.
        assertEquals(17, bounced.getHealth());
        assertTrue(plain.getHealth() < 20);
        assertTrue(late.getHealth() < 17);
    }

    @Test
    void recipesCraftOnlyWhileSwitchedOn() {
        Item i = Items.IRON_INGOT, g = Items.GUNPOWDER, w = Items.WHITE_WOOL;
        // Grids are 3x3 in row order with null for an empty slot: iron on the four edge middles
        // around central gunpowder, and wool down the right column.
        Item[] flashbang = {null, i, null, i, g, i, null, i, null};
        Item[] noodle = {null, null, w, null, null, w, null, null, w};
        assertSame(WeaponsRegistry.item(Weapon.FLASHBANG), host.craft(flashbang).m_41720_());
        // An empty grid must give an empty result.
        assertTrue(host.craft(new Item[9]).m_41619_());
        host.command(null, "weapons crafting false");
        // With crafting off, SwitchableRecipe stops matching the flashbang grid.
        assertTrue(host.craft(flashbang).m_41619_());
        host.command(null, "weapons crafting true");
        host.command(null, "weapons disable flashbang");
        // With crafting on but flashbang off, flashbang is blocked while pool noodle still crafts,
        // so the switch is per weapon.
        assertTrue(host.craft(flashbang).m_41619_());
        assertSame(WeaponsRegistry.item(Weapon.POOL_NOODLE), host.craft(noodle).m_41720_());
    }

    @Test
    void lootModifierAddsOneListedItemByChance() {
        for (long seed = 0; seed < 20; seed++) { // "always" adds one stack of a listed item, "never" nothing
            List<ItemStack> loot = host.loot(new ResourceLocation("chests/simple_dungeon"), seed);
            assertEquals(1, loot.size());
            Item item = loot.get(0).m_41720_();
            // Stack size is capped at 3 for either item.
            assertTrue((item == Items.f_42452_ || item == WeaponsRegistry.item(Weapon.FLASHBANG)) && loot.get(0).getCount() <= 3);
        }
    }

    @Test
    void flashWhitensRingsAndFades() throws Exception {
        // A subfolder gives this client host a directory that the @BeforeEach server start never
        // wrote into.
        host = Host.start(dir.resolve("fresh"), Dist.CLIENT, PcaWeapons.class);
        host.tick(1);
        me = host.player("me", 0, 0, 0);
        // me aims at the flash point 3 blocks ahead, so the flash is in view.
        host.aim(me, 0, 1.5, 3);
        Flashbang.flash(host.level(), new Vec3(0, 1.5, 3), null);
        // Played while the flash is active; the heard list must never contain it.
        host.level().m_6263_(null, 0, 0, 0, SoundEvents.f_12064_, null, 1, 1);
        host.tick(10);
        // Ten ticks in, the centre pixel (160, 120) is pure white.
        assertEquals(0xFFFFFF, host.screen().getRGB(160, 120) & 0xFFFFFF);
        host.tick(200);
        List<SimpleSoundInstance> heard = host.heard().stream().map(s -> (SimpleSoundInstance) s).toList();
        List<SimpleSoundInstance> bells = heard.stream().filter(s -> s.sound() == SoundEvents.f_12210_.get()).toList();
        // Over 200 more ticks more than ten f_12210_ sounds play, and the first is louder than the
        // last, so their volume drops over time.
        assertTrue(bells.size() > 10 && bells.get(0).volume() > bells.get(bells.size() - 1).volume());
        assertTrue(heard.stream().anyMatch(s -> s.sound() == SoundEvents.f_11913_));
        assertTrue(heard.stream().noneMatch(s -> s.sound() == SoundEvents.f_12064_));
        // By then the centre pixel has faded to zero RGB.
        assertEquals(0, host.screen().getRGB(160, 120) & 0xFFFFFF);
        // Writes reducedFlash = true, then restarts on dir so the client config is read.
        Files.writeString(dir.resolve("config/pcaweapons-client.toml"), "reducedFlash = true\n");
        host = Host.start(dir, Dist.CLIENT, PcaWeapons.class);
        me = host.player("me", 0, 0, 0);
        host.aim(me, 0, 1.5, 3);
        Flashbang.flash(host.level(), new Vec3(0, 1.5, 3), null);
        host.tick(1);
        int rgb = host.screen().getRGB(160, 120);
        // One tick in, the centre is grey, not white: blue below 0xC8 and equal to red.
        assertTrue((rgb & 0xFF) < 0xC8 && (rgb & 0xFF) == (rgb >> 16 & 0xFF));
    }

    @Test
    void everyWeaponHasANameAndTwoTooltipLines() {
        for (ItemStack stack : host.tab(WeaponsRegistry.TAB.get())) {
            List<String> lines = host.tooltip(stack);
            // A name plus two tooltip lines per weapon; a line holding pcaweapons means a key such
            // as item.pcaweapons.flashbang.desc had no translation and showed raw.
            assertEquals(3, lines.size());
            assertTrue(lines.stream().noneMatch(l -> l.contains("pcaweapons")), lines::toString);
        }
    }
}
