// Stand-in for Brigadier's CommandContext: the source running a command.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource, String getInput) {}
