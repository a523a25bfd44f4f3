/*
 * Adapts Dtcs containers for EMF editors. It shows each container under a fixed type label,
 * exposes annotations, DTC references and DTC entries as tree children, and lists the objects a
 * user may add. The child feature list is built on the first call and cached in an inherited
 * field. A change to any of the three child features refreshes the viewer's content without
 * touching the label.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Dtcs;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class DtcsItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public DtcsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// No rows are added beyond the superclass's, so the property sheet shows only what the
		// base adapter provides.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The order of the adds sets the order of children in a tree: annotations first, then
		// references, then DTC entries.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getDtcs_DtcRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDtcs_Dtc());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Dtcs"));
	}

	@Override
	public String getText(Object object) {
		// The label is the same for every instance and ignores the contained references and
		// entries.
		return getString("_UI_Dtcs_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Cached children must match the model before the viewer notification is sent.
		updateChildren(notification);

		switch (notification.getFeatureID(Dtcs.class)) {
		case OdxPackage.DTCS__EANNOTATIONS:
		case OdxPackage.DTCS__DTC_REF:
		case OdxPackage.DTCS__DTC:
			// All three features are containments, so a change updates the tree content but never
			// the label.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Other features fall through to the superclass.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// DtcRef accepts eleven link classes, one descriptor each, so the new-child menu offers
		// every kind of reference.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_DtcRef(), OdxFactory.eINSTANCE.createStateTransitionRef()));

		// This adds a single choice for DTC entries. Annotations get no new-child descriptor from
		// this class.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcs_Dtc(), OdxFactory.eINSTANCE.createDtc()));
	}

	public ResourceLocator getResourceLocator() {
		// This locator resolves the icon in getImage and the strings fetched with getString.
		return OdxEditPlugin.INSTANCE;
	}

}
