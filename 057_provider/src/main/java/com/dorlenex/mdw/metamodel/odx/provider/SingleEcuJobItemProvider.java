package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SingleEcuJob;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.SingleEcuJob} object.
 * @generated
 */
public class SingleEcuJobItemProvider
	extends DiagCommItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public SingleEcuJobItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getSingleEcuJob_ProgCodes());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSingleEcuJob_InputParams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSingleEcuJob_OutputParams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSingleEcuJob_NegOutputParams());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SingleEcuJob"));
	}

	@Override
	public String getText(Object object) {
		String label = ((SingleEcuJob)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_SingleEcuJob_type") :
			getString("_UI_SingleEcuJob_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(SingleEcuJob.class)) {
			case OdxPackage.SINGLE_ECU_JOB__PROG_CODES:
			case OdxPackage.SINGLE_ECU_JOB__INPUT_PARAMS:
			case OdxPackage.SINGLE_ECU_JOB__OUTPUT_PARAMS:
			case OdxPackage.SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS:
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
				(OdxPackage.eINSTANCE.getSingleEcuJob_ProgCodes(),
				 OdxFactory.eINSTANCE.createProgCode()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSingleEcuJob_InputParams(),
				 OdxFactory.eINSTANCE.createInputParam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSingleEcuJob_OutputParams(),
				 OdxFactory.eINSTANCE.createOutputParam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSingleEcuJob_NegOutputParams(),
				 OdxFactory.eINSTANCE.createNegOutputParam()));
	}

}
