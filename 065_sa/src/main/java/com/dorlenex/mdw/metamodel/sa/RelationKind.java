/*
 * Enumerates EMF relation kinds, each with a numeric code and a display name. getLiteral returns
 * the constant name, and the codes are not in ascending order.
 */
package com.dorlenex.mdw.metamodel.sa;

import org.eclipse.emf.common.util.Enumerator;

public enum RelationKind implements Enumerator {

	EXPANDS_TO(0x0004, "expands to"),
	EXPANDS_FROM(0x0005, "expands from"),
	/**
	 * The four CONNECTS constants share the name "connects", so they can only be told apart by
	 * value or literal.
	 */
	CONNECTS_OUTPUT(0x0006, "connects"),
	CONNECTS_FROM(0x0007, "connects"),
	CONNECTS_INPUT(0x0008, "connects"),
	CONNECTS_TO(0x0009, "connects"),
	EMBEDS(0x001C, "embeds"),
	EMBEDDED_BY(0x001D, "embedded by"),
	ADDRESSES(0x0012, "addresses"),
	IS_ADDRESSED_BY(0x0013, "is addressed by");
	
	private String name;
	private int value;

    RelationKind(int value, String name) {
            this.name = name;
            this.value = value;
    }

    public String getLiteral() {
            return this.name();
    }
    
    public String getName() {
            return this.name;
    }

	public int getValue() {
		return this.value;
	}
}
