// Stand-in for Brigadier's ArgumentType: reads one word of a command line.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String word);
}
