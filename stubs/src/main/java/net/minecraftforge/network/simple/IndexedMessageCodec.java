// Forge stand-in for this mod.
package net.minecraftforge.network.simple;
public class IndexedMessageCodec { public static class MessageHandler<M> { } }
