/*
 * Adapts an InstanceSpecification for editor views by adding property descriptors for the
 * classifier and instanceSlots references after the ones from ModelElementItemProvider. It also
 * supplies the icon and labels each instance by name. Descriptors are built once per provider and
 * cached in itemPropertyDescriptors. Notifications refresh child wrappers and then go straight to
 * the superclass, because none of this class's own features is mapped to a label update.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification} object.
 */
public class InstanceSpecificationItemProvider extends ModelElementItemProvider {

	public InstanceSpecificationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * classifier is a settable reference whose choices are sorted; no static image is given.
	 */
	protected void addClassifierPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_InstanceSpecification_classifier_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_InstanceSpecification_classifier_feature", "_UI_InstanceSpecification_type"),
				 RhapsodyPackage.eINSTANCE.getInstanceSpecification_Classifier(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * instanceSlots uses the same descriptor settings as classifier.
	 */
	protected void addInstanceSlotsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_InstanceSpecification_instanceSlots_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_InstanceSpecification_instanceSlots_feature", "_UI_InstanceSpecification_type"),
				 RhapsodyPackage.eINSTANCE.getInstanceSpecification_InstanceSlots(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The inherited descriptors come first, then classifier, then instanceSlots.
			super.getPropertyDescriptors(object);

			addClassifierPropertyDescriptor(object);
			addInstanceSlotsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/InstanceSpecification")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		// For example, name "i1" gives the type string, a space and "i1", while a null or empty
		// name gives the type string alone.
		String label = ((InstanceSpecification)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_InstanceSpecification_type") : //$NON-NLS-1$
			getString("_UI_InstanceSpecification_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// All feature changes, including classifier and instanceSlots, are handled by the
		// superclass.
		super.notifyChanged(notification);
	}

}
