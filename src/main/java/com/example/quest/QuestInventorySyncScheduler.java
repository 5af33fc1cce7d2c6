/*
 * Once a second walks each online player's quests: a quest whose place check passes is set
 * straight to complete, and every inventory slot holding that quest's book is renamed with
 * current/required.
 */
package com.example.quest;

import com.example.PlayerDataManager;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** Once a second, completes place objectives where the player is and renames quest books with progress. */
public class QuestInventorySyncScheduler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // 20 ticks, one second.
            if (server.getTickCount() % 20 != 0) return;
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                for (ActiveQuest quest : PlayerDataManager.get(player).questProgress.all()) {
                    // Done quests skip the place check; which objectives it accepts is decided
                    // inside StructureObjectiveChecker.
                    if (!quest.isDone() && StructureObjectiveChecker.isPlayerInside(player.level(), player, quest)) {
                        // Completion jumps straight to required rather than counting up, e.g. 0/1
                        // becomes 1/1 in one pass.
                        quest.current = quest.required;
                    }
                    // Every container slot is scanned, so a book anywhere in the inventory is
                    // renamed.
                    for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                        if (QuestBookFactory.isQuestBookFor(player.getInventory().getItem(i), quest.giverUuid)) {
                            // The name is built after any completion above, so it shows the new
                            // count in the same pass; it is rewritten every second even when
                            // unchanged.
                            player.getInventory().getItem(i).set(DataComponents.CUSTOM_NAME, Component.literal("Quest: " + quest.current + "/" + quest.required));
                        }
                    }
                }
            }
        });
    }
}
