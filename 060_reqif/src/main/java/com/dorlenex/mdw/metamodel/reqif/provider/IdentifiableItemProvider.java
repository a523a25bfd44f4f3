/*
 * Adapts Identifiable objects for EMF editors and serves as the base that other providers, such as
 * the EnumValue provider, extend. It exposes four settable properties and lists annotations and
 * alternative IDs as tree children. It offers a new AlternativeID as a child that can be created,
 * labels each object by its long name, and maps model notifications to label or structure
 * refreshes. Property descriptors and child features are cached after the first call, and
 * subclasses append to those same lists after calling up into this class.
 */
package com.dorlenex.mdw.metamodel.reqif.provider;

import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.reqif.Identifiable} object.
 */
public class IdentifiableItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public IdentifiableItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once per provider instance; later calls return the cached list,
		// whatever object is passed.
		if (itemPropertyDescriptors == null) {
			// This call creates the list that the four add calls, and any subclass additions,
			// append to.
			super.getPropertyDescriptors(object);

			// This call order fixes the order desc, identifier, lastChange, longName in the
			// property sheet.
			addDescPropertyDescriptor(object);
			addIdentifierPropertyDescriptor(object);
			addLastChangePropertyDescriptor(object);
			addLongNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the desc feature.
	 */
	protected void addDescPropertyDescriptor(Object object) {
		// All four descriptors share the same settings: settable, not multi-line, sortChoices
		// false, the generic-value icon, and no category or filter flags. Only the feature and its
		// label keys differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Identifiable_desc_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Identifiable_desc_feature", "_UI_Identifiable_type"),
				 ReqifPackage.Literals.IDENTIFIABLE__DESC,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the identifier feature.
	 */
	protected void addIdentifierPropertyDescriptor(Object object) {
		// The description text is formatted from the generic description key with this feature's
		// label and the Identifiable type label.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Identifiable_identifier_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Identifiable_identifier_feature", "_UI_Identifiable_type"),
				 ReqifPackage.Literals.IDENTIFIABLE__IDENTIFIER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the lastChange feature.
	 */
	protected void addLastChangePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Identifiable_lastChange_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Identifiable_lastChange_feature", "_UI_Identifiable_type"),
				 ReqifPackage.Literals.IDENTIFIABLE__LAST_CHANGE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the longName feature.
	 */
	protected void addLongNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Identifiable_longName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Identifiable_longName_feature", "_UI_Identifiable_type"),
				 ReqifPackage.Literals.IDENTIFIABLE__LONG_NAME,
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
		// Subclasses that call this first, as the EnumValue provider does, get these two features
		// ahead of their own.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			// Listing alternative IDs as children lets Add, Remove and Move commands deduce this
			// feature for AlternativeID objects.
			childrenFeatures.add(ReqifPackage.Literals.IDENTIFIABLE__ALTERNATIVE_ID);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A long name of "Door" gives the type label followed by " Door"; a null or empty long
		// name gives the bare type label.
		String label = ((Identifiable)object).getLongName();
		return label == null || label.length() == 0 ?
			getString("_UI_Identifiable_type") :
			getString("_UI_Identifiable_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification is fired.
		updateChildren(notification);

		switch (notification.getFeatureID(Identifiable.class)) {
			// These four settable features trigger a label update without a content refresh.
			case ReqifPackage.IDENTIFIABLE__DESC:
			case ReqifPackage.IDENTIFIABLE__IDENTIFIER:
			case ReqifPackage.IDENTIFIABLE__LAST_CHANGE:
			case ReqifPackage.IDENTIFIABLE__LONG_NAME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			// Annotation and alternative-ID changes alter the children, so the content is
			// refreshed instead of the label.
			case ReqifPackage.IDENTIFIABLE__EANNOTATIONS:
			case ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Unmatched features, for example those added by subclasses, go on to ItemProviderAdapter.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// An AlternativeID newly created by the factory singleton is offered as the prototype
		// child for the alternativeID feature.
		newChildDescriptors.add
			(createChildParameter
				(ReqifPackage.Literals.IDENTIFIABLE__ALTERNATIVE_ID,
				 ReqifFactory.eINSTANCE.createAlternativeID()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Subclasses that do not override this, such as the EnumValue provider, resolve their
		// strings and icons here too.
		return ReqifEditPlugin.INSTANCE;
	}

}
