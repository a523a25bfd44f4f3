/*
 * Adapts a Folder model object for EMF-based viewers and editors. It supplies the folder's tree
 * label and icon, and makes the baseline set definitions its only extra child feature. It turns
 * model change notifications into viewer notifications. Property descriptors and children features
 * are built once on the first call, on top of the lists built by AggregatedElementItemProvider.
 * After that they are cached in the inherited fields and returned unchanged.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Folder} object.
 */
public class FolderItemProvider extends AggregatedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public FolderItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Lazy cache: only the first call builds the list, through the superclass. Later calls
		// return the same list whatever object is passed, so the object argument matters only the
		// first time. Folder adds no properties of its own.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The superclass creates and fills the inherited childrenFeatures list first. The add that
		// follows therefore always runs against a non-null list, and the baseline set definitions
		// come after any inherited child features in tree order.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.FOLDER__BASELINE_SET_DEFINITIONS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Only delegates, so choosing which children feature holds a given child works exactly as
		// in the superclass.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Folder image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Folder")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Folder) object).getName();
		// A null or empty name falls back to the bare type string. A name such as "Specs" yields
		// the type string, a space, then "Specs".
		return label == null || label.length() == 0 ?
			getString("_UI_Folder_type") : //$NON-NLS-1$
			getString("_UI_Folder_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// The cached child wrappers are updated before any viewer is notified, so a refresh never
		// sees stale children.
		updateChildren(notification);

		// The feature ID is read in Folder's own numbering. A change to the baseline set
		// definitions fires a content refresh without a label update and returns. Every other
		// feature falls through to the superclass handler.
		switch (notification.getFeatureID(Folder.class)) {
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Offers a freshly created BaselineSetDefinition as a prototype child, after whatever
		// child options the superclass contributed. A new instance is made on every call.
		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.FOLDER__BASELINE_SET_DEFINITIONS,
				 DoorsFactory.eINSTANCE.createBaselineSetDefinition()));
	}

}
