/*
 * Enumerates the three kinds of encyclopedia object as EMF enumerators. getLiteral returns the
 * constant name, while getName returns the display text.
 */
package com.dorlenex.mdw.metamodel.sa;

import org.eclipse.emf.common.util.Enumerator;

public enum MetaClassKind implements Enumerator {

	DIAGRAM(0x0001, "Diagram"),
	SYMBOL(0x0002, "Symbol"),
	DEFINITION(0x0003, "Definition");
	
	private String name;
	private int value;

    MetaClassKind(int value, String name) {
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
