/*
 * Supplies the EMF edit-framework behaviour for TableEntry model objects: property-sheet entries,
 * tree children, label and icon, viewer notifications and the child objects offered for creation.
 * It extends PositionableParamItemProvider. Each list-building method calls the superclass first
 * and then appends the TableEntry-specific items: the target attribute and the table-row-reference
 * child slot. The descriptor and children-feature lists are built once into inherited cached
 * fields, so the first call decides their contents. notifyChanged turns model changes into viewer
 * label updates or content refreshes, depending on which feature changed.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.TableEntry;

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

public class TableEntryItemProvider extends PositionableParamItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public TableEntryItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check makes this a one-time build; later calls return the cached list and
		// ignore the argument.
		if (itemPropertyDescriptors == null) {
			// The superclass fills itemPropertyDescriptors with the inherited descriptors, so the
			// target entry is appended after them.
			super.getPropertyDescriptors(object);

			addTargetPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addTargetPropertyDescriptor(Object object) {
		// The arguments make the property settable, single-line and with unsorted choices, with no
		// category or filter flags. The cast requires the adapter factory to be a
		// ComposeableAdapterFactory, so that value editing can find providers through the root
		// factory.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TableEntry_target_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TableEntry_target_feature", "_UI_TableEntry_type"),
				 OdxPackage.eINSTANCE.getTableEntry_Target(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Children features name the containment slots shown as tree children and used for
		// drag-and-drop and child creation; like the descriptors, they are cached after the first
		// call.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getTableEntry_TableRowRef());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/TableEntry"));
	}

	@Override
	public String getText(Object object) {
		// The object must be a TableEntry. A short name "E1" yields the type string, a space and
		// "E1"; a null or empty name yields the type string alone.
		String label = ((TableEntry)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_TableEntry_type") :
			getString("_UI_TableEntry_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs first so that child wrapper providers are refreshed or disposed before viewers hear
		// about the change.
		updateChildren(notification);

		// Resolves the changed feature to TableEntry's own feature IDs, so inherited features are
		// matched correctly too.
		switch (notification.getFeatureID(TableEntry.class)) {
			case OdxPackage.TABLE_ENTRY__TARGET:
				// Target is a plain value, so only the label is updated (no content refresh);
				// returning skips the superclass's handling.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.TABLE_ENTRY__TABLE_ROW_REF:
				// The row reference is a child slot, so the element's children are refreshed
				// without a label update.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Any other feature is handled by the superclass chain.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Eleven reference types are offered for the row-reference slot, each as a freshly created
		// instance from the factory every time this runs.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTableEntry_TableRowRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

}
