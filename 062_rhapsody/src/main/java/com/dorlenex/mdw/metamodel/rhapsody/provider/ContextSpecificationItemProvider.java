/*
 * Supplies the label, icon and property-sheet rows that editors show for a ContextSpecification
 * object, extending the inherited value-specification provider. getPropertyDescriptors lazily
 * appends two rows after the inherited ones and reuses the cached list on later calls.
 * notifyChanged first updates child bookkeeping, then turns one feature of this type into a
 * label-only viewer refresh and passes all other changes to the superclass. Creating new children
 * is left entirely to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ContextSpecificationItemProvider extends ValueSpecificationItemProvider {

	public ContextSpecificationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Multiplicities is shown as a settable, single-line attribute value with the generic value
	 * image and an unsorted choice list.
	 */
	protected void addMultiplicitiesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ContextSpecification_multiplicities_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ContextSpecification_multiplicities_feature", "_UI_ContextSpecification_type"),
				 RhapsodyPackage.eINSTANCE.getContextSpecification_Multiplicities(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Value is settable and single-line with a sorted choice list, and has no static image.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ContextSpecification_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ContextSpecification_value_feature", "_UI_ContextSpecification_type"),
				 RhapsodyPackage.eINSTANCE.getContextSpecification_Value(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	public List getPropertyDescriptors(Object object) {
		// Superclass rows are added first, so multiplicities and then value appear after every
		// inherited row; the null check stops a second call from adding them again.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addMultiplicitiesPropertyDescriptor(object);
			addValuePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ContextSpecification"));
	}

	@Override
	public String getText(Object object) {
		String label = ((ContextSpecification)object).getName();
		// With a name "ctx" the label is the localized type string plus " ctx"; a null or empty
		// name leaves only the type string.
		return label == null || label.length() == 0 ?
			getString("_UI_ContextSpecification_type") :
			getString("_UI_ContextSpecification_type") + " " + label;
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// Feature ID 35 of this class fires a ViewerNotification with no content refresh and a
		// label update, then returns without calling the superclass; any other ID goes to the
		// superclass.
		switch (notification.getFeatureID(ContextSpecification.class)) {
			case 35:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			default:
				super.notifyChanged(notification);
				return;
		}
	}

}
