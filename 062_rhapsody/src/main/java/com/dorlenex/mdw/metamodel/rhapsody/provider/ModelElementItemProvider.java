/*
 * Adapts ModelElement objects of the Rhapsody metamodel for EMF editing views. It supplies the
 * tree label, the containment features shown as children, the child objects that can be created,
 * and the property-sheet descriptors. getPropertyDescriptors and getChildrenFeatures each build
 * their list on the first call and keep it in an inherited field, so later calls for any object
 * get that same list. The add…PropertyDescriptor methods are called from getPropertyDescriptors,
 * and each appends one descriptor bound to a ModelElement feature. notifyChanged turns model
 * change events into viewer notifications that say whether a label or a subtree must be refreshed.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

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
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Relies on ItemProviderAdapter for the behaviour behind the five provider interfaces; the
 * overrides below only add what is specific to ModelElement: features, strings, label and change
 * handling.
 */
public class ModelElementItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * The superclass keeps the factory, and every descriptor method casts it to
	 * ComposeableAdapterFactory, so passing any other factory type makes the first
	 * getPropertyDescriptors call throw ClassCastException.
	 */
	public ModelElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Appends the allTags descriptor. The three booleans passed to createItemPropertyDescriptor
	 * mean settable, not multi-line, and sort the choice list; no static image, category or filter
	 * flags are given. The root adapter factory is passed so values are labelled by the outermost
	 * composed factory. The description comes from the "_UI_PropertyDescriptor_description"
	 * template, filled with the strings for the feature key and the type key. The object argument
	 * is never read.
	 */
	protected void addAllTagsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_allTags_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_allTags_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_AllTags(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}
	
	/**
	 * Same reference-style shape as allTags for the annotations feature: settable, single-line,
	 * sorted choices, no fixed image.
	 */
	protected void addAnnotationsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_annotations_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_annotations_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Annotations(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for constraintsByHim; its label and description come from the
	 * "_UI_ModelElement_constraintsByHim_feature" key.
	 */
	protected void addConstraintsByHimPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_constraintsByHim_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_constraintsByHim_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_ConstraintsByHim(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for constraints, with sorted choices; it differs from
	 * constraintsByHim only in the feature and its string key.
	 */
	protected void addConstraintsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
					(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
					 getResourceLocator(),
					 getString("_UI_ModelElement_constraints_feature"),
					 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_constraints_feature", "_UI_ModelElement_type"),
					 RhapsodyPackage.eINSTANCE.getModelElement_Constraints(),
					 true,
					 false,
					 true,
					 null,
					 null,
					 null));
		}

	/**
	 * Reference-style descriptor for controlledFiles, with the same flags as the other
	 * sorted-choice properties.
	 */
	protected void addControlledFilesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_controlledFiles_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_controlledFiles_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_ControlledFiles(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
		}

	/**
	 * Reference-style descriptor for dependencies. Unlike ownedDependencies, this feature is not a
	 * children feature, so it appears only in the property sheet and not as tree children.
	 */
	protected void addDependenciesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_dependencies_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_dependencies_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Dependencies(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Value-style descriptor: the third flag is false, so choices are not sorted, and
	 * GENERIC_VALUE_IMAGE gives the cell a fixed generic icon instead of none. descriptionHTML is
	 * settable and single-line like the others.
	 */
	protected void addDescriptionHTMLPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_descriptionHTML_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_descriptionHTML_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_DescriptionHTML(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Value-style descriptor for description, with a generic value icon and no sorting; it is
	 * still single-line because the multi-line flag is false.
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_description_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Description(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Value-style descriptor for descriptionRTF, shaped like description and descriptionHTML.
	 */
	protected void addDescriptionRTFPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_descriptionRTF_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_descriptionRTF_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_DescriptionRTF(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Value-style descriptor for displayName with a generic icon.
	 */
	protected void addDisplayNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_displayName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_displayName_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_DisplayName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Value-style descriptor for fullPathName. It is settable here, since the first flag is true,
	 * whatever the model itself does with the value.
	 */
	protected void addFullPathNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_fullPathName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_fullPathName_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_FullPathName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Value-style descriptor for GUID, with a generic icon; it is settable through the sheet
	 * because the first flag is true.
	 */
	protected void addGUIDPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_GUID_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_GUID_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_GUID(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Reference-style descriptor for hyperLinks, with sorted choices and no icon. The HyperLink
	 * objects created by collectNewChildDescriptors go into ownedDependencies, not into this
	 * feature.
	 */
	protected void addHyperLinksPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_hyperLinks_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_hyperLinks_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_HyperLinks(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Value-style descriptor for interfaceName with a generic icon.
	 */
	protected void addInterfaceNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_interfaceName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_interfaceName_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_InterfaceName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Uses BOOLEAN_VALUE_IMAGE, so the property sheet shows isATemplate with the boolean icon;
	 * apart from that it has the same settable, unsorted shape as the other value properties.
	 */
	protected void addIsATemplatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_isATemplate_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_isATemplate_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_IsATemplate(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Boolean-icon descriptor for isExternal.
	 */
	protected void addIsExternalPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_isExternal_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_isExternal_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_IsExternal(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Boolean-icon descriptor for isShowDisplayName.
	 */
	protected void addIsShowDisplayNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_isShowDisplayName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_isShowDisplayName_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_IsShowDisplayName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Boolean-icon descriptor for isUnresolved.
	 */
	protected void addIsUnresolvedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_isUnresolved_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_isUnresolved_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_IsUnresolved(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
		}

	/**
	 * Reference-style descriptor for localTags, shaped like allTags.
	 */
	protected void addLocalTagsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_localTags_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_localTags_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_LocalTags(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
		}

	/**
	 * Reference-style descriptor for mainDiagram, with sorted choices and no icon.
	 */
	protected void addMainDiagramPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_mainDiagram_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_mainDiagram_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_MainDiagram(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Value-style descriptor for metaClass with a generic icon.
	 */
	protected void addMetaClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_metaClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_metaClass_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_MetaClass(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Value-style descriptor for name. This same feature supplies the text that getText shows
	 * after the type name.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_name_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Name(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for ofTemplate, with sorted choices.
	 */
	protected void addOfTemplatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_ofTemplate_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_ofTemplate_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_OfTemplate(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for owner. Because the first flag is true, the owner can be
	 * picked in the sheet; changes to it fall through to the inherited handling in notifyChanged.
	 */
	protected void addOwnerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_owner_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_owner_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Owner(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for project, with sorted choices.
	 */
	protected void addProjectPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_project_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_project_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Project(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for properties, added last by getPropertyDescriptors.
	 */
	protected void addPropertiesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_properties_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_properties_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Properties(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for references, with sorted choices.
	 */
	protected void addReferencesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_references_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_references_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_References(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Uses the boolean icon for requirementTraceabilityHandle, so the sheet shows it like
	 * isExternal and the other flags.
	 */
	protected void addRequirementTraceabilityHandlePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_requirementTraceabilityHandle_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_requirementTraceabilityHandle_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_RequirementTraceabilityHandle(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for the single stereotype feature; stereotypes has its own
	 * descriptor below.
	 */
	protected void addStereotypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_stereotype_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_stereotype_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Stereotype(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for stereotypes, with sorted choices.
	 */
	protected void addStereotypesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_stereotypes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_stereotypes_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Stereotypes(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for templateParameters.
	 */
	protected void addTemplateParametersPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_templateParameters_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_templateParameters_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_TemplateParameters(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Reference-style descriptor for ti, with sorted choices and no icon.
	 */
	protected void addTiPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_ti_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_ti_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_Ti(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Value-style descriptor for userDefinedMetaClass with a generic icon.
	 */
	protected void addUserDefinedMetaClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ModelElement_userDefinedMetaClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ModelElement_userDefinedMetaClass_feature", "_UI_ModelElement_type"),
				 RhapsodyPackage.eINSTANCE.getModelElement_UserDefinedMetaClass(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Inherited child descriptors are collected first, so the ones added below come after them
		// in the list that "new child" actions are built from.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Offers two kinds of child for the same containment feature, a new Dependency and then a
		// new HyperLink, both stored in ownedDependencies; the objects are created here, when the
		// descriptors are collected.
		newChildDescriptors.add(createChildParameter(RhapsodyPackage.eINSTANCE.getModelElement_OwnedDependencies(), RhapsodyFactory.eINSTANCE.createDependency()));
		newChildDescriptors.add(createChildParameter(RhapsodyPackage.eINSTANCE.getModelElement_OwnedDependencies(), RhapsodyFactory.eINSTANCE.createHyperLink()));
	}

	/**
	 * Delegates unchanged to the inherited lookup, which picks the feature holding a child from
	 * among those returned by getChildrenFeatures.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Collection getChildrenFeatures(Object object) {
		// The list is built only on the first call and then reused for every object this provider
		// serves, so the features added below cannot vary per object.
		if (childrenFeatures == null) {
			// The inherited call allocates childrenFeatures when it is null; without it the add
			// calls below would throw NullPointerException.
			super.getChildrenFeatures(object);
			// The order sets the tree order: EAnnotations children are listed before owned
			// dependencies.
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(RhapsodyPackage.eINSTANCE.getModelElement_OwnedDependencies());
		}
		return childrenFeatures;
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		// Built once and cached like childrenFeatures; changing the add calls below only affects
		// providers whose list is built after the change.
		if (itemPropertyDescriptors==null) {
			// Allocates the inherited itemPropertyDescriptors list that the add methods append to;
			// calling them before this would throw NullPointerException.
			super.getPropertyDescriptors(object);

			// Call order is list order, so the returned list starts with name and ends with
			// properties.
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addMetaClassPropertyDescriptor(object);
			addRequirementTraceabilityHandlePropertyDescriptor(object);
			addGUIDPropertyDescriptor(object);
			addDisplayNamePropertyDescriptor(object);
			addIsShowDisplayNamePropertyDescriptor(object);
			addDescriptionRTFPropertyDescriptor(object);
			addDescriptionHTMLPropertyDescriptor(object);
			addIsExternalPropertyDescriptor(object);
			addUserDefinedMetaClassPropertyDescriptor(object);
			addIsUnresolvedPropertyDescriptor(object);
			addInterfaceNamePropertyDescriptor(object);
			addFullPathNamePropertyDescriptor(object);
			addIsATemplatePropertyDescriptor(object);
			addOwnerPropertyDescriptor(object);
			addProjectPropertyDescriptor(object);
			addStereotypePropertyDescriptor(object);
			addTiPropertyDescriptor(object);
			addOfTemplatePropertyDescriptor(object);
			addConstraintsPropertyDescriptor(object);
			addConstraintsByHimPropertyDescriptor(object);
			addTemplateParametersPropertyDescriptor(object);
			addMainDiagramPropertyDescriptor(object);
			addAnnotationsPropertyDescriptor(object);
			addDependenciesPropertyDescriptor(object);
			addHyperLinksPropertyDescriptor(object);
			addLocalTagsPropertyDescriptor(object);
			addAllTagsPropertyDescriptor(object);
			addReferencesPropertyDescriptor(object);
			addControlledFilesPropertyDescriptor(object);
			addStereotypesPropertyDescriptor(object);
			addPropertiesPropertyDescriptor(object);
			}
		return itemPropertyDescriptors;
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Every getString in this class resolves through this plugin locator, so keys such as
		// "_UI_ModelElement_type" must exist in its resource bundle or lookup fails.
		return RhapsodyEditPlugin.INSTANCE;
	}

	@Override
	public String getText(Object object) {
		// The cast requires a ModelElement; any other object throws ClassCastException.
		String label = ((ModelElement)object).getName();
		// A null or empty name gives only the type string; otherwise the name follows after one
		// space, so if the type key resolves to T and the name is "Engine", the label is "T
		// Engine".
		return label == null || label.length() == 0 ?
			getString("_UI_ModelElement_type") :
			getString("_UI_ModelElement_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs first so the inherited child bookkeeping sees a containment change before any
		// viewer is told about it.
		updateChildren(notification);

		// Translates the notification's feature into ModelElement's own feature IDs, so the cases
		// below also match notifications from subclasses.
		switch (notification.getFeatureID(ModelElement.class)) {
			// features 1 to 15: label update only
			case RhapsodyPackage.MODEL_ELEMENT__NAME:
			case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
			case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
			case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
			case RhapsodyPackage.MODEL_ELEMENT__GUID:
			case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
			case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
			case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
			case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
			case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
			case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
			case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
			case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
			case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
			case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
				// Arguments are contentRefresh false and labelUpdate true: viewers only redraw
				// this element's label. The return keeps super.notifyChanged from handling the
				// same event a second time.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			// features 0 and 34: content refresh
			case RhapsodyPackage.MODEL_ELEMENT__EANNOTATIONS:
			case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
				// contentRefresh true and labelUpdate false: the children list changed, so viewers
				// rebuild this element's subtree but keep its label.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Every other feature, including references such as owner and stereotype, reaches the
		// inherited handler without a refresh hint from this class.
		super.notifyChanged(notification);
	}

}
