// DataFixerUpper stand-in for this mod.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
public interface PrimitiveCodec<A> extends Codec<A> { }
