/*
 * Item provider for GraphNode that adds only its own icon and type name in the label; property
 * descriptors, the resource locator and the attribute-driven label updates are all inherited from
 * GraphElementItemProvider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.GraphNode} object.
 */
public class GraphNodeItemProvider extends GraphElementItemProvider {

	public GraphNodeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// No node-specific descriptors follow the inherited GraphElement ones.
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/GraphNode")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		// A null or empty interfaceName gives the node type string alone; otherwise the type
		// string and the interfaceName are joined with a space.
		String label = ((GraphNode)object).getInterfaceName();
		return label == null || label.length() == 0 ?
			getString("_UI_GraphNode_type") : //$NON-NLS-1$
			getString("_UI_GraphNode_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
