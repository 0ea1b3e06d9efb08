// Forge stand-in for this mod.
package net.minecraftforge.fml.loading;
import java.nio.file.*;
public enum FMLPaths {
  CONFIGDIR;
  public static Path gameDir = Path.of("."); // set by the host
  public Path get() { return gameDir.resolve("config"); }
}
