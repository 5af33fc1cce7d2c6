// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import java.util.*;

public record Style(List<ChatFormatting> formats) {
	public static final Style EMPTY = new Style(List.of());

	public Style applyFormats(ChatFormatting... more) {
		List<ChatFormatting> l = new ArrayList<>(formats);
		l.addAll(Arrays.asList(more));
		return new Style(List.copyOf(l));
	}
}
