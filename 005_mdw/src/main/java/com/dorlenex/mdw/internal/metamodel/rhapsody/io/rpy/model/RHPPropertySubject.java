/*
 * Wraps a property-subject node and gathers the properties of every metaclass beneath it, in node
 * order, into one list. Each metaclass node is wrapped with this subject as its parent, so the
 * properties it returns can be traced back to the subject's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * interface IPropertySubject, first level: collection of IPropertyMetaClass object
 *
 */

class RHPPropertySubject {
  private final Node nodeSubject;
  private final String name;

  public RHPPropertySubject(Node iNodeSubject) {
    nodeSubject = iNodeSubject;
    // The name is read once at construction; later changes to the node's attribute are not seen.
    name = iNodeSubject.getAttribute("_Name");
  }

  String getName() {
    return name;
  }

  List<RHPProperty> getProperties() {
    List<RHPProperty> mdwProperties = new ArrayList<RHPProperty>();
    
    // If the wrapped node is not a subject, the list comes back empty.
    if (nodeSubject.getType() == NodeType.IPROPERTY_SUBJECT) {
      for (Property property: nodeSubject.getAttributes()) {
        if (property.isValueNodes()) {
          for (Node irpyRawContainer: property.getValueNodes()) {
            if (irpyRawContainer.getType() == NodeType.IRPYRAWCONTAINER) {
              for (Property rawProperty: irpyRawContainer.getAttributes()) {
                if (rawProperty.isValueNodes()) {
                  for (Node irpPropertyMetaClass : rawProperty.getValueNodes()) {
                    if (irpPropertyMetaClass.getType() == NodeType.IPROPERTY_METACLASS) {
                      // A new metaclass wrapper is built on every call, so its properties are
                      // fresh objects each time.
                      RHPPropertyMetaClass nodeMetaClass = new RHPPropertyMetaClass(irpPropertyMetaClass, this);
                      mdwProperties.addAll(nodeMetaClass.getProperties());
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return mdwProperties;
  }
}
