/*
 * A model type backed by a metamodel and a meta-object, possibly profile-based with a profile
 * element, and identified by a string ID.
 */
package com.dorlenex.mdw.platform.rdt;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

public interface Type extends MDWElement {
	
	boolean isResolved();

    Metamodel getMetamodel();

	MetaObject getMetaObject();

	boolean isAbstract();
	
	boolean isProfileBased();
	
	ProfileElement getProfileElement();
	
	String getID();
	
}
