// Forge stand-in for this mod.
package net.minecraftforge.server.permission.nodes;
/**
 * Only BOOLEAN exists here; Forge defines more types.
 */
public class PermissionTypes { public static final PermissionType<Boolean> BOOLEAN = new PermissionType<>(); }
