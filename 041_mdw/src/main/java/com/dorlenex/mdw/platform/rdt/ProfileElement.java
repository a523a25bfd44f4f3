/*
 * A profile member with an abstract flag, a base class, stereotype names and parent names.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.List;

public interface ProfileElement extends Member {
	
	Profile getProfile();

	boolean isAbstract();

	String getBaseClassName();

	List getStereotypeNames();

	List getParentNames();

}
