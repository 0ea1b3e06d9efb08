// Forge stand-in for this mod.
package net.minecraftforge.eventbus.api;
import java.lang.annotation.*;
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cancelable { }
