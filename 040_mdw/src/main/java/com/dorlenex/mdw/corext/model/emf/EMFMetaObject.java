package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.corext.model.MetaObject;

/**
 * A meta object backed by an EMF EClass.
 */
public interface EMFMetaObject extends MetaObject {
}
