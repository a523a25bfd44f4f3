/*
 * Builds a link reference by passing the source object, link module, target module and target
 * object, in that order, to LinkRefImpl.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.LinkRefImpl;

/**
 * Link reference.
 */
public abstract class LinkRef {

  public static LinkRef link(ObjectRef sourceObject, ModuleRef linkModule, ModuleRef targetModule, ObjectRef targetObject) {
    return new LinkRefImpl(sourceObject, linkModule, targetModule, targetObject);

  }

}
