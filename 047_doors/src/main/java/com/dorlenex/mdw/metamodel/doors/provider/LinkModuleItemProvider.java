/*
 * Adapts a LinkModule for EMF viewers, property sheets and editing commands, on top of
 * ModuleItemProvider. It adds an editable Type attribute descriptor and registers link sets as a
 * containment child feature, each appended after the inherited entries and cached after the first
 * build. It offers a fresh LinkSet as a new-child option. Change handling is split: a Type change
 * triggers a label-only viewer update, a link sets change triggers a structural refresh, and
 * anything else goes to the superclass.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.LinkModule;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.LinkModule} object.
 */
public class LinkModuleItemProvider extends ModuleItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public LinkModuleItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built only while the inherited cache is null. Type is appended after the
		// module's inherited descriptors, and every later call returns the cached list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Type feature.
	 */
	protected void addTypePropertyDescriptor(Object object) {
		// Type is a settable, single-line, unsorted attribute shown with the generic value image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_LinkModule_type_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_LinkModule_type_feature", "_UI_LinkModule_type"),
				 DoorsPackage.Literals.LINK_MODULE__TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The superclass fills the list first, so link sets follow any inherited child features in
		// the tree. They are also the last candidate the inherited lookup considers when choosing
		// a feature for an add, remove or move.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.LINK_MODULE__LINK_SETS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged, so the child-to-feature choice follows the superclass over the list
		// above.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the LinkModule image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/LinkModule")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((LinkModule) object).getName();
		// Example: a module named "Trace" shows the LinkModule type string followed by " Trace". A
		// null or empty name leaves only the type string.
		return label == null || label.length() == 0 ?
			getString("_UI_LinkModule_type") : //$NON-NLS-1$
			getString("_UI_LinkModule_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The two cases differ in their flags. Type is a plain attribute, so only the label is
		// updated (false, true). Link sets change the tree structure, so they get a content
		// refresh without a label update (true, false). Both return early to avoid the superclass
		// handling.
		switch (notification.getFeatureID(LinkModule.class)) {
			case DoorsPackage.LINK_MODULE__TYPE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DoorsPackage.LINK_MODULE__LINK_SETS:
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

		// Appended after the inherited options. A new LinkSet prototype is created by the
		// DoorsFactory singleton on each call.
		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.LINK_MODULE__LINK_SETS,
				 DoorsFactory.eINSTANCE.createLinkSet()));
	}

}
