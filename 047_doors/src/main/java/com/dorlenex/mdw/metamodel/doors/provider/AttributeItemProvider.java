package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Attribute} object.
 */
public class AttributeItemProvider extends NamedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public AttributeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built on the first call and reused afterwards. One provider serves every
		// Attribute, so no descriptor may depend on the object passed in.
		if (itemPropertyDescriptors == null) {
			// The super call must run first so the list exists before the adds below append to it.
			// Inherited descriptors therefore come ahead of these.
			super.getPropertyDescriptors(object);

			// Descriptors are appended in this order, so reordering these calls reorders the list
			// returned.
			addDefaultValuePropertyDescriptor(object);
			addExistsForObjectsPropertyDescriptor(object);
			addExistsForModulePropertyDescriptor(object);
			addInheritValuePropertyDescriptor(object);
			addAffectChangeBarsPropertyDescriptor(object);
			addAffectChangeDatesPropertyDescriptor(object);
			addGenerateHistoryPropertyDescriptor(object);
			addMultiValuedPropertyDescriptor(object);
			addSystemPropertyDescriptor(object);
			addTypePropertyDescriptor(object);
			addDxlPropertyDescriptor(object);
			addReadOnlyPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Default Value feature.
	 */
	protected void addDefaultValuePropertyDescriptor(Object object) {
		// The root factory is passed so that values of any type in the composed factory get labels
		// and images. The flags mean settable, not multi-line and unsorted choices, with no
		// category or filter flags.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_defaultValue_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_defaultValue_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__DEFAULT_VALUE, true,
						false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the Exists For Objects feature.
	 */
	protected void addExistsForObjectsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_existsForObjects_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_existsForObjects_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_OBJECTS,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the Exists For Module feature.
	 */
	protected void addExistsForModulePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_existsForModule_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_existsForModule_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_MODULE,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the Inherit Value feature.
	 */
	protected void addInheritValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_inheritValue_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_inheritValue_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__INHERIT_VALUE, true,
						false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the Affect Change Bars feature.
	 */
	protected void addAffectChangeBarsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_affectChangeBars_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_affectChangeBars_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_BARS,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the Affect Change Dates feature.
	 */
	protected void addAffectChangeDatesPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_affectChangeDates_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_affectChangeDates_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_DATES,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the Generate History feature.
	 */
	protected void addGenerateHistoryPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_generateHistory_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_generateHistory_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__GENERATE_HISTORY,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the Multi Valued feature.
	 */
	protected void addMultiValuedPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_multiValued_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_multiValued_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__MULTI_VALUED, true,
						false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
						null));
	}

	/**
	 * This adds a property descriptor for the System feature.
	 */
	protected void addSystemPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_system_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_system_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__SYSTEM, true, false,
						false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
						null, null));
	}

	/**
	 * This adds a property descriptor for the Type feature.
	 */
	protected void addTypePropertyDescriptor(Object object) {
		// Type is the only descriptor here with sorted choices, so the values offered for it are
		// ordered. It has no fixed value image.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_type_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_type_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__TYPE, true, false,
						true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Dxl feature.
	 */
	protected void addDxlPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_dxl_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_dxl_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__DXL, true, false,
						false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
						null, null));
	}

	/**
	 * This adds a property descriptor for the Read Only feature.
	 */
	protected void addReadOnlyPropertyDescriptor(Object object) {
		// This is the only descriptor here that is not settable, so Read Only is shown but cannot
		// be edited in the property sheet.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_Attribute_readOnly_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Attribute_readOnly_feature",
								"_UI_Attribute_type"),
						DoorsPackage.Literals.ATTRIBUTE__READ_ONLY, false,
						false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
						null, null));
	}

	/**
	 * This returns the Attribute image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/Attribute"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
	// For example, the name "Priority" gives the type label followed by " Priority". A null or
	// empty name gives the type label alone.
	String label = ((Attribute) object).getName();
		return label == null || label.length() == 0 ? 
			getString("_UI_Attribute_type") :
			getString("_UI_Attribute_type") + " " + label;
	}



	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification goes out, so refreshed
		// viewers see the current children.
		updateChildren(notification);

		// feature IDs of the attribute's own properties whose change refreshes the label
		switch (notification.getFeatureID(Attribute.class)) {
			case DoorsPackage.ATTRIBUTE__DEFAULT_VALUE:
			case DoorsPackage.ATTRIBUTE__EXISTS_FOR_OBJECTS:
			case DoorsPackage.ATTRIBUTE__EXISTS_FOR_MODULE:
			case DoorsPackage.ATTRIBUTE__INHERIT_VALUE:
			case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_BARS:
			case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_DATES:
			case DoorsPackage.ATTRIBUTE__GENERATE_HISTORY:
			case DoorsPackage.ATTRIBUTE__MULTI_VALUED:
			case DoorsPackage.ATTRIBUTE__SYSTEM:
			case DoorsPackage.ATTRIBUTE__DXL:
			case DoorsPackage.ATTRIBUTE__READ_ONLY:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
		// Nothing is added beyond what the inherited method collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
