/*
 * Supplies the editor view of a Requirement model object: an icon, a label from its name, property
 * sheet entries, and viewer notifications on change. Property descriptors are built once on
 * demand, inherited entries first and the requirement ID entry last, then cached. Changes to one
 * feature become label refreshes here, and all others go to the Annotation provider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class RequirementItemProvider extends AnnotationItemProvider {
	public RequirementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Settable, single-line entry with unsorted choices, the generic value icon, and no category
	 * or filter flags.
	 */
	protected void addRequirementIDPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Requirement_requirementID_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Requirement_requirementID_feature",
						"_UI_Requirement_type"), RhapsodyPackage.eINSTANCE.getRequirement_RequirementID(), true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Requirement")); //$NON-NLS-1$
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		// Built only on the first call. Later calls return the cached list, so the object argument
		// is then unused.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRequirementIDPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public String getText(Object object) {
		String label = ((Requirement) object).getName();
		// A null or empty name yields just the type label; otherwise the result is the type label,
		// a space and the name.
		return label == null || label.length() == 0 ? getString("_UI_Requirement_type") : getString("_UI_Requirement_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Requirement.class)) {
		// Feature 38 needs only a label update, not a content refresh, and the early return keeps
		// it from reaching super.
		case 38:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}
}
