package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.MultipleEcuJobSpec;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.MultipleEcuJobSpec} object.
 */
public class MultipleEcuJobSpecItemProvider extends ODXCategoryItemProvider implements IEditingDomainItemProvider,
	IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory.
     * 
     * @param adapterFactory the adapter factory.
     */
    public MultipleEcuJobSpecItemProvider(AdapterFactory adapterFactory) {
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
	// The descriptor list is built once per provider and cached. The superclass fills it, and this
	// class adds no properties of its own, so only the inherited ones show.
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
	    // The superclass call creates the list and adds the five ODXCategory containment features
	    // first, so the five below follow them and children appear in that order.
	    super.getChildrenFeatures(object);
	    childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_MultipleEcuJobs());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_DiagDataDictionarySpec());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_FunctClasss());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_AdditionalAudiences());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs());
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
     * This returns MultipleEcuJobSpec.gif.
     * 
     * @param object the adapted object.
     * @return the image.
     */
    @Override
    public Object getImage(Object object) {
	return overlayImage(object, getResourceLocator().getImage("full/obj16/MultipleEcuJobSpec"));
    }

    /**
     * This returns the label text for the adapted class.
     * 
     * @param object the adapted object.
     * @return the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
	String label = ((MultipleEcuJobSpec) object).getShortName();
	// A null or empty short name yields the type name alone; otherwise a space separates the two,
	// so a type name T and a short name "J1" give "T J1".
	return label == null || label.length() == 0 ? getString("_UI_MultipleEcuJobSpec_type")
		: getString("_UI_MultipleEcuJobSpec_type") + " " + label;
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

	// The literal IDs 9 to 13 must match the feature IDs of the five containment features added in
	// getChildrenFeatures; IDs 4 to 8 fall through to the ODXCategory provider. If the metamodel
	// renumbers its features, these cases must change with it.
	switch (notification.getFeatureID(MultipleEcuJobSpec.class)) {
	// containment features of MultipleEcuJobSpec
	case OdxPackage.MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS:
	case OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC:
	case OdxPackage.MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS:
	case OdxPackage.MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES:
	case OdxPackage.MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS:
	    // A containment change needs a content refresh of the tree but no label update, since the
	    // label depends only on the short name. Returning here keeps the superclass from firing a
	    // second notification.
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
	// The inherited ODXCategory child descriptors come first, and the entries below are appended
	// after them in the order shown.
	super.collectNewChildDescriptors(newChildDescriptors, object);

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_MultipleEcuJobs(),
		OdxFactory.eINSTANCE.createMultipleEcuJob()));

	newChildDescriptors.add(createChildParameter(
		OdxPackage.eINSTANCE.getMultipleEcuJobSpec_DiagDataDictionarySpec(),
		OdxFactory.eINSTANCE.createDiagDataDictionarySpec()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_FunctClasss(),
		OdxFactory.eINSTANCE.createFunctClass()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_AdditionalAudiences(),
		OdxFactory.eINSTANCE.createAdditionalAudience()));

	// ImportRefs is offered once per reference class, from ODXLink through StateTransitionRef, so
	// each concrete type gets its own creation entry. Each call builds a fresh prototype object.
	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createODXLink()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createBaseVariantRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createComparamRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createDynEndDopRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createEcuSharedDataRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createFunctionalGroupRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createLinkComparamRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createPreConditionStateRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createProtocolRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getMultipleEcuJobSpec_ImportRefs(),
		OdxFactory.eINSTANCE.createStateTransitionRef()));
    }

}
