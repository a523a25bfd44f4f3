/*
 * Provides the editor-facing view of a Generalization: its icon, a label built from its name, and
 * property-sheet descriptors for visibility, isVirtual, extensionPoint and the baseClass and
 * derivedClass references. These descriptors are appended after the ones inherited from
 * ModelElementItemProvider. The descriptor list is built lazily on the first
 * getPropertyDescriptors call and then cached. notifyChanged turns changes of three feature IDs
 * into label-only viewer refreshes and hands everything else to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Generalization} object.
 */
public class GeneralizationItemProvider extends ModelElementItemProvider {

	public GeneralizationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Visibility is an attribute shown with the generic value icon. It is settable, not
	 * multi-line, and its choices are not sorted.
	 */
	protected void addVisibilityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Generalization_visibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Generalization_visibility_feature", "_UI_Generalization_type"),
				 RhapsodyPackage.eINSTANCE.getGeneralization_Visibility(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Uses the boolean value icon, unlike the other attribute descriptors here, so the property
	 * sheet presents it as a true/false value.
	 */
	protected void addIsVirtualPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Generalization_isVirtual_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Generalization_isVirtual_feature", "_UI_Generalization_type"),
				 RhapsodyPackage.eINSTANCE.getGeneralization_IsVirtual(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addExtensionPointPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Generalization_extensionPoint_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Generalization_extensionPoint_feature", "_UI_Generalization_type"),
				 RhapsodyPackage.eINSTANCE.getGeneralization_ExtensionPoint(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Reference descriptors pass true for sortChoices and give no static image, so the candidate
	 * classes are offered in sorted order.
	 */
	protected void addBaseClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Generalization_baseClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Generalization_baseClass_feature", "_UI_Generalization_type"),
				 RhapsodyPackage.eINSTANCE.getGeneralization_BaseClass(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Uses the same settings as baseClass, so both ends of the generalization can be edited from
	 * the property sheet.
	 */
	protected void addDerivedClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Generalization_derivedClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Generalization_derivedClass_feature", "_UI_Generalization_type"),
				 RhapsodyPackage.eINSTANCE.getGeneralization_DerivedClass(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * The order of the add calls fixes the order in which these descriptors follow the inherited
	 * ones in the returned list.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addVisibilityPropertyDescriptor(object);
			addIsVirtualPropertyDescriptor(object);
			addExtensionPointPropertyDescriptor(object);
			addBaseClassPropertyDescriptor(object);
			addDerivedClassPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Generalization")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		String label = ((Generalization)object).getName();
		// For example, a name "g" gives the localized type string, a space and "g", while a null
		// or empty name gives the type string alone.
		return label == null || label.length() == 0 ?
			getString("_UI_Generalization_type") : //$NON-NLS-1$
			getString("_UI_Generalization_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs are resolved relative to Generalization, so the case values count inherited
		// features as well as its own.
		switch (notification.getFeatureID(Generalization.class)) {
			case 35:
			case 36:
			case 37:
				// For these IDs the viewer gets a label update without a content refresh, and
				// returning here skips the superclass handling.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Any other feature, including inherited ones, is passed to ModelElementItemProvider.
		super.notifyChanged(notification);
	}

}
