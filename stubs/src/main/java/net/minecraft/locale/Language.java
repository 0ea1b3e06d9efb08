// Minecraft stand-in for this mod.
package net.minecraft.locale;
import com.google.gson.*;
import java.util.*;
import standin.*;
public class Language { // every assets/*/lang/en_us.json; a missing key shows as itself
  private static Map<String, String> table;
  public static synchronized String translate(String key, Object... args) {
    if (table == null) {
      table = new HashMap<>();
      Host.files("assets").forEach((path, text) -> { if (path.endsWith("lang/en_us.json")) table.putAll(new Gson().fromJson(text, Map.class)); });
    }
    return String.format(table.getOrDefault(key, key), args);
  }
}
