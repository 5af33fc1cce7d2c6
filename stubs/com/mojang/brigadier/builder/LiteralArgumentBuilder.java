// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

/**
 * Holds only a literal and a command, with no child nodes, unlike Brigadier.
 */
public class LiteralArgumentBuilder<S> {
	public final String literal;
	public Command<S> command;

	protected LiteralArgumentBuilder(String literal) { this.literal = literal; }

	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

	public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
