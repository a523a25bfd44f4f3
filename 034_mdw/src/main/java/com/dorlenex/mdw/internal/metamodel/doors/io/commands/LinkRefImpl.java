/*
 * Immutable value that holds the four parts of a link: the source object, the module that stores
 * the link, the target module and the target object. Command fragments in this package read the
 * parts through the package-private getters when they generate script text.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.LinkRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

/**
 * A reference to a link between two modules.
 */
public class LinkRefImpl extends LinkRef {
  private final ObjectRef sourceObject;
  private final ModuleRef linkModule;
  private final ModuleRef targetModule;
  private final ObjectRef targetObject;

  public LinkRefImpl(ObjectRef sourceObject, ModuleRef linkModule, ModuleRef targetModule, ObjectRef targetObject) {
    this.sourceObject = sourceObject;
    this.linkModule = linkModule;
    this.targetModule = targetModule;
    this.targetObject = targetObject;
  }

  ObjectRef getSourceObject() {
    return this.sourceObject;
  }

  ModuleRef getLinkModule() {
    return this.linkModule;
  }

  /**
   * Kept apart from targetObject so that each target module can be loaded once and shared by
   * several links.
   */
  ModuleRef getTargetModule() {
    return this.targetModule;
  }

  ObjectRef getTargetObject() {
    return this.targetObject;
  }
}
