/*
 * Adapts a SpecHierarchy node for tree and property views, on top of the inherited access-control
 * behaviour. It adds three property descriptors after the inherited ones and one children feature,
 * so hierarchy nodes nest recursively. A change to isTableInternal only relabels the node, and a
 * change to the child list refreshes its content. The child-creation menu offers a new nested
 * SpecHierarchy under the same feature that supplies the tree children.
 */
package com.dorlenex.mdw.metamodel.reqif.provider;

import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.reqif.SpecHierarchy} object.
 */
public class SpecHierarchyItemProvider extends AccessControlledElementItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public SpecHierarchyItemProvider(AdapterFactory adapterFactory) {
		// The factory is cast to ComposeableAdapterFactory when descriptors are built, so it must
		// be composeable.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built only when the inherited cache is still null, so these three entries are appended
		// once.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// The three descriptors are appended in this order, after whatever the superclass
			// added.
			addIsTableInternalPropertyDescriptor(object);
			addEditableAttsPropertyDescriptor(object);
			addObjectPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the isTableInternal feature.
	 */
	protected void addIsTableInternalPropertyDescriptor(Object object) {
		// Settable, single line, unsorted, with the boolean icon and no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SpecHierarchy_isTableInternal_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SpecHierarchy_isTableInternal_feature", "_UI_SpecHierarchy_type"),
				 ReqifPackage.Literals.SPEC_HIERARCHY__IS_TABLE_INTERNAL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the editableAtts feature.
	 */
	protected void addEditableAttsPropertyDescriptor(Object object) {
		// Unlike the boolean descriptor, this one sorts its choices and passes no static image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SpecHierarchy_editableAtts_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SpecHierarchy_editableAtts_feature", "_UI_SpecHierarchy_type"),
				 ReqifPackage.Literals.SPEC_HIERARCHY__EDITABLE_ATTS,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the object feature.
	 */
	protected void addObjectPropertyDescriptor(Object object) {
		// Settable and sorted like editableAtts, with no image, category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SpecHierarchy_object_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SpecHierarchy_object_feature", "_UI_SpecHierarchy_type"),
				 ReqifPackage.Literals.SPEC_HIERARCHY__OBJECT,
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
		// The superclass fills the list first and the children reference is appended once.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Children of a hierarchy node are themselves hierarchy nodes, so the tree can nest to
			// any depth.
			childrenFeatures.add(ReqifPackage.Literals.SPEC_HIERARCHY__CHILDREN);
		}
		return childrenFeatures;
	}

	/**
	 * Only delegates; change it if a child type needs a feature other than the one picked by
	 * default.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns SpecHierarchy.gif.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon key is resolved by the plugin's locator, and overlayImage may decorate the
		// result.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SpecHierarchy"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label uses the long name from the adapted object.
		String label = ((SpecHierarchy)object).getLongName();
		// A null or empty long name gives the bare type string; with type string T and long name
		// "Intro", the result is "T Intro".
		return label == null || label.length() == 0 ?
			getString("_UI_SpecHierarchy_type") :
			getString("_UI_SpecHierarchy_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers are updated before any viewer notification is sent.
		updateChildren(notification);

		switch (notification.getFeatureID(SpecHierarchy.class)) {
			// A label-only update, with no content refresh.
			case ReqifPackage.SPEC_HIERARCHY__IS_TABLE_INTERNAL:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			// The child list changed, so the content is refreshed and the label left alone.
			case ReqifPackage.SPEC_HIERARCHY__CHILDREN:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Every other feature, including inherited ones, goes to the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited child options come first.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A fresh SpecHierarchy is created on each call as the prototype for a nested child.
		newChildDescriptors.add
			(createChildParameter
				(ReqifPackage.Literals.SPEC_HIERARCHY__CHILDREN,
				 ReqifFactory.eINSTANCE.createSpecHierarchy()));
	}

}
