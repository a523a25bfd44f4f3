package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.MatchingBaseVariantParameter;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.MatchingBaseVariantParameter} object.
 * @generated
 */
public class MatchingBaseVariantParameterItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public MatchingBaseVariantParameterItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addExpectedValuePropertyDescriptor(object);
			addUsePhysicalAddressingPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addExpectedValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MatchingBaseVariantParameter_expectedValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MatchingBaseVariantParameter_expectedValue_feature", "_UI_MatchingBaseVariantParameter_type"),
				 OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_ExpectedValue(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addUsePhysicalAddressingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MatchingBaseVariantParameter_usePhysicalAddressing_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MatchingBaseVariantParameter_usePhysicalAddressing_feature", "_UI_MatchingBaseVariantParameter_type"),
				 OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_UsePhysicalAddressing(),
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
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_DiagCommSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_OutParamIfSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_OutParamIfSnpathref());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MatchingBaseVariantParameter"));
	}

	@Override
	public String getText(Object object) {
		String label = ((MatchingBaseVariantParameter)object).getExpectedValue();
		return label == null || label.length() == 0 ?
			getString("_UI_MatchingBaseVariantParameter_type") :
			getString("_UI_MatchingBaseVariantParameter_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(MatchingBaseVariantParameter.class)) {
			case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER__EXPECTED_VALUE:
			case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER__USE_PHYSICAL_ADDRESSING:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER__EANNOTATIONS:
			case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER__DIAG_COMM_SNREF:
			case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER__OUT_PARAM_IF_SNREF:
			case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER__OUT_PARAM_IF_SNPATHREF:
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
				(OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_DiagCommSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_OutParamIfSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingBaseVariantParameter_OutParamIfSnpathref(),
				 OdxFactory.eINSTANCE.createSnpathref()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return OdxEditPlugin.INSTANCE;
	}

}
