/*
 * A single public static field that anyone can change, so one global context is shared by every
 * workbench in the JVM. Because the field is null unless a host sets it, code must check it before
 * calling setString.
 */
package com.dorlenex.mdw.core.compatibility;

/**
 * Compatibility with scripts written for former versions, which read global string values such as
 * "generationDirectory" from a global context. The workbench keeps such values up to date in
 * {@link #globalContext} when a host has set one; by default there is none.
 */
public final class Compatibility {

	/**
	 * Holds global string values for former scripts.
	 */
	public interface GlobalContext {

		/**
		 * Sets a global string value.
		 * 
		 * @param name the name of the value
		 * @param value the value
		 */
		void setString(String name, String value);
	}

	/**
	 * The global context of former scripts, or null when there is none.
	 */
	public static GlobalContext globalContext;

	private Compatibility() {
		// prevent instantiation
	}
}
