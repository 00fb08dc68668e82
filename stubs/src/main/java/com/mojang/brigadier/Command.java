// Stand-in for Brigadier's Command: what a command node runs with the parsed arguments.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
	int run(CommandContext<S> context);
}
