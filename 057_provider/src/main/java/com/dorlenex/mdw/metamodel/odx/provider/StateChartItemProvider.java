package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.StateChart;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.StateChart} object.
 * @generated
 */
public class StateChartItemProvider
	extends ODXIdentifiedObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public StateChartItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSemanticPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addSemanticPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StateChart_semantic_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StateChart_semantic_feature", "_UI_StateChart_type"),
				 OdxPackage.eINSTANCE.getStateChart_Semantic(),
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getStateChart_StateTransitions());
			childrenFeatures.add(OdxPackage.eINSTANCE.getStateChart_StartStateSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getStateChart_States());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/StateChart"));
	}

	@Override
	public String getText(Object object) {
		String label = ((StateChart)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_StateChart_type") :
			getString("_UI_StateChart_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(StateChart.class)) {
			case OdxPackage.STATE_CHART__SEMANTIC:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.STATE_CHART__DESC:
			case OdxPackage.STATE_CHART__LONG_NAME:
			case OdxPackage.STATE_CHART__STATE_TRANSITIONS:
			case OdxPackage.STATE_CHART__START_STATE_SNREF:
			case OdxPackage.STATE_CHART__STATES:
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
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getStateChart_StateTransitions(),
				 OdxFactory.eINSTANCE.createStateTransition()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getStateChart_StartStateSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getStateChart_States(),
				 OdxFactory.eINSTANCE.createState()));
	}

}
