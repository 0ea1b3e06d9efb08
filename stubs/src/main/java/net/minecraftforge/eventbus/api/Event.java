// Forge stand-in for this mod.
package net.minecraftforge.eventbus.api;
public class Event {
  private boolean canceled;
  public boolean isCancelable() {
    return getClass().isAnnotationPresent(Cancelable.class); // @Inherited covers superclasses
  }
  public boolean isCanceled() { return canceled; }
  public void setCanceled(boolean cancel) {
    if (!isCancelable()) throw new UnsupportedOperationException(getClass().getName() + " is not cancelable");
    canceled = cancel;
  }
}
