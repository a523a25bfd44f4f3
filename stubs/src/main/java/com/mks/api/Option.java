/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: a command
 * option, "--name" or "--name=value".
 */
package com.mks.api;

public class Option {

	private final String name;
	private final String value;

	public Option(String name) {
		this(name, null);
	}

	public Option(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value == null ? "--" + name : "--" + name + "=" + value;
	}
}
