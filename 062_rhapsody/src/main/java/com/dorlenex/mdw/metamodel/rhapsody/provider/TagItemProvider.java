package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Tag} object.
 */
public class TagItemProvider extends VariableItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public TagItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Base feature.
	 */
	protected void addBasePropertyDescriptor(Object object) {
		// This reference is settable and single-line, with sorted choices and no static image or
		// category.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Tag_base_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Tag_base_feature", "_UI_Tag_type"),
				 RhapsodyPackage.eINSTANCE.getTag_Base(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the From Profile feature.
	 */
	protected void addFromProfilePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Tag_fromProfile_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Tag_fromProfile_feature", "_UI_Tag_type"),
				 RhapsodyPackage.eINSTANCE.getTag_FromProfile(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Multiplicity feature.
	 */
	protected void addMultiplicityPropertyDescriptor(Object object) {
		// This attribute has unsorted choices and uses the generic value image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Tag_multiplicity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Tag_multiplicity_feature", "_UI_Tag_type"),
				 RhapsodyPackage.eINSTANCE.getTag_Multiplicity(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Tag Meta Class feature.
	 */
	protected void addTagMetaClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Tag_tagMetaClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Tag_tagMetaClass_feature", "_UI_Tag_type"),
				 RhapsodyPackage.eINSTANCE.getTag_TagMetaClass(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Value feature.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		// This attribute is shown with the generic value image and no sorting of choices.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Tag_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Tag_value_feature", "_UI_Tag_type"),
				 RhapsodyPackage.eINSTANCE.getTag_Value(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Value Specification feature.
	 */
	protected void addValueSpecificationPropertyDescriptor(Object object) {
		// This is a reference descriptor, so its choices are sorted and no static image is given.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Tag_valueSpecification_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Tag_valueSpecification_feature", "_UI_Tag_type"),
				 RhapsodyPackage.eINSTANCE.getTag_ValueSpecification(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds to the collection a description
	 * of the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Nothing is added here; child descriptors come only from the superclass.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the Tag image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Tag"));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The descriptor list is built on the first call only, then returned unchanged on every
		// later call.
		if (itemPropertyDescriptors == null) {
			// This must run first: it creates the list and adds the inherited descriptors.
			super.getPropertyDescriptors(object);

			// The order of these calls is the order in which Tag's own descriptors follow the
			// inherited ones.
			addTagMetaClassPropertyDescriptor(object);
			addValuePropertyDescriptor(object);
			addMultiplicityPropertyDescriptor(object);
			addFromProfilePropertyDescriptor(object);
			addBasePropertyDescriptor(object);
			addValueSpecificationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Tag)object).getName();
		// A null or empty name yields only the type label. Otherwise the label is the type label,
		// one space, then the name.
		return label == null || label.length() == 0 ?
			getString("_UI_Tag_type") :
			getString("_UI_Tag_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// IDs are relative to Tag, so these three cases follow its feature numbering and need
		// updating if that numbering shifts.
		switch (notification.getFeatureID(Tag.class)) {
			case 38:
			case 39:
			case 40:
				// This requests a label update without a content refresh. Returning avoids a
				// second notification from the superclass.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// All other features, including those inherited through the variable provider, are handled
		// by the superclass.
		super.notifyChanged(notification);
	}

}
