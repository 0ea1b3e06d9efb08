// Minecraft stand-in for this mod.
package net.minecraft.world;
public record InteractionResultHolder<T>(boolean success, T object) {
  /**
   * clientSide is ignored; Minecraft picks success or consume.
   */
  public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) { return new InteractionResultHolder<>(true, object); }
  public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(false, object); }
}
