package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;

/**
 * Interface for the external connected resource, like IBM Doors.
 * 
 */
public interface ConnectedResource {

  /**
   * Retreives a property value of a logical object belonging to the external
   * resource, and connected to a specified Rhapsody model element.
   * 
   * @param element
   *          The connected model element.
   * @param propertyName
   *          The property name to retreive.
   * @return The property value.
   */
  public String getPropertyValue(ModelElement element, String propertyName);

}
