package com.dorlenex.mdw.core.model.emf;

import com.dorlenex.mdw.core.model.MDWObject;

/**
 * A model object implemented with EMF.
 */
public interface MDWEObject extends MDWObject {
}
