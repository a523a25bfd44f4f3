/*
 * com4j binding of a package, giving its name, numeric and GUID identifiers, modification time as
 * a Date, and its child packages as an IDualCollection.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.Com4jObject;
import com4j.IID;
import com4j.VTID;

import java.util.Date;

@IID("{9D2852E9-0EB2-44A7-BFC7-7762464D4666}")
public abstract interface IDualPackage extends Com4jObject {

	@VTID(8)
	public String name();

	@VTID(16)
	public int packageID();

	@VTID(18)
	public String packageGUID();

	@VTID(24)
	public Date modified();

	@VTID(9)
	public IDualCollection packages();

	@VTID(59)
	public boolean update();

}
