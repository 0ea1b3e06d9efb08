// Forge stand-in for this mod.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.file.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.fml.config.*;
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
  private final List<ConfigValue<?>> values;
  private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
  public void load(Path file) { // missing values are written with their defaults
    try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build()) { // written at once: an async write hangs with no folder
      Files.createDirectories(file.getParent());
      if (Files.exists(file)) config.load();
      for (ConfigValue<?> v : values) {
        Object found = config.get(v.path);
        if (found == null) {
          config.set(v.path, v.def);
          config.setComment(v.path, v.comment);
        }
        // A value of the wrong type is read as the default but left as it is in the file, where
        // Forge corrects it and writes the default back.
        v.value = v.def.getClass().isInstance(found) ? found : v.def;
      }
      config.save();
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  public static class Builder {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private String comment;
    public Builder comment(String comment) { this.comment = comment; return this; }
    public BooleanValue define(String path, boolean defaultValue) {
      BooleanValue v = new BooleanValue(path, comment, defaultValue);
      values.add(v);
      comment = null;
      return v;
    }
    public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
  }
  public static class ConfigValue<T> {
    final String path, comment;
    final T def;
    Object value;
    ConfigValue(String path, String comment, T def) { this.path = path; this.comment = comment; value = this.def = def; }
    /**
     * Gives the default before load, where Forge's get throws IllegalStateException.
     */
    public T get() { return (T) value; }
  }
  public static class BooleanValue extends ConfigValue<Boolean> {
    BooleanValue(String path, String comment, Boolean def) { super(path, comment, def); }
  }
}
