// Forge stand-in for this mod.
package net.minecraftforge.fml.config;
import java.nio.file.*;
public interface IConfigSpec<T extends IConfigSpec<T>> { void load(Path file); }
