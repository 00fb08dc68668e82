// Stand-in for Brigadier's DoubleArgumentType: a word of digits, '.' and '-' read as a double.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class DoubleArgumentType implements ArgumentType<Double> {
	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(String word) {
		try {
			return Double.valueOf(word.matches("[0-9.-]+") ? word : "");
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Invalid double '" + word + "'");
		}
	}
}
