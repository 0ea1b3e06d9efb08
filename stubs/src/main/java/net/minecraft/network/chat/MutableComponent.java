// Minecraft stand-in for this mod.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
  private final String text, key;
  private final Object[] args;
  public ChatFormatting style;
  MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
  /**
   * This keeps only the last formatting given, whereas Minecraft merges each one into the existing
   * style.
   */
  public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
  public String getString() {
    if (text != null) return text;
    return Language.translate(key, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
  }
}
