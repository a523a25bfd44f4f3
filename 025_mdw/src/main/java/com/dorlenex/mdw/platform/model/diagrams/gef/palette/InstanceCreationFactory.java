package com.dorlenex.mdw.platform.model.diagrams.gef.palette;

import org.eclipse.gef.requests.CreationFactory;

/**
 * A {@link CreationFactory} which does not create a new object, but only provides the object type.
 * <p>
 * This component is not intended to be sub-classed.
 * 
 */
class InstanceCreationFactory implements CreationFactory {

  private final Object type;

  /**
   * Any object is accepted as the type, including null. It is returned unchanged by
   * getObjectType().
   */
  public InstanceCreationFactory(Object type) {
    this.type = type;
  }

  public Object getNewObject() {
    // no object is created by this factory
    return null;
  }

  public Object getObjectType() {
    return type;
  }

}
