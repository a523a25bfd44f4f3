/*
 * Seven fixed priorities with values 0 to 60 in steps of ten, looked up by name. The private
 * constructor makes these the only instances, so comparing them by identity is enough.
 */
package com.dorlenex.mdw.platform.model.viewsupport;

/**
 * Order in which viewer participants (content providers, sorters) are consulted. Lower values
 * come first: HIGHEST is consulted before NORMAL, LOWEST last.
 */
public final class Priority {

	public static final Priority HIGHEST = new Priority("highest", 0);
	public static final Priority HIGHER = new Priority("higher", 10);
	public static final Priority HIGH = new Priority("high", 20);
	public static final Priority NORMAL = new Priority("normal", 30);
	public static final Priority LOW = new Priority("low", 40);
	public static final Priority LOWER = new Priority("lower", 50);
	public static final Priority LOWEST = new Priority("lowest", 60);

	private static final Priority[] VALUES = { HIGHEST, HIGHER, HIGH, NORMAL, LOW, LOWER, LOWEST };

	private final String name;
	private final int value;

	private Priority(String name, int value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Returns the priority of the given name (ignoring case); any other value gives NORMAL.
	 */
	public static Priority get(String name) {
		// Names are compared ignoring case, so "High" gives HIGH; null or an unknown name such as
		// "medium" matches nothing and yields NORMAL.
		for (Priority priority : VALUES) {
			if (priority.name.equalsIgnoreCase(name)) {
				return priority;
			}
		}
		return NORMAL;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
