package uk.co.jalsatra.weapons;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.util.Mth;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The host's rules for the weapons, read from
 * {@code config/pcaweapons/settings.json}:
 *
 *  - pvp: off (weapons go through players), tag (knockback and effects, no
 *    damage - the default) or full (damage times pvpDamage).
 *  - crafting: whether weapons can be crafted.
 *  - disabled: weapon ids that are switched off (e.g. flashbang).
 *  - pvpDamage: 0.1 to 2.0; flashRange: blocks, 4 to 32.
 *
 * Every setter writes the file back out.
 */
public final class Settings {

    private Settings() {
    }

    /** How hits between players are handled. */
    public enum PvpMode {
        /** Weapons pass through players. */
        OFF,
        /** Knockback and effects, no damage. */
        TAG,
        /** Damage scaled by pvpDamage. */
        FULL;

        public String id() {
            return name().toLowerCase(Locale.ROOT);
        }

        public static PvpMode byId(String id) {
            for (PvpMode m : values()) {
                if (m.id().equals(id)) return m;
            }
            // Unknown ids give null; callers have to supply their own fallback.
            return null;
        }
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * These defaults must match the fallbacks in read().
     */
    private static PvpMode pvp = PvpMode.TAG;
    private static boolean crafting = true;
    private static final Set<Weapon> DISABLED = EnumSet.noneOf(Weapon.class);
    private static double pvpDamage = 0.5;
    private static int flashRange = 16;

    public static PvpMode pvp() {
        return pvp;
    }

    public static boolean crafting() {
        return crafting;
    }

    public static boolean disabled(Weapon weapon) {
        return DISABLED.contains(weapon);
    }

    public static Set<Weapon> disabled() {
        // Returns a copy, so callers can't change the switched-off set without going through
        // setDisabled.
        return EnumSet.copyOf(DISABLED);
    }

    public static double pvpDamage() {
        return pvpDamage;
    }

    public static int flashRange() {
        return flashRange;
    }

    /**
     * mode must not be null, because save() calls pvp.id().
     */
    public static void setPvp(PvpMode mode) {
        pvp = mode;
        save();
    }

    public static void setCrafting(boolean on) {
        crafting = on;
        save();
    }

    public static void setDisabled(Weapon weapon, boolean off) {
        if (off) DISABLED.add(weapon);
        else DISABLED.remove(weapon);
        save();
    }

    public static void setPvpDamage(double value) {
        // Kept to 0.1..2.0, the same bounds read() applies: 5.0 becomes 2.0.
        pvpDamage = Mth.m_14008_(value, 0.1, 2.0);
        save();
    }

    public static void setFlashRange(int blocks) {
        // Kept to 4..32 blocks: 2 becomes 4.
        flashRange = Mth.m_14045_(blocks, 4, 32);
        save();
    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve("pcaweapons").resolve("settings.json");
    }

    /** Read the settings, or write out the defaults if the file is missing. */
    public static void load() {
        Path file = file();
        // Checked before reading, so the defaults are written only for a missing file. A file that
        // fails to parse is left in place.
        boolean missing = !Files.exists(file);
        try {
            // A missing file reads as an empty one: every setting takes its default.
            read(missing ? new JsonObject() : JsonParser.parseString(
                    Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
            PcaWeapons.LOGGER.info("[Weapons] Settings: pvp {}, crafting {}, switched off {}",
                    pvp.id(), crafting, DISABLED);
        } catch (Exception e) {
            // read() sets fields one by one, so a failure partway through could leave a mix of
            // file and default values. Resetting everything prevents that.
            read(new JsonObject());
            PcaWeapons.LOGGER.error("[Weapons] Couldn't read {}, using the defaults: {}",
                    file, e.toString());
        }
        if (missing) save();
    }

    /** Take every setting from the JSON, its default where the JSON has none. */
    private static void read(JsonObject json) {
        PvpMode mode = json.has("pvp") ? PvpMode.byId(json.get("pvp").getAsString()) : null;
        pvp = mode != null ? mode : PvpMode.TAG;
        crafting = !json.has("crafting") || json.get("crafting").getAsBoolean();
        // Cleared before refilling, so a reload drops weapons no longer listed.
        DISABLED.clear();
        if (json.has("disabled")) {
            for (JsonElement e : json.getAsJsonArray("disabled")) {
                // Unknown weapon ids are skipped silently.
                Weapon w = Weapon.byId(e.getAsString());
                if (w != null) DISABLED.add(w);
            }
        }
        // Out-of-range values from the file are clamped, not rejected.
        pvpDamage = json.has("pvpDamage")
                ? Mth.m_14008_(json.get("pvpDamage").getAsDouble(), 0.1, 2.0) : 0.5;
        flashRange = json.has("flashRange")
                ? Mth.m_14045_(json.get("flashRange").getAsInt(), 4, 32) : 16;
    }

    /** Write the current settings out, explaining the choices inline. */
    private static void save() {
        JsonObject json = new JsonObject();
        // read() never looks at "_help"; it is there only for people editing the file.
        json.addProperty("_help", "pvp: off (weapons go through players), tag (knockback and effects, no damage) or full (damage times pvpDamage). "
                + "crafting: whether weapons can be crafted. disabled: weapons that don't work, e.g. \"flashbang\". "
                + "flashRange: blocks, 4 to 32.");
        json.addProperty("pvp", pvp.id());
        json.addProperty("crafting", crafting);
        JsonArray off = new JsonArray();
        DISABLED.forEach(w -> off.add(w.id()));
        json.add("disabled", off);
        json.addProperty("pvpDamage", pvpDamage);
        json.addProperty("flashRange", flashRange);
        Path file = file();
        try {
            // Creates the config folder on first run.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A failed write is only logged, and the in-memory settings stay in effect.
            PcaWeapons.LOGGER.error("[Weapons] Couldn't save {}: {}", file, e.toString());
        }
    }
}
