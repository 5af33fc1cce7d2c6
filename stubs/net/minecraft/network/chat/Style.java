// Stand-in for Minecraft's Style: the formats applied to a component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.ChatFormatting;

public record Style(List<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(List.of());

    public Style applyFormats(ChatFormatting... more) {
        List<ChatFormatting> l = new ArrayList<>(formats);
        l.addAll(Arrays.asList(more));
        return new Style(List.copyOf(l));
    }
}
