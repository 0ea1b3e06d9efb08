// DataFixerUpper stand-in for this mod.
package com.mojang.datafixers.kinds;
public interface K1 {}
