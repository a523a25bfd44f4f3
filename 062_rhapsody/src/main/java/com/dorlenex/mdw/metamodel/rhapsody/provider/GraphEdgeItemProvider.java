/*
 * Gives a GraphEdge its icon, a label taken from its interfaceName, and three reference
 * descriptors (source, target, containingArrow). These are added after the descriptors inherited
 * from GraphElementItemProvider, which also supplies the resource locator used for every string
 * and image here. The descriptor list is created once per provider instance and reused.
 * Notifications refresh child wrappers and then go through the GraphElementItemProvider logic, so
 * label refreshes for inherited attributes such as interfaceName come from there.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.GraphEdge} object.
 */
public class GraphEdgeItemProvider extends GraphElementItemProvider {

	public GraphEdgeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * All three references are settable, single-line and sort their choices, and none of them gets
	 * a static image.
	 */
	protected void addSourcePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphEdge_source_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphEdge_source_feature", "_UI_GraphEdge_type"),
				 RhapsodyPackage.eINSTANCE.getGraphEdge_Source(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	protected void addTargetPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphEdge_target_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphEdge_target_feature", "_UI_GraphEdge_type"),
				 RhapsodyPackage.eINSTANCE.getGraphEdge_Target(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	protected void addContainingArrowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphEdge_containingArrow_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphEdge_containingArrow_feature", "_UI_GraphEdge_type"),
				 RhapsodyPackage.eINSTANCE.getGraphEdge_ContainingArrow(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The inherited GraphElement descriptors are added first, so the edge-specific ones
			// follow them.
			super.getPropertyDescriptors(object);

			addSourcePropertyDescriptor(object);
			addTargetPropertyDescriptor(object);
			addContainingArrowPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/GraphEdge")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		// The label uses interfaceName rather than a name feature. For example, interfaceName "e1"
		// gives the type string, a space and "e1", while null or "" gives the type string alone.
		String label = ((GraphEdge)object).getInterfaceName();
		return label == null || label.length() == 0 ?
			getString("_UI_GraphEdge_type") : //$NON-NLS-1$
			getString("_UI_GraphEdge_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		// No edge-specific feature is mapped to a label update, so everything after the child
		// refresh is left to GraphElementItemProvider.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
