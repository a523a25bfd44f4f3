/*
 * Wraps a metaclass node, the level below a subject, and turns its property nodes into RHPProperty
 * objects. Each property gets this wrapper as its parent, so it can reach the metaclass name and,
 * through getSubject, the subject. The walk through raw containers matches the subject and
 * container levels.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface IPropertyMetaClass is an intermediate class with a name that contains a collection of IProperty objects
 *
 */

class RHPPropertyMetaClass  {

  private final Node nodeMetaClass;
  private final String name;
  private final RHPPropertySubject subject;


  RHPPropertyMetaClass(Node iNodeMetaClass, RHPPropertySubject subject) {
    nodeMetaClass = iNodeMetaClass;
    // The name is read once here, so later changes to the node's attribute are not seen.
    name = iNodeMetaClass.getAttribute("_Name");
    this.subject = subject;
  }

  String getName() {
    return name;
  }

  RHPPropertySubject getSubject() {
    return subject;
  }


  List<RHPProperty> getProperties() {
    List<RHPProperty> mdwProperties = new ArrayList<RHPProperty>();
    // A node of another type gives an empty list rather than an error.
    if (nodeMetaClass.getType() == NodeType.IPROPERTY_METACLASS) {
      for (Property property: nodeMetaClass.getAttributes()) {
        if (property.isValueNodes()) {
          for (Node irpyRawContainer: property.getValueNodes()) {
            if (irpyRawContainer.getType() == NodeType.IRPYRAWCONTAINER) {
              for (Property rawProperty: irpyRawContainer.getAttributes()) {
                if (rawProperty.isValueNodes()) {
                  for (Node irpProperty : rawProperty.getValueNodes()) {
                    if (irpProperty.getType() == NodeType.IPROPERTY) {
                      // Each call creates new RHPProperty objects. Callers comparing results from
                      // two calls get distinct instances.
                      mdwProperties.add(new RHPProperty(irpProperty, this));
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
