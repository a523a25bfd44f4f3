/*
 * Supplies the editor view of a LinkSet: its label, icon, property sheet entries, tree children
 * and new-child choices. It extends the named-element provider, so each cached list is built by
 * letting the superclass fill it first and then appending the link-set entries. Model changes
 * arrive in notifyChanged. A change to the links list refreshes the tree content, and any other
 * feature goes on to the superclass, which turns name changes into label refreshes.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.LinkSet} object.
 */
public class LinkSetItemProvider extends NamedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public LinkSetItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once per provider and cached in itemPropertyDescriptors. While the
		// cache is null, the superclass creates and fills the list first, so the inherited name
		// entry comes before source module and target module. Later calls return the cached list
		// whatever object is passed.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSourceModulePropertyDescriptor(object);
			addTargetModulePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Source Module feature.
	 */
	protected void addSourceModulePropertyDescriptor(Object object) {
		// Source module is settable and single line, and its choices are sorted (the third
		// boolean). It has no static image, category or filter flags. The description fills the
		// generic description template with the translated feature and type labels.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_LinkSet_sourceModule_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_LinkSet_sourceModule_feature", "_UI_LinkSet_type"),
				 DoorsPackage.Literals.LINK_SET__SOURCE_MODULE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Target Module feature.
	 */
	protected void addTargetModulePropertyDescriptor(Object object) {
		// Built exactly like the source module entry, sorted choices included, but for the target
		// module feature.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_LinkSet_targetModule_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_LinkSet_targetModule_feature", "_UI_LinkSet_type"),
				 DoorsPackage.Literals.LINK_SET__TARGET_MODULE,
				 true,
				 false,
				 true,
				 null,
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
		// Uses the same lazy pattern as the descriptors: inherited child features first, then
		// links. As a result the tree shows links under a link set, and add, remove and move
		// commands on a link set target that list.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.LINK_SET__LINKS);
		}
		return childrenFeatures;
	}

	/**
	 * Delegates to the inherited lookup of which children feature a given child belongs to.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the LinkSet image.
	 */
	@Override
	public Object getImage(Object object) {
		// Loads the LinkSet icon from the resource locator and passes it through overlayImage for
		// any framework decoration.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/LinkSet")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty name gives the translated type label alone. Otherwise the label is the
		// type label, a space and the name, so a link set named "L1" shows as the type label
		// followed by " L1".
		String label = ((LinkSet) object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_LinkSet_type") : //$NON-NLS-1$
			getString("_UI_LinkSet_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// updateChildren runs first so cached child lists reflect the change before any viewer is
		// told to refresh.
		updateChildren(notification);

		// Feature IDs are resolved relative to LinkSet. A links change fires a content refresh
		// (true) with no label update (false) and returns early. Every other feature falls through
		// to the superclass.
		switch (notification.getFeatureID(LinkSet.class)) {
			case DoorsPackage.LINK_SET__LINKS:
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
		// Starts from the inherited new-child choices, then offers a fresh Link from the factory
		// for the links feature.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.LINK_SET__LINKS,
				 DoorsFactory.eINSTANCE.createLink()));
	}

}
