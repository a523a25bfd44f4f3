/*
 * A macro is a method element adding no members of its own.
 */
package com.dorlenex.mdw.platform.rdt;

public interface Macro extends MethodElement {
	
	
}
