/*
 * Supplies the editor view of a SequenceDiagram model object: an icon, a label from its name, and
 * property sheet entries for its logical collaboration and related use cases. The descriptor list
 * is created once by the Diagram provider's getPropertyDescriptors, then extended by the two add
 * methods and cached. These add methods append to the shared list, so they need that base call to
 * run first. This provider has no feature-specific handling of its own for notifications.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

public class SequenceDiagramItemProvider extends DiagramItemProvider {
	public SequenceDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Settable and single-line, with sorted choices and no static image or category.
	 */
	protected void addLogicalCollaborationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SequenceDiagram_logicalCollaboration_feature"), getString(
						"_UI_PropertyDescriptor_description", "_UI_SequenceDiagram_logicalCollaboration_feature",
						"_UI_SequenceDiagram_type"),
				RhapsodyPackage.eINSTANCE.getSequenceDiagram_LogicalCollaboration(), true, false, true, null, null,
				null));
	}

	/**
	 * Same settings as the logical collaboration entry.
	 */
	protected void addRelatedUseCasesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_SequenceDiagram_relatedUseCases_feature"), getString(
						"_UI_PropertyDescriptor_description", "_UI_SequenceDiagram_relatedUseCases_feature",
						"_UI_SequenceDiagram_type"),
				RhapsodyPackage.eINSTANCE.getSequenceDiagram_RelatedUseCases(), true, false, true, null, null, null));
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SequenceDiagram")); //$NON-NLS-1$
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		// Only the first call builds the list: inherited Diagram entries, then logical
		// collaboration, then related use cases.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addLogicalCollaborationPropertyDescriptor(object);
			addRelatedUseCasesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public String getText(Object object) {
		String label = ((SequenceDiagram) object).getName();
		// A null or empty name gives only the type label; otherwise the type label, a space and
		// the name.
		return label == null || label.length() == 0 ? getString("_UI_SequenceDiagram_type") : getString("_UI_SequenceDiagram_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// After the children are updated, every notification goes to the Diagram provider
		// unchanged.
		updateChildren(notification);
		super.notifyChanged(notification);
	}
}
