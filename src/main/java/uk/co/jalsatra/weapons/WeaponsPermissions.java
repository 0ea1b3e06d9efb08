package uk.co.jalsatra.weapons;

import net.minecraftforge.server.permission.events.PermissionGatherEvent;
import net.minecraftforge.server.permission.nodes.PermissionNode;
import net.minecraftforge.server.permission.nodes.PermissionTypes;

/**
 * The mod's permission node: who may use {@code /weapons}. By default,
 * players with op level 2.
 */
public final class WeaponsPermissions {

    public static final PermissionNode<Boolean> COMMAND = new PermissionNode<>(PcaWeapons.MODID, "command",
            PermissionTypes.BOOLEAN, (player, uuid, context) -> player != null && player.m_20310_(2));

    private WeaponsPermissions() {
    }

    public static void onGather(PermissionGatherEvent.Nodes event) {
        event.addNodes(COMMAND);
    }
}
