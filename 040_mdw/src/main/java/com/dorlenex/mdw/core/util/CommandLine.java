/*
 * Holds two argument arrays for a process, the workbench arguments and those passed on to the
 * application. Both start as a shared empty array and are never null, because each setter replaces
 * a null argument with that empty array.
 */
package com.dorlenex.mdw.core.util;

/**
 * The command line of a MetaDataWorkbench process: the arguments the workbench was started with,
 * and the application arguments that are handed on to the application it runs.
 */
public class CommandLine {

	/**
	 * Shared by all instances because a zero-length array has no elements that could change.
	 */
	private static final String[] NO_ARGS = new String[0];

	private String[] args = NO_ARGS;
	private String[] applicationArgs = NO_ARGS;

	/**
	 * Creates a command line with no arguments.
	 */
	public CommandLine() {
		super();
	}

	/**
	 * Returns the arguments.
	 * 
	 * @return the arguments, never null
	 */
	public String[] getArgs() {
		// Returns the stored array itself and not a copy, so a caller that changes it changes this
		// command line.
		return args;
	}

	/**
	 * Sets the arguments. Null means no argument.
	 * 
	 * @param args the arguments
	 */
	public void setArgs(String[] args) {
		// Keeps a reference to the caller's array without copying it.
		this.args = (args != null) ? args : NO_ARGS;
	}

	/**
	 * Returns the application arguments.
	 * 
	 * @return the application arguments, never null
	 */
	public String[] getApplicationArgs() {
		return applicationArgs;
	}

	/**
	 * Sets the application arguments. Null means no argument.
	 * 
	 * @param applicationArgs the application arguments
	 */
	public void setApplicationArgs(String[] applicationArgs) {
		// Same rule as setArgs: null becomes the shared empty array.
		this.applicationArgs = (applicationArgs != null) ? applicationArgs : NO_ARGS;
	}
}
