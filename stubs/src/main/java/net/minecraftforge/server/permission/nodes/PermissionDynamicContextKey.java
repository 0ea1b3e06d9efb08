// Forge stand-in for this mod.
package net.minecraftforge.server.permission.nodes;
public class PermissionDynamicContextKey<T> { }
