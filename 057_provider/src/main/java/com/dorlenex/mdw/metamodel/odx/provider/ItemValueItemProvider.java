package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.ItemValue;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ItemValue} object.
 * @generated
 */
public class ItemValueItemProvider
	extends ODXExtensibleObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public ItemValueItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addPhysConstantValuePropertyDescriptor(object);
			addKeyPropertyDescriptor(object);
			addRulePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addPhysConstantValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ItemValue_physConstantValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ItemValue_physConstantValue_feature", "_UI_ItemValue_type"),
				 OdxPackage.eINSTANCE.getItemValue_PhysConstantValue(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ItemValue_key_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ItemValue_key_feature", "_UI_ItemValue_type"),
				 OdxPackage.eINSTANCE.getItemValue_Key(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addRulePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ItemValue_rule_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ItemValue_rule_feature", "_UI_ItemValue_type"),
				 OdxPackage.eINSTANCE.getItemValue_Rule(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
			childrenFeatures.add(OdxPackage.eINSTANCE.getItemValue_Meaning());
			childrenFeatures.add(OdxPackage.eINSTANCE.getItemValue_Description());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ItemValue"));
	}

	@Override
	public String getText(Object object) {
		String label = ((ItemValue)object).getPhysConstantValue();
		return label == null || label.length() == 0 ?
			getString("_UI_ItemValue_type") :
			getString("_UI_ItemValue_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(ItemValue.class)) {
			case OdxPackage.ITEM_VALUE__PHYS_CONSTANT_VALUE:
			case OdxPackage.ITEM_VALUE__KEY:
			case OdxPackage.ITEM_VALUE__RULE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.ITEM_VALUE__AUDIENCE:
			case OdxPackage.ITEM_VALUE__MEANING:
			case OdxPackage.ITEM_VALUE__DESCRIPTION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXAudienceObject_Audience(),
				 OdxFactory.eINSTANCE.createAudience()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getItemValue_Meaning(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getItemValue_Meaning(),
				 OdxFactory.eINSTANCE.createText()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getItemValue_Description(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getItemValue_Description(),
				 OdxFactory.eINSTANCE.createText()));
	}

}
