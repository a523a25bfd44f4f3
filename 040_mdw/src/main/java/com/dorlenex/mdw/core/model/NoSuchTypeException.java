/*
 * Unchecked exception with only a message constructor, so callers need not declare it.
 */
package com.dorlenex.mdw.core.model;

/**
 * Thrown when a type name or class is not a type of a metamodel.
 */
public class NoSuchTypeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoSuchTypeException(String message) {
		super(message);
	}
}
