/*
 * com4j binding of a model element exposing its name, notes and version. Each getter and its
 * setter overload use separate VTIDs.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.Com4jObject;
import com4j.IID;
import com4j.VTID;

@IID("{20073882-CCA7-4E64-BE9C-D381216A4225}")
public abstract interface IDualElement extends Com4jObject {

	@VTID(8)
	String name();

	@VTID(20)
	void notes(String note);

	@VTID(21)
	String notes();

	@VTID(25)
	String version();

	@VTID(24)
	void version(String version);

	@VTID(103)
	boolean update();

}
