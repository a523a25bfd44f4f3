package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.NegOutputParam;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.NegOutputParam} object.
 */
public class NegOutputParamItemProvider extends ODXNamedObjectItemProvider implements IEditingDomainItemProvider,
	IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory.
     * 
     * @param adapterFactory the adapter factory.
     */
    public NegOutputParamItemProvider(AdapterFactory adapterFactory) {
	super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * 
     * @param object the adapted object.
     * @return the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
	// The list is built once and cached. This class adds no properties, so the list is exactly the
	// one the ODXNamedObject provider builds.
	if (itemPropertyDescriptors == null) {
	    super.getPropertyDescriptors(object);

	}
	return itemPropertyDescriptors;
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     * 
     * @param object the adapted object.
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
	if (childrenFeatures == null) {
	    // The superclass creates the list first. Desc and LongName are added here and come before
	    // DopBaseRef in the tree order.
	    super.getChildrenFeatures(object);
	    childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef());
	}
	return childrenFeatures;
    }

    /**
     * Delegates to the superclass to find the feature that holds the given child.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
	return super.getChildFeature(object, child);
    }

    /**
     * This returns NegOutputParam.gif.
     * 
     * @param object the adapted object.
     * @return the image.
     */
    @Override
    public Object getImage(Object object) {
	return overlayImage(object, getResourceLocator().getImage("full/obj16/NegOutputParam"));
    }

    /**
     * This returns the label text for the adapted class.
     * 
     * @param object the adapted object.
     * @return the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
	String label = ((NegOutputParam) object).getShortName();
	// A null or empty short name yields the type name alone; otherwise a short name "P" gives the
	// type name, a space, then "P".
	return label == null || label.length() == 0 ? getString("_UI_NegOutputParam_type")
		: getString("_UI_NegOutputParam_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
     * a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * 
     * @param notification the notification.
     */
    @Override
    public void notifyChanged(Notification notification) {
	updateChildren(notification);

	// Cases 2 to 4 must match the feature IDs of the three containment features listed in
	// getChildrenFeatures; any other ID goes to the superclass.
	switch (notification.getFeatureID(NegOutputParam.class)) {
	// containment features of NegOutputParam
	case OdxPackage.NEG_OUTPUT_PARAM__DESC:
	case OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME:
	case OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF:
	    // Containment changes refresh the children only, because the label is built from the short
	    // name and stays as it is. Returning avoids a second notification from the superclass.
	    fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
	    return;
	default:
	    super.notifyChanged(notification);
	}
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
     * under this object.
     * 
     * @param newChildDescriptors The set of {@link org.eclipse.emf.edit.command.CommandParameter} objects.
     * @param object the adapted object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
	// Inherited descriptors come first, and those below are appended in the order shown.
	super.collectNewChildDescriptors(newChildDescriptors, object);

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
		OdxFactory.eINSTANCE.createDescription()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
		OdxFactory.eINSTANCE.createLongName()));

	// DopBaseRef is offered once per class, ODXLink and each Ref class below, so every concrete
	// type has its own creation entry. The prototypes are created anew on each call.
	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createODXLink()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createBaseVariantRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createComparamRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createDynEndDopRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createEcuSharedDataRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createFunctionalGroupRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createLinkComparamRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createPreConditionStateRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createProtocolRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getNegOutputParam_DopBaseRef(),
		OdxFactory.eINSTANCE.createStateTransitionRef()));
    }

}
