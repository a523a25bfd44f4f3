/*
 * Collects every property stored under a property-container node into one flat list. It walks
 * container, then raw-container, then subject nodes, and hands each subject to RHPPropertySubject,
 * which hands its metaclasses to RHPPropertyMetaClass. At each level, nodes of any other type are
 * skipped instead of failing.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface IPropertyContainer defines a container for Properties
 * */
class RHPPropertyContainer {

  private final Node propertyContainerNode;

  RHPPropertyContainer(Node iPropertyContainer) {
    propertyContainerNode = iPropertyContainer;
  }

  List<RHPProperty> getProperties() {
    List<RHPProperty> mdwProperties = new ArrayList<RHPProperty>();
    // A node of any other type gives an empty list. Each call builds a fresh list and fresh
    // wrappers.
    if (propertyContainerNode.getType() == NodeType.IPROPERTY_CONTAINER) {
      for (Property property: propertyContainerNode.getAttributes()) {
        // Only attributes whose values are nodes can hold the nested containers; scalar attributes
        // are passed over.
        if (property.isValueNodes()) {
          for (Node irpyRawContainer: property.getValueNodes()) {
            if (irpyRawContainer.getType() == NodeType.IRPYRAWCONTAINER) {
              for (Property rawProperty: irpyRawContainer.getAttributes()) {
                if (rawProperty.isValueNodes()) {
                  for (Node irpPropertySubject : rawProperty.getValueNodes()) {
                    if (irpPropertySubject.getType() == NodeType.IPROPERTY_SUBJECT) {
                      RHPPropertySubject nodeSubject = new RHPPropertySubject(irpPropertySubject);
                      mdwProperties.addAll(nodeSubject.getProperties());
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
