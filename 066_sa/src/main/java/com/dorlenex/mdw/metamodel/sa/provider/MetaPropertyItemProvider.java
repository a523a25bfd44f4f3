/*
 * Adapts MetaProperty model objects for EMF editors and viewers. It supplies their label text and
 * icon, one property-sheet descriptor per exposed feature, the MetaKeyedBy containment as the only
 * added child feature, and the new-child template for it. The descriptor list and the
 * children-feature list are both built lazily on the first request and cached in inherited fields.
 * Each build lets the superclass fill in its entries before this class appends its own.
 * notifyChanged turns model change notifications into viewer notifications: attribute changes need
 * only a label refresh, MetaKeyedBy changes need a content refresh, and every other feature is
 * passed to the superclass.
 */
package com.dorlenex.mdw.metamodel.sa.provider;

import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.SaFactory;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.sa.MetaProperty} object.
 */
public class MetaPropertyItemProvider extends EncyclopediaElementItemProvider {
    /**
     * This constructs an instance from a factory.
     */
    public MetaPropertyItemProvider(AdapterFactory adapterFactory) {
        // The factory is kept by the superclass; the descriptor helpers below cast it to
        // ComposeableAdapterFactory, so this provider expects to be created by a composeable
        // factory.
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // The null check makes the build run once per provider instance; later calls return the
        // cached list even for a different object argument, so descriptors must not depend on the
        // object's state.
        if (itemPropertyDescriptors == null) {
            // The superclass call is relied on to create the list and add the inherited
            // descriptors; every add helper below writes into that list and would fail on null if
            // this call were skipped.
            super.getPropertyDescriptors(object);

            // The call order here is the order the descriptors end up in the list, with the
            // inherited ones first.
            addMetaPrpAltLabelLongPropertyDescriptor(object);
            addMetaPrpAltLabelShortPropertyDescriptor(object);
            addMetaPrpDefaultPropertyDescriptor(object);
            addMetaPrpEditFlagsPropertyDescriptor(object);
            addMetaPrpEditLengthPropertyDescriptor(object);
            addMetaPrpEditTypePropertyDescriptor(object);
            addMetaPrpEditTypeNumPropertyDescriptor(object);
            addMetaPrpHelpPropertyDescriptor(object);
            addMetaPrpHelpIdPropertyDescriptor(object);
            addMetaPrpKeyPropertyDescriptor(object);
            addMetaPrpLabelPropertyDescriptor(object);
            addMetaPrpNamePropertyDescriptor(object);
            addMetaPrpOfFlagsPropertyDescriptor(object);
            addMetaPrpOfMajorTypePropertyDescriptor(object);
            addMetaPrpOfMajorTypeNamePropertyDescriptor(object);
            addMetaPrpOfMinorTypePropertyDescriptor(object);
            addMetaPrpOfMinorTypeNamePropertyDescriptor(object);
            addMetaPrpOfRelateTypePropertyDescriptor(object);
            addMetaPrpRangeMaxPropertyDescriptor(object);
            addMetaPrpRangeMinPropertyDescriptor(object);
            addMetaPrpRequiredPropertyDescriptor(object);
            // From here on the features are references rather than MetaPrp attributes, and their
            // descriptors use different flags (see each helper).
            addInstancesPropertyDescriptor(object);
            addInheritedFromPropertyDescriptor(object);
            addInheritedFromPropertyPropertyDescriptor(object);
            addMetaListPropertyDescriptor(object);
        }
        // The same cached list object is returned on every call, so a caller that modifies it
        // changes what all later callers see.
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Meta Prp Alt Label Long feature.
     */
    protected void addMetaPrpAltLabelLongPropertyDescriptor(Object object) {
        // The root of the composed adapter factory is passed so that values shown for this feature
        // get their labels from the providers registered for the whole editor. The display name
        // comes from the feature's own key. The description fills the shared description pattern
        // with the feature and type strings. The flags make the value settable, single-line and
        // unsorted, shown with the generic value image, with no category and no filter flags.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpAltLabelLong_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpAltLabelLong_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_ALT_LABEL_LONG,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Alt Label Short feature.
     */
    protected void addMetaPrpAltLabelShortPropertyDescriptor(Object object) {
        // Built exactly like the long alternate label descriptor; only the feature literal and its
        // two string keys differ, so renaming a feature means changing both the keys and the
        // literal.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpAltLabelShort_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpAltLabelShort_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_ALT_LABEL_SHORT,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Default feature.
     */
    protected void addMetaPrpDefaultPropertyDescriptor(Object object) {
        // Editable single-line value with the generic value image, the same settings used for all
        // twenty-one MetaPrp attribute descriptors added by this class.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpDefault_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpDefault_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_DEFAULT,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Edit Flags feature.
     */
    protected void addMetaPrpEditFlagsPropertyDescriptor(Object object) {
        // Only the feature literal and keys distinguish this from the other attribute descriptors;
        // the flags and image are shared.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpEditFlags_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpEditFlags_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_EDIT_FLAGS,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Edit Length feature.
     */
    protected void addMetaPrpEditLengthPropertyDescriptor(Object object) {
        // A descriptor whose feature does not belong to the adapted object's class would not
        // resolve a value, so each literal here must come from MetaProperty.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpEditLength_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpEditLength_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_EDIT_LENGTH,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Edit Type feature.
     */
    protected void addMetaPrpEditTypePropertyDescriptor(Object object) {
        // Settable, not multi-line, choices unsorted; the property sheet edits the raw attribute
        // value.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpEditType_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpEditType_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_EDIT_TYPE,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Edit Type Num feature.
     */
    protected void addMetaPrpEditTypeNumPropertyDescriptor(Object object) {
        // The two type-name related descriptors for edit type and its numeric form are independent
        // entries; changing one value in the sheet does not update the other through this
        // provider.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpEditTypeNum_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpEditTypeNum_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_EDIT_TYPE_NUM,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Help feature.
     */
    protected void addMetaPrpHelpPropertyDescriptor(Object object) {
        // Single-line even though the value is help text, because the multiLine flag is false for
        // all attribute descriptors here.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpHelp_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpHelp_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_HELP,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Help Id feature.
     */
    protected void addMetaPrpHelpIdPropertyDescriptor(Object object) {
        // Same pattern as the other attribute descriptors; the feature key doubles as the first
        // substitution in the description.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpHelpId_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpHelpId_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_HELP_ID,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Key feature.
     */
    protected void addMetaPrpKeyPropertyDescriptor(Object object) {
        // Each descriptor is added once per build because the helpers are only reached inside the
        // null-guarded block of getPropertyDescriptors; calling a helper elsewhere would append a
        // duplicate.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpKey_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpKey_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_KEY,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Label feature.
     */
    protected void addMetaPrpLabelPropertyDescriptor(Object object) {
        // Standard editable attribute descriptor for the label feature.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpLabel_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpLabel_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_LABEL,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Name feature.
     */
    protected void addMetaPrpNamePropertyDescriptor(Object object) {
        // This feature also drives getText, so edits made through this descriptor change the tree
        // label as well, refreshed via the label-update branch of notifyChanged.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpName_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpName_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_NAME,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Of Flags feature.
     */
    protected void addMetaPrpOfFlagsPropertyDescriptor(Object object) {
        // Generic attribute descriptor; no category means it is listed together with the others
        // rather than grouped.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpOfFlags_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpOfFlags_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_OF_FLAGS,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Of Major Type feature.
     */
    protected void addMetaPrpOfMajorTypePropertyDescriptor(Object object) {
        // Editable, single-line, unsorted, generic value image.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpOfMajorType_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpOfMajorType_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_OF_MAJOR_TYPE,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Of Major Type Name feature.
     */
    protected void addMetaPrpOfMajorTypeNamePropertyDescriptor(Object object) {
        // Kept separate from the major type descriptor; both are shown and edited independently.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpOfMajorTypeName_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpOfMajorTypeName_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Of Minor Type feature.
     */
    protected void addMetaPrpOfMinorTypePropertyDescriptor(Object object) {
        // Editable, single-line, unsorted, generic value image.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpOfMinorType_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpOfMinorType_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_OF_MINOR_TYPE,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Of Minor Type Name feature.
     */
    protected void addMetaPrpOfMinorTypeNamePropertyDescriptor(Object object) {
        // Kept separate from the minor type descriptor; both are shown and edited independently.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpOfMinorTypeName_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpOfMinorTypeName_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Of Relate Type feature.
     */
    protected void addMetaPrpOfRelateTypePropertyDescriptor(Object object) {
        // Same settings as every other MetaPrp attribute descriptor.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpOfRelateType_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpOfRelateType_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_OF_RELATE_TYPE,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Range Max feature.
     */
    protected void addMetaPrpRangeMaxPropertyDescriptor(Object object) {
        // The maximum and minimum range descriptors are not cross-checked here; the sheet accepts
        // whatever each attribute accepts.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpRangeMax_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpRangeMax_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_RANGE_MAX,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Range Min feature.
     */
    protected void addMetaPrpRangeMinPropertyDescriptor(Object object) {
        // Editable, single-line, unsorted, generic value image.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpRangeMin_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpRangeMin_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_RANGE_MIN,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta Prp Required feature.
     */
    protected void addMetaPrpRequiredPropertyDescriptor(Object object) {
        // Last of the attribute descriptors; after it the reference descriptors begin.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaPrpRequired_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaPrpRequired_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_PRP_REQUIRED,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Instances feature.
     */
    protected void addInstancesPropertyDescriptor(Object object) {
        // Read-only: isSettable is false, and no static image is given, so the sheet shows the
        // values' own icons through the root adapter factory.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_instances_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_instances_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__INSTANCES,
                false,
                false,
                false,
                null,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Inherited From feature.
     */
    protected void addInheritedFromPropertyDescriptor(Object object) {
        // Settable reference with sortChoices true, so the selection list of candidate targets is
        // shown sorted by label; no static image, as with the other references.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_inheritedFrom_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_inheritedFrom_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__INHERITED_FROM,
                true,
                false,
                true,
                null,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Inherited From Property feature.
     */
    protected void addInheritedFromPropertyPropertyDescriptor(Object object) {
        // Read-only like instances; the value is displayed but cannot be changed from the property
        // sheet.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_inheritedFromProperty_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_inheritedFromProperty_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__INHERITED_FROM_PROPERTY,
                false,
                false,
                false,
                null,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Meta List feature.
     */
    protected void addMetaListPropertyDescriptor(Object object) {
        // Settable with sorted choices, the same flags as the inherited-from reference.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_MetaProperty_metaList_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_MetaProperty_metaList_feature", "_UI_MetaProperty_type"),
                SaPackage.Literals.META_PROPERTY__META_LIST,
                true,
                false,
                true,
                null,
                null,
                null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        // Same lazy, once-only build as the descriptor list; the cached collection also feeds
        // getChildren and the feature lookup for add, remove and move commands.
        if (childrenFeatures == null) {
            // The superclass creates the collection and adds any inherited child features before
            // this class appends its own.
            super.getChildrenFeatures(object);
            // MetaKeyedBy is the only child feature this class adds; it matches the single child
            // template offered in collectNewChildDescriptors and the content-refresh branch in
            // notifyChanged.
            childrenFeatures.add(SaPackage.Literals.META_PROPERTY__META_KEYED_BY);
        }
        // Returns the shared cached collection, so later callers see any changes made to it.
        return childrenFeatures;
    }

    /**
     * This returns the feature under which the given child is held.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        // Only delegates; with one added child feature, the superclass lookup over the children
        // features is enough.
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
        // The cast assumes this provider is only asked about MetaProperty objects; any other type
        // would throw ClassCastException.
        String label = ((MetaProperty) object).getMetaPrpName();
        // A null or empty name gives just the type string; a name such as Foo gives the type
        // string, a space and Foo.
        return label == null || label.length() == 0 ? getString("_UI_MetaProperty_type") : getString("_UI_MetaProperty_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
     * a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Cached children are updated before any viewer notification is fired, so a refresh
        // triggered below already sees the current children.
        updateChildren(notification);
        // The feature ID is taken relative to MetaProperty, so it lines up with the SaPackage
        // constants even though the class has inherited features.
        switch (notification.getFeatureID(MetaProperty.class)) {
        // attribute features: label update only
        case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_LONG:
        case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_SHORT:
        case SaPackage.META_PROPERTY__META_PRP_DEFAULT:
        case SaPackage.META_PROPERTY__META_PRP_EDIT_FLAGS:
        case SaPackage.META_PROPERTY__META_PRP_EDIT_LENGTH:
        case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE:
        case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE_NUM:
        case SaPackage.META_PROPERTY__META_PRP_HELP:
        case SaPackage.META_PROPERTY__META_PRP_HELP_ID:
        case SaPackage.META_PROPERTY__META_PRP_KEY:
        case SaPackage.META_PROPERTY__META_PRP_LABEL:
        case SaPackage.META_PROPERTY__META_PRP_NAME:
        case SaPackage.META_PROPERTY__META_PRP_OF_FLAGS:
        case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE:
        case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME:
        case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE:
        case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME:
        case SaPackage.META_PROPERTY__META_PRP_OF_RELATE_TYPE:
        case SaPackage.META_PROPERTY__META_PRP_RANGE_MAX:
        case SaPackage.META_PROPERTY__META_PRP_RANGE_MIN:
        case SaPackage.META_PROPERTY__META_PRP_REQUIRED:
            // Arguments false, true mean no content refresh but a label update, enough for a
            // changed attribute value.
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            // Returning here keeps the notification away from the superclass, which could
            // otherwise fire a second viewer notification for the same change.
            return;
        // contained children: content refresh
        case SaPackage.META_PROPERTY__META_KEYED_BY:
            // Arguments true, false ask viewers to refresh the children of the notifier without
            // updating its label, as a MetaKeyedBy child was added, removed or moved.
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
        }
        // Reached by the reference features such as instances, inherited from, inherited-from
        // property and meta list, and by inherited features; the superclass decides whether these
        // refresh anything.
        super.notifyChanged(notification);
    }

    /**
     * This returns the label icon for the adapted class.
     */
    @Override
    public Object getImage(Object object) {
        // The icon is looked up under full/obj16/MetaProperty through this provider's resource
        // locator, and overlayImage may add decorations on top of it.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/MetaProperty"));
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under
     * this object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        // Inherited child templates are collected first so that this class only adds its own.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        // A fresh MetaKeyedBy is created by the factory each time the templates are collected, so
        // each create-child action starts from a new, unattached object.
        newChildDescriptors.add(createChildParameter(SaPackage.Literals.META_PROPERTY__META_KEYED_BY, SaFactory.eINSTANCE.createMetaKeyedBy()));
    }

}
