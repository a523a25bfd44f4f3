/*
 * Decides which tree elements a model reference viewer shows: metamodels and metamodel references
 * pass only if their unique ID is allowed, base model references always pass, connector
 * descriptors pass if in the connector set or if no set exists, and anything else is hidden.
 * Allowed IDs come from one metamodel or from a connector collection's metamodels.
 */
package com.dorlenex.mdw.platform.model.dialogs;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

class ModelReferenceFilter extends ViewerFilter {

  private final Set<String> metamodelIDs;
  /**
   * Left null by the metamodel constructor, which makes select accept every connector descriptor.
   */
  private Set<ConnectorDescriptor> connectors;
  
  ModelReferenceFilter(Metamodel metamodel) {
    this.metamodelIDs = Collections.singleton(metamodel.getUniqueID());
  }
  
  ModelReferenceFilter(Collection<ConnectorDescriptor> connectors) {
    this.metamodelIDs = new HashSet<String>();
    this.connectors = new HashSet<ConnectorDescriptor>();
    for (ConnectorDescriptor connector : connectors) {
      // Connectors sharing one metamodel add its ID only once, since the set drops duplicates.
      this.metamodelIDs.add(connector.getMetamodel().getUniqueID());
      this.connectors.add(connector);
    }
  }
  
  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    if (element instanceof Metamodel) {
      return this.metamodelIDs.contains(((Metamodel) element).getUniqueID());
    } else if (element instanceof MetamodelReference) {
      return this.metamodelIDs.contains(((MetamodelReference) element).getMetamodelID());
    } else if (element instanceof BaseModelReference) {
      return true;
    } else if (element instanceof ConnectorDescriptor) {
      if (this.connectors != null) {
        return this.connectors.contains(element);
      } else {
        return true;
      }
    } else {
      return false;
    }
  }
  
}
