/*
 * com4j binding of the application automation object, giving access to its repository and project
 * interfaces.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.Com4jObject;
import com4j.IID;
import com4j.VTID;

@IID("{4AF832A5-4BE5-4A55-A0B9-E69726B15D8B}")
public abstract interface IDualApp extends Com4jObject {

	@VTID(7)
	IDualRepository repository();

	@VTID(8)
	IDualProject project();

}
