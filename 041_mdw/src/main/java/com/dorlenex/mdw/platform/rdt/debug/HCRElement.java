/*
 * Lets debug model elements report whether they are out of synch.
 */
package com.dorlenex.mdw.platform.rdt.debug;

public interface HCRElement {
	boolean isOutOfSynch();
}
