package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Mux;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Mux} object.
 * @generated
 */
public class MuxItemProvider
	extends ComplexDopItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public MuxItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBytePositionPropertyDescriptor(object);
			addIsVisiblePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addBytePositionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Mux_bytePosition_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Mux_bytePosition_feature", "_UI_Mux_type"),
				 OdxPackage.eINSTANCE.getMux_BytePosition(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addIsVisiblePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Mux_isVisible_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Mux_isVisible_feature", "_UI_Mux_type"),
				 OdxPackage.eINSTANCE.getMux_IsVisible(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getMux_SwitchKey());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMux_DefaultCase());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMux_Cases());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Mux"));
	}

	@Override
	public String getText(Object object) {
		String label = ((Mux)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_Mux_type") :
			getString("_UI_Mux_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Mux.class)) {
			case OdxPackage.MUX__BYTE_POSITION:
			case OdxPackage.MUX__IS_VISIBLE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.MUX__SWITCH_KEY:
			case OdxPackage.MUX__DEFAULT_CASE:
			case OdxPackage.MUX__CASES:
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
				(OdxPackage.eINSTANCE.getMux_SwitchKey(),
				 OdxFactory.eINSTANCE.createSwitchKey()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMux_DefaultCase(),
				 OdxFactory.eINSTANCE.createDefaultCase()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMux_Cases(),
				 OdxFactory.eINSTANCE.createCase()));
	}

}
