/*
 * Adapts WriteDiagCommConnector model objects for EMF editors, extending ItemProviderAdapter
 * directly and loading icons and strings through OdxEditPlugin. It lists six child features,
 * including the element's EAnnotations, and builds Create Child entries for the other five. It
 * refreshes the tree when any of those six change. It also qualifies the menu text for the two
 * features that both take Snref children. getChildrenFeatures and notifyChanged must name the same
 * features, or edits to a child list will not reach the viewer.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector;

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

public class WriteDiagCommConnectorItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public WriteDiagCommConnectorItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once and cached. The base ItemProviderAdapter contributes an empty list, so this
		// connector shows no editable properties.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// On the first call the base method creates an empty list. The six features are then added
		// in this order, which is the order their children appear in the tree.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// EAnnotations comes from Ecore's model element, so annotations attached to the
			// connector show as children next to the ODX features.
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteParamValues());
			childrenFeatures.add(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDataSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDataSnpathref());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged, so a child is matched against the six children features above.
		return super.getChildFeature(object, child);
	}

	public Object getImage(Object object) {
		// The image key resolves against the OdxEditPlugin locator returned by getResourceLocator
		// below.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/WriteDiagCommConnector"));
	}

	@Override
	public String getText(Object object) {
		// No attribute of the object is read, so every connector gets the same label and several
		// connectors in one list show identical text.
		return getString("_UI_WriteDiagCommConnector_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Brings cached child wrappers in line with the model before the viewer refresh below.
		updateChildren(notification);

		switch (notification.getFeatureID(WriteDiagCommConnector.class)) {
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__EANNOTATIONS:
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF:
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF:
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES:
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF:
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF:
				// Asks for a content refresh only, because the label is constant and cannot change
				// with these features.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Any other feature is left to the base class handling.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Base candidates come first. Each entry below pairs a feature with a fresh prototype that
		// the editor can insert.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// WriteDiagCommRef accepts eleven candidates, the plain ODXLink plus ten reference
		// classes. This is the same set offered for info component references on
		// VehicleInformation.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE
				.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE
				.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE
				.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE
				.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE
				.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE
				.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommRef(), OdxFactory.eINSTANCE
				.createStateTransitionRef()));

		// This entry and the WriteDataSnref one both offer a Snref, which is why
		// getCreateChildText qualifies their labels.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommSnref(), OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteParamValues(), OdxFactory.eINSTANCE
				.createWriteParamValue()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDataSnref(), OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDataSnpathref(), OdxFactory.eINSTANCE.createSnpathref()));
	}

	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// Identity comparison works because each feature object is a single instance obtained from
		// the package.
		boolean qualify = childFeature == OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDiagCommSnref()
				|| childFeature == OdxPackage.eINSTANCE.getWriteDiagCommConnector_WriteDataSnref();

		if (qualify) {
			// Fills the text2 pattern with child type, feature name and owner type as arguments 0
			// to 2. A new Snref under WriteDataSnref then reads differently from one under
			// WriteDiagCommSnref.
			return getString("_UI_CreateChild_text2", new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		// All other features, including WriteDataSnpathref, keep the base wording.
		return super.getCreateChildText(owner, feature, child, selection);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// The shared plugin instance supplies the icons and translated strings used by getImage,
		// getText and getCreateChildText.
		return OdxEditPlugin.INSTANCE;
	}
}
