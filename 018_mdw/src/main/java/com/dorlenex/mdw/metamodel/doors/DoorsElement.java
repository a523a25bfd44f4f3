package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;

/**
 * A Doors element.
 */
public interface DoorsElement extends MDWEObject, OnDemandEObject {
}
