/*
 * A parameter contract made of a declared type name plus yes/no queries for String and each
 * primitive kind, so callers can branch on the kind without parsing the name.
 */
package com.dorlenex.mdw.platform.rdt;

/**
 * A parameter of a project unit (text template, rule, script). Object parameters hold a Java type
 * name; model parameters ({@link ModelParameter}) hold a metamodel ID and a direction.
 */
public interface Parameter extends Member {

	/**
	 * The declared type name, as written in the source.
	 */
	String getTypeName();

	boolean isString();

	boolean isBoolean();

	boolean isInteger();

	boolean isLong();

	boolean isFloat();

	boolean isDouble();

	boolean isShort();

	boolean isCharacter();
}
