package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Reject any element that is not a Metamodel or a ConnectorDescriptor, or a metamodel or
 * connector descriptor that is not among the accepted ones.
 */
class MetamodelFilter extends ViewerFilter {

    private final Set metamodelIDs;
    /**
     * Null when built from a single metamodel. In that case every connector under an accepted
     * metamodel passes.
     */
    private Set connectors;

    public MetamodelFilter(Metamodel metamodel) {
        this.metamodelIDs = Collections.singleton(metamodel.getUniqueID());
    }

    /**
     * Each connector's metamodel is accepted too, so connectors keep a visible parent node. An
     * empty collection accepts nothing.
     */
    public MetamodelFilter(Collection connectors) {
        this.metamodelIDs = new HashSet();
        this.connectors = new HashSet();
        for (Iterator i = connectors.iterator(); i.hasNext();) {
            ConnectorDescriptor connector = (ConnectorDescriptor) i.next();
            metamodelIDs.add(connector.getMetamodel().getUniqueID());
            this.connectors.add(connector);
        }
    }

    /**
     * Any element that is neither a Metamodel nor a ConnectorDescriptor is always rejected.
     */
    public boolean select(Viewer viewer, Object parentElement, Object element) {
        if (element instanceof Metamodel) {
            return metamodelIDs.contains(((Metamodel) element).getUniqueID());
        } else if (element instanceof ConnectorDescriptor) {
            // TRUE if we don't know what connectors are interesting (then any connector of an interesting metamodel will be displayed)
            // TRUE if the connector is interesting, but ONLY if it is displayed under its metamodel
            return connectors != null ? this.connectors.contains(element) : true;
        } else {
            return false;
        }
    }
}
