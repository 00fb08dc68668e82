// Stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes; a line runs the command of the node it reaches.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public ArgumentBuilder<S> register(ArgumentBuilder<S> command) {
		root.then(command);
		return command;
	}

	public int execute(String input, S source) {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S> found = null;
			for (ArgumentBuilder<S> child : node.children)
				if (found == null && child.requirement.test(source) && (child.type != null || child.name.equals(word))) {
					if (child.type != null)
						arguments.put(child.name, child.type.parse(word));
					found = child;
				}
			if (found == null)
				throw new IllegalArgumentException("Unknown or incomplete command: " + input);
			node = found;
		}
		if (node.command == null)
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
