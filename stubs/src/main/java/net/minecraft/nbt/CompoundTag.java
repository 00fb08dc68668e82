// Stand-in for Minecraft's CompoundTag: named compounds, strings, doubles, booleans and ints, written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag value) {
		entries.put(key, value);
		return value;
	}

	public void m_128359_(String key, String value) {
		entries.put(key, value);
	}

	public void m_128347_(String key, double value) {
		entries.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		entries.put(key, value);
	}

	public void putInt(String key, int value) {
		entries.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return entries.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public String m_128461_(String key) {
		return entries.get(key) instanceof String value ? value : "";
	}

	/**
	 * Gives 0 unless the value was put as a double; Minecraft also converts a stored int or
	 * boolean.
	 */
	public double m_128459_(String key) {
		return entries.get(key) instanceof Double value ? value : 0;
	}

	public boolean m_128471_(String key) {
		return entries.get(key) instanceof Boolean value && value;
	}

	public int getInt(String key) {
		return entries.get(key) instanceof Integer value ? value : 0;
	}

	/**
	 * Writes the count first, then each key before its type; Minecraft's NBT writes the type
	 * before the key and ends with a zero byte.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(entries.size());
		for (Map.Entry<String, Object> entry : entries.entrySet()) {
			out.writeUTF(entry.getKey());
			if (entry.getValue() instanceof CompoundTag value) {
				out.writeByte(10);
				value.write(out);
			} else if (entry.getValue() instanceof String value) {
				out.writeByte(8);
				out.writeUTF(value);
			} else if (entry.getValue() instanceof Double value) {
				out.writeByte(6);
				out.writeDouble(value);
			} else if (entry.getValue() instanceof Boolean value) {
				out.writeByte(1);
				out.writeBoolean(value);
			} else {
				out.writeByte(3);
				out.writeInt((Integer) entry.getValue());
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int count = in.readInt(); count > 0; count--) {
			String key = in.readUTF();
			tag.entries.put(key, switch (in.readByte()) {
				case 10 -> read(in);
				case 8 -> in.readUTF();
				case 6 -> in.readDouble();
				case 1 -> in.readBoolean();
				default -> in.readInt();
			});
		}
		return tag;
	}
}
