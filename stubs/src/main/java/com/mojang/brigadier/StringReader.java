// Brigadier stand-in for this mod.
package com.mojang.brigadier;
/**
 * This stub only holds text and cursor; Brigadier's StringReader also reads, peeks and skips.
 */
public class StringReader {
  String s;
  int c;
  public StringReader(String s) { this.s = s; }
  public String getString() { return s; }
  public int getCursor() { return c; }
  public void setCursor(int c) { this.c = c; }
}
