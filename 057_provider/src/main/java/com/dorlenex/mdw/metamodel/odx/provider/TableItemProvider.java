/*
 * Supplies the EMF edit-framework behaviour for Table model objects in the editor. It exposes
 * three string-like attributes as properties and eight containment slots as tree children. It
 * turns changes to them into viewer updates, builds creation descriptors for every child type
 * allowed in each slot, and labels the creation actions. It extends
 * ODXIdentifiedObjectItemProvider, calling the superclass first when building lists and last when
 * handling notifications. Descriptor and children-feature lists are cached in inherited fields
 * after the first call. Because the same reference types fit two different slots,
 * getCreateChildText adds the slot name to those menu labels.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Table;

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

public class TableItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public TableItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The one-time build: the argument only matters on the first call, and later calls return
		// the cached list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// Appended after the inherited descriptors in this order, which is the order the
			// property sheet receives them.
			addKeyLabelPropertyDescriptor(object);
			addStructLabelPropertyDescriptor(object);
			addSemanticPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addKeyLabelPropertyDescriptor(Object object) {
		// Settable, single-line and with unsorted choices. The cast means the adapter factory must
		// be a ComposeableAdapterFactory.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Table_keyLabel_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Table_keyLabel_feature", "_UI_Table_type"),
				 OdxPackage.eINSTANCE.getTable_KeyLabel(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addStructLabelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Table_structLabel_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Table_structLabel_feature", "_UI_Table_type"),
				 OdxPackage.eINSTANCE.getTable_StructLabel(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addSemanticPropertyDescriptor(Object object) {
		// Same settings as the two label properties; only the feature and its display strings
		// differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Table_semantic_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Table_semantic_feature", "_UI_Table_type"),
				 OdxPackage.eINSTANCE.getTable_Semantic(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Built once and cached; these slots decide what the tree shows under a Table and where
		// child creation and drag-and-drop can target.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// The description, long name, SDG and admin data slots come from the other model types
			// that Table also implements, and they are listed here explicitly.
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
			childrenFeatures.add(OdxPackage.eINSTANCE.getTable_KeyDopRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getTable_TableRowRef());
			// TableRow holds contained row objects, while TableRowRef holds references to rows;
			// both appear as children.
			childrenFeatures.add(OdxPackage.eINSTANCE.getTable_TableRow());
			childrenFeatures.add(OdxPackage.eINSTANCE.getTable_TableDiagCommConnectors());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Table"));
	}

	@Override
	public String getText(Object object) {
		// The object must be a Table. A short name "T1" yields the type string followed by " T1";
		// a null or empty name gives the type string alone.
		String label = ((Table)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_Table_type") :
			getString("_UI_Table_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Updates child wrapper providers before viewers are notified, so a refresh sees the
		// current children.
		updateChildren(notification);

		// Maps the feature to Table's own ID constants, including those for inherited slots such
		// as description and long name.
		switch (notification.getFeatureID(Table.class)) {
			case OdxPackage.TABLE__DESC:
			case OdxPackage.TABLE__LONG_NAME:
			case OdxPackage.TABLE__SDGS:
			case OdxPackage.TABLE__ADMIN_DATA:
			case OdxPackage.TABLE__KEY_DOP_REF:
			case OdxPackage.TABLE__TABLE_ROW_REF:
			case OdxPackage.TABLE__TABLE_ROW:
			case OdxPackage.TABLE__TABLE_DIAG_COMM_CONNECTORS:
				// All eight containment slots refresh the element's content (children) without
				// changing its label.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.TABLE__KEY_LABEL:
			case OdxPackage.TABLE__STRUCT_LABEL:
			case OdxPackage.TABLE__SEMANTIC:
				// The three attribute properties only need a label update; returning keeps the
				// superclass from firing a second notification.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited child descriptors come first, then the twenty-eight listed here: four for the
		// shared slots, eleven reference types for each of the two reference slots, and one each
		// for rows and connectors.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call creates new candidate objects through the factory, so descriptors never share
		// instances.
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
				(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(),
				 OdxFactory.eINSTANCE.createSdg()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
				 OdxFactory.eINSTANCE.createAdminData()));

		// The same eleven reference types offered for the key DOP reference slot are repeated
		// below for the row-reference slot, which is why their menu labels need qualifying.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_KeyDopRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRowRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		// The only entry for the contained-row slot is a new TableRow.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableRow(),
				 OdxFactory.eINSTANCE.createTableRow()));

		// Diag-comm connectors take a single type, TableDiagCommConnector.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTable_TableDiagCommConnectors(),
				 OdxFactory.eINSTANCE.createTableDiagCommConnector()));
	}

	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// Identity comparison works because package features are singletons from
		// OdxPackage.eINSTANCE. Only the two reference slots that accept overlapping child types
		// are qualified.
		boolean qualify =
			childFeature == OdxPackage.eINSTANCE.getTable_KeyDopRef() ||
			childFeature == OdxPackage.eINSTANCE.getTable_TableRowRef();

		if (qualify) {
			// The text2 pattern receives the child type, the slot name and the owner type. An
			// ODXLink offered for both slots therefore gets two distinguishable labels.
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		// Every other slot takes a distinct child type, so the superclass's default text is enough
		// there.
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
