package com.dorlenex.mdw.metamodel.sa.provider;

import com.dorlenex.mdw.metamodel.sa.SaFactory;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.sa.Symbol} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class SymbolItemProvider extends IdentifiableElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SymbolItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSymCLevelNumberPropertyDescriptor(object);
			addSymIdDgmPropertyDescriptor(object);
			addSymLocXPropertyDescriptor(object);
			addSymLocYPropertyDescriptor(object);
			addSymSizeXPropertyDescriptor(object);
			addSymSizeYPropertyDescriptor(object);
			addSymNameLocXPropertyDescriptor(object);
			addSymNameLocYPropertyDescriptor(object);
			addSymNameSizeXPropertyDescriptor(object);
			addSymNameSizeYPropertyDescriptor(object);
			addSymDescLocXPropertyDescriptor(object);
			addSymDescLocYPropertyDescriptor(object);
			addSymDescSizeXPropertyDescriptor(object);
			addSymDescSizeYPropertyDescriptor(object);
			addSymStartLocXPropertyDescriptor(object);
			addSymStartLocYPropertyDescriptor(object);
			addSymEndLocXPropertyDescriptor(object);
			addSymEndLocYPropertyDescriptor(object);
			addSymPenColorOnPropertyDescriptor(object);
			addSymPenColorRedPropertyDescriptor(object);
			addSymPenColorGreenPropertyDescriptor(object);
			addSymPenColorBluePropertyDescriptor(object);
			addSymFillColorOnPropertyDescriptor(object);
			addSymFillColorRedPropertyDescriptor(object);
			addSymFillColorGreenPropertyDescriptor(object);
			addSymFillColorBluePropertyDescriptor(object);
			addSymFontColorOnPropertyDescriptor(object);
			addSymFontColorRedPropertyDescriptor(object);
			addSymFontColorGreenPropertyDescriptor(object);
			addSymFontColorBluePropertyDescriptor(object);
			addSymPenStylePropertyDescriptor(object);
			addSymFontNamePropertyDescriptor(object);
			addSymFontHeightPropertyDescriptor(object);
			addSymFontFlagsPropertyDescriptor(object);
			addSymLineStylePropertyDescriptor(object);
			addSymFromCardinalityPropertyDescriptor(object);
			addSymFromCardNumberPropertyDescriptor(object);
			addSymToCardinalityPropertyDescriptor(object);
			addSymToCardNumberPropertyDescriptor(object);
			addSymHasFromArrowPropertyDescriptor(object);
			addSymHasToArrowPropertyDescriptor(object);
			addSymPropertiesPropertyDescriptor(object);
			addSymOrderPropertyDescriptor(object);
			addSymXPEntityPropertyDescriptor(object);
			addSymXPLinkPropertyDescriptor(object);
			addSymXPGroupPropertyDescriptor(object);
			addSymXPSiblingPropertyDescriptor(object);
			addSymXPSubordinatePropertyDescriptor(object);
			addSymArrangementPropertyDescriptor(object);
			addSymOtherSymbologyPropertyDescriptor(object);
			addSymZPDescPropertyDescriptor(object);
			addSymZPLegendPropertyDescriptor(object);
			addSymZPSamplePropertyDescriptor(object);
			addSymZPDerivationPropertyDescriptor(object);
			addSymZPPicFilePropertyDescriptor(object);
			addSymZPPicTypePropertyDescriptor(object);
			addSymZPMenuPropertyDescriptor(object);
			addSymZPFontNamePropertyDescriptor(object);
			addSymS2iidPropertyDescriptor(object);
			addSymZPFromPropertyDescriptor(object);
			addSymZPPicturePropertyDescriptor(object);
			addSymZPToUsingPropertyDescriptor(object);
			addSymZPIdNamePropertyDescriptor(object);
			addSymS4iidPropertyDescriptor(object);
			addSymFlagsPropertyDescriptor(object);
			addSymFlags2PropertyDescriptor(object);
			addSymFlags3PropertyDescriptor(object);
			addSymTextFlagsPropertyDescriptor(object);
			addSymStylePropertyDescriptor(object);
			addSymAuxStylePropertyDescriptor(object);
			addSymOccursPropertyDescriptor(object);
			addSymOccOffsetPropertyDescriptor(object);
			addSymBGColorPropertyDescriptor(object);
			addSymFGColorPropertyDescriptor(object);
			addSymPromptPropertyDescriptor(object);
			addSymStyleFlagsPropertyDescriptor(object);
			addSymSeqNumPropertyDescriptor(object);
			addSymRotationPropertyDescriptor(object);
			addSymError1PropertyDescriptor(object);
			addSymError2PropertyDescriptor(object);
			addSymNameCrlf1PropertyDescriptor(object);
			addSymNameCrlf2PropertyDescriptor(object);
			addSymNameCrlf3PropertyDescriptor(object);
			addSymNameCrlf4PropertyDescriptor(object);
			addSymIdCommentPropertyDescriptor(object);
			addSymZPSsadmStrPropertyDescriptor(object);
			addSymFrExArcCharPropertyDescriptor(object);
			addSymToExArcCharPropertyDescriptor(object);
			addSymUncleCountPropertyDescriptor(object);
			addSymHideProgenyPropertyDescriptor(object);
			addSymHiddenPropertyDescriptor(object);
			addSymOtherFormPropertyDescriptor(object);
			addSymHasDspModePropertyDescriptor(object);
			addSymDspModePropertyDescriptor(object);
			addSymDspModeExtPropertyDescriptor(object);
			addDefinitionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Sym CLevel Number feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymCLevelNumberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symCLevelNumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symCLevelNumber_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_CLEVEL_NUMBER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Id Dgm feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymIdDgmPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symIdDgm_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symIdDgm_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ID_DGM,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Loc X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymLocXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symLocX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symLocX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_LOC_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Loc Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymLocYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symLocY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symLocY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_LOC_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Size X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymSizeXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symSizeX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symSizeX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_SIZE_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Size Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymSizeYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symSizeY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symSizeY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_SIZE_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Loc X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameLocXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameLocX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameLocX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_LOC_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Loc Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameLocYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameLocY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameLocY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_LOC_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Size X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameSizeXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameSizeX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameSizeX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_SIZE_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Size Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameSizeYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameSizeY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameSizeY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_SIZE_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Desc Loc X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymDescLocXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symDescLocX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symDescLocX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_DESC_LOC_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Desc Loc Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymDescLocYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symDescLocY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symDescLocY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_DESC_LOC_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Desc Size X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymDescSizeXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symDescSizeX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symDescSizeX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_DESC_SIZE_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Desc Size Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymDescSizeYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symDescSizeY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symDescSizeY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_DESC_SIZE_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Start Loc X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymStartLocXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symStartLocX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symStartLocX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_START_LOC_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Start Loc Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymStartLocYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symStartLocY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symStartLocY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_START_LOC_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym End Loc X feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymEndLocXPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symEndLocX_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symEndLocX_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_END_LOC_X,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym End Loc Y feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymEndLocYPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symEndLocY_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symEndLocY_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_END_LOC_Y,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Pen Color On feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymPenColorOnPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symPenColorOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symPenColorOn_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_PEN_COLOR_ON,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Pen Color Red feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymPenColorRedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symPenColorRed_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symPenColorRed_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_PEN_COLOR_RED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Pen Color Green feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymPenColorGreenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symPenColorGreen_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symPenColorGreen_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_PEN_COLOR_GREEN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Pen Color Blue feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymPenColorBluePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symPenColorBlue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symPenColorBlue_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_PEN_COLOR_BLUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Fill Color On feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFillColorOnPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFillColorOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFillColorOn_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FILL_COLOR_ON,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Fill Color Red feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFillColorRedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFillColorRed_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFillColorRed_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FILL_COLOR_RED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Fill Color Green feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFillColorGreenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFillColorGreen_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFillColorGreen_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FILL_COLOR_GREEN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Fill Color Blue feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFillColorBluePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFillColorBlue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFillColorBlue_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FILL_COLOR_BLUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Font Color On feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFontColorOnPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFontColorOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFontColorOn_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FONT_COLOR_ON,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Font Color Red feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFontColorRedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFontColorRed_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFontColorRed_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FONT_COLOR_RED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Font Color Green feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFontColorGreenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFontColorGreen_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFontColorGreen_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FONT_COLOR_GREEN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Font Color Blue feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFontColorBluePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFontColorBlue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFontColorBlue_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FONT_COLOR_BLUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Pen Style feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymPenStylePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symPenStyle_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symPenStyle_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_PEN_STYLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Font Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFontNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFontName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFontName_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FONT_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Font Height feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFontHeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFontHeight_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFontHeight_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FONT_HEIGHT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Font Flags feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFontFlagsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFontFlags_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFontFlags_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FONT_FLAGS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Line Style feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymLineStylePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symLineStyle_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symLineStyle_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_LINE_STYLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym From Cardinality feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFromCardinalityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFromCardinality_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFromCardinality_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FROM_CARDINALITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym From Card Number feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFromCardNumberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFromCardNumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFromCardNumber_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FROM_CARD_NUMBER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym To Cardinality feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymToCardinalityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symToCardinality_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symToCardinality_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_TO_CARDINALITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym To Card Number feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymToCardNumberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symToCardNumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symToCardNumber_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_TO_CARD_NUMBER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Has From Arrow feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymHasFromArrowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symHasFromArrow_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symHasFromArrow_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_HAS_FROM_ARROW,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Has To Arrow feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymHasToArrowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symHasToArrow_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symHasToArrow_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_HAS_TO_ARROW,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Properties feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymPropertiesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symProperties_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symProperties_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_PROPERTIES,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Order feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymOrderPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symOrder_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symOrder_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ORDER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym XPEntity feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymXPEntityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symXPEntity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symXPEntity_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_XP_ENTITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym XPLink feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymXPLinkPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symXPLink_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symXPLink_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_XP_LINK,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym XPGroup feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymXPGroupPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symXPGroup_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symXPGroup_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_XP_GROUP,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym XPSibling feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymXPSiblingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symXPSibling_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symXPSibling_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_XP_SIBLING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym XPSubordinate feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymXPSubordinatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symXPSubordinate_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symXPSubordinate_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_XP_SUBORDINATE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Arrangement feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymArrangementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symArrangement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symArrangement_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ARRANGEMENT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Other Symbology feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymOtherSymbologyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symOtherSymbology_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symOtherSymbology_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_OTHER_SYMBOLOGY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPDesc feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPDescPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPDesc_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPDesc_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_DESC,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPLegend feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPLegendPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPLegend_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPLegend_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_LEGEND,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPSample feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPSamplePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPSample_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPSample_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_SAMPLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPDerivation feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPDerivationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPDerivation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPDerivation_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_DERIVATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPPic File feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPPicFilePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPPicFile_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPPicFile_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_PIC_FILE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPPic Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPPicTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPPicType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPPicType_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_PIC_TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPMenu feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPMenuPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPMenu_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPMenu_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_MENU,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPFont Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPFontNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPFontName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPFontName_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_FONT_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym S2iid feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymS2iidPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symS2iid_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symS2iid_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_S2IID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPFrom feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPFromPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPFrom_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPFrom_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_FROM,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPPicture feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPPicturePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPPicture_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPPicture_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_PICTURE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPTo Using feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPToUsingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPToUsing_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPToUsing_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_TO_USING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPId Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPIdNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPIdName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPIdName_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_ID_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym S4iid feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymS4iidPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symS4iid_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symS4iid_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_S4IID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Flags feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFlagsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFlags_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFlags_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FLAGS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Flags2 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFlags2PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFlags2_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFlags2_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FLAGS2,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Flags3 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFlags3PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFlags3_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFlags3_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FLAGS3,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Text Flags feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymTextFlagsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symTextFlags_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symTextFlags_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_TEXT_FLAGS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Style feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymStylePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symStyle_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symStyle_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_STYLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Aux Style feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymAuxStylePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symAuxStyle_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symAuxStyle_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_AUX_STYLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Occurs feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymOccursPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symOccurs_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symOccurs_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_OCCURS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Occ Offset feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymOccOffsetPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symOccOffset_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symOccOffset_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_OCC_OFFSET,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym BGColor feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymBGColorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symBGColor_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symBGColor_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_BG_COLOR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym FGColor feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFGColorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFGColor_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFGColor_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FG_COLOR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Prompt feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymPromptPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symPrompt_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symPrompt_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_PROMPT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Style Flags feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymStyleFlagsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symStyleFlags_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symStyleFlags_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_STYLE_FLAGS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Seq Num feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymSeqNumPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symSeqNum_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symSeqNum_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_SEQ_NUM,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Rotation feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymRotationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symRotation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symRotation_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ROTATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Error1 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymError1PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symError1_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symError1_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ERROR1,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Error2 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymError2PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symError2_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symError2_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ERROR2,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Crlf1 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameCrlf1PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameCrlf1_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameCrlf1_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_CRLF1,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Crlf2 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameCrlf2PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameCrlf2_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameCrlf2_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_CRLF2,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Crlf3 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameCrlf3PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameCrlf3_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameCrlf3_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_CRLF3,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Name Crlf4 feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymNameCrlf4PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symNameCrlf4_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symNameCrlf4_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_NAME_CRLF4,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Id Comment feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymIdCommentPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symIdComment_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symIdComment_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ID_COMMENT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym ZPSsadm Str feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymZPSsadmStrPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symZPSsadmStr_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symZPSsadmStr_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_ZP_SSADM_STR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Fr Ex Arc Char feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymFrExArcCharPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symFrExArcChar_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symFrExArcChar_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_FR_EX_ARC_CHAR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym To Ex Arc Char feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymToExArcCharPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symToExArcChar_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symToExArcChar_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_TO_EX_ARC_CHAR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Uncle Count feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymUncleCountPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symUncleCount_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symUncleCount_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_UNCLE_COUNT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Hide Progeny feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymHideProgenyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symHideProgeny_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symHideProgeny_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_HIDE_PROGENY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Hidden feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymHiddenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symHidden_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symHidden_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_HIDDEN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Other Form feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymOtherFormPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symOtherForm_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symOtherForm_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_OTHER_FORM,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Has Dsp Mode feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymHasDspModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symHasDspMode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symHasDspMode_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_HAS_DSP_MODE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Dsp Mode feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymDspModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symDspMode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symDspMode_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_DSP_MODE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sym Dsp Mode Ext feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSymDspModeExtPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_symDspModeExt_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_symDspModeExt_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__SYM_DSP_MODE_EXT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Definition feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDefinitionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Symbol_definition_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Symbol_definition_feature", "_UI_Symbol_type"),
				 SaPackage.Literals.SYMBOL__DEFINITION,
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SaPackage.Literals.SYMBOL__ADJUNCTS);
			childrenFeatures.add(SaPackage.Literals.SYMBOL__PICTURES);
			childrenFeatures.add(SaPackage.Literals.SYMBOL__LOCATIONS);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Symbol.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Symbol"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Symbol)object).getObjName();
		return label == null || label.length() == 0 ?
			getString("_UI_Symbol_type") :
			getString("_UI_Symbol_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Symbol.class)) {
			case SaPackage.SYMBOL__SYM_CLEVEL_NUMBER:
			case SaPackage.SYMBOL__SYM_ID_DGM:
			case SaPackage.SYMBOL__SYM_LOC_X:
			case SaPackage.SYMBOL__SYM_LOC_Y:
			case SaPackage.SYMBOL__SYM_SIZE_X:
			case SaPackage.SYMBOL__SYM_SIZE_Y:
			case SaPackage.SYMBOL__SYM_NAME_LOC_X:
			case SaPackage.SYMBOL__SYM_NAME_LOC_Y:
			case SaPackage.SYMBOL__SYM_NAME_SIZE_X:
			case SaPackage.SYMBOL__SYM_NAME_SIZE_Y:
			case SaPackage.SYMBOL__SYM_DESC_LOC_X:
			case SaPackage.SYMBOL__SYM_DESC_LOC_Y:
			case SaPackage.SYMBOL__SYM_DESC_SIZE_X:
			case SaPackage.SYMBOL__SYM_DESC_SIZE_Y:
			case SaPackage.SYMBOL__SYM_START_LOC_X:
			case SaPackage.SYMBOL__SYM_START_LOC_Y:
			case SaPackage.SYMBOL__SYM_END_LOC_X:
			case SaPackage.SYMBOL__SYM_END_LOC_Y:
			case SaPackage.SYMBOL__SYM_PEN_COLOR_ON:
			case SaPackage.SYMBOL__SYM_PEN_COLOR_RED:
			case SaPackage.SYMBOL__SYM_PEN_COLOR_GREEN:
			case SaPackage.SYMBOL__SYM_PEN_COLOR_BLUE:
			case SaPackage.SYMBOL__SYM_FILL_COLOR_ON:
			case SaPackage.SYMBOL__SYM_FILL_COLOR_RED:
			case SaPackage.SYMBOL__SYM_FILL_COLOR_GREEN:
			case SaPackage.SYMBOL__SYM_FILL_COLOR_BLUE:
			case SaPackage.SYMBOL__SYM_FONT_COLOR_ON:
			case SaPackage.SYMBOL__SYM_FONT_COLOR_RED:
			case SaPackage.SYMBOL__SYM_FONT_COLOR_GREEN:
			case SaPackage.SYMBOL__SYM_FONT_COLOR_BLUE:
			case SaPackage.SYMBOL__SYM_PEN_STYLE:
			case SaPackage.SYMBOL__SYM_FONT_NAME:
			case SaPackage.SYMBOL__SYM_FONT_HEIGHT:
			case SaPackage.SYMBOL__SYM_FONT_FLAGS:
			case SaPackage.SYMBOL__SYM_LINE_STYLE:
			case SaPackage.SYMBOL__SYM_FROM_CARDINALITY:
			case SaPackage.SYMBOL__SYM_FROM_CARD_NUMBER:
			case SaPackage.SYMBOL__SYM_TO_CARDINALITY:
			case SaPackage.SYMBOL__SYM_TO_CARD_NUMBER:
			case SaPackage.SYMBOL__SYM_HAS_FROM_ARROW:
			case SaPackage.SYMBOL__SYM_HAS_TO_ARROW:
			case SaPackage.SYMBOL__SYM_PROPERTIES:
			case SaPackage.SYMBOL__SYM_ORDER:
			case SaPackage.SYMBOL__SYM_XP_ENTITY:
			case SaPackage.SYMBOL__SYM_XP_LINK:
			case SaPackage.SYMBOL__SYM_XP_GROUP:
			case SaPackage.SYMBOL__SYM_XP_SIBLING:
			case SaPackage.SYMBOL__SYM_XP_SUBORDINATE:
			case SaPackage.SYMBOL__SYM_ARRANGEMENT:
			case SaPackage.SYMBOL__SYM_OTHER_SYMBOLOGY:
			case SaPackage.SYMBOL__SYM_ZP_DESC:
			case SaPackage.SYMBOL__SYM_ZP_LEGEND:
			case SaPackage.SYMBOL__SYM_ZP_SAMPLE:
			case SaPackage.SYMBOL__SYM_ZP_DERIVATION:
			case SaPackage.SYMBOL__SYM_ZP_PIC_FILE:
			case SaPackage.SYMBOL__SYM_ZP_PIC_TYPE:
			case SaPackage.SYMBOL__SYM_ZP_MENU:
			case SaPackage.SYMBOL__SYM_ZP_FONT_NAME:
			case SaPackage.SYMBOL__SYM_S2IID:
			case SaPackage.SYMBOL__SYM_ZP_FROM:
			case SaPackage.SYMBOL__SYM_ZP_PICTURE:
			case SaPackage.SYMBOL__SYM_ZP_TO_USING:
			case SaPackage.SYMBOL__SYM_ZP_ID_NAME:
			case SaPackage.SYMBOL__SYM_S4IID:
			case SaPackage.SYMBOL__SYM_FLAGS:
			case SaPackage.SYMBOL__SYM_FLAGS2:
			case SaPackage.SYMBOL__SYM_FLAGS3:
			case SaPackage.SYMBOL__SYM_TEXT_FLAGS:
			case SaPackage.SYMBOL__SYM_STYLE:
			case SaPackage.SYMBOL__SYM_AUX_STYLE:
			case SaPackage.SYMBOL__SYM_OCCURS:
			case SaPackage.SYMBOL__SYM_OCC_OFFSET:
			case SaPackage.SYMBOL__SYM_BG_COLOR:
			case SaPackage.SYMBOL__SYM_FG_COLOR:
			case SaPackage.SYMBOL__SYM_PROMPT:
			case SaPackage.SYMBOL__SYM_STYLE_FLAGS:
			case SaPackage.SYMBOL__SYM_SEQ_NUM:
			case SaPackage.SYMBOL__SYM_ROTATION:
			case SaPackage.SYMBOL__SYM_ERROR1:
			case SaPackage.SYMBOL__SYM_ERROR2:
			case SaPackage.SYMBOL__SYM_NAME_CRLF1:
			case SaPackage.SYMBOL__SYM_NAME_CRLF2:
			case SaPackage.SYMBOL__SYM_NAME_CRLF3:
			case SaPackage.SYMBOL__SYM_NAME_CRLF4:
			case SaPackage.SYMBOL__SYM_ID_COMMENT:
			case SaPackage.SYMBOL__SYM_ZP_SSADM_STR:
			case SaPackage.SYMBOL__SYM_FR_EX_ARC_CHAR:
			case SaPackage.SYMBOL__SYM_TO_EX_ARC_CHAR:
			case SaPackage.SYMBOL__SYM_UNCLE_COUNT:
			case SaPackage.SYMBOL__SYM_HIDE_PROGENY:
			case SaPackage.SYMBOL__SYM_HIDDEN:
			case SaPackage.SYMBOL__SYM_OTHER_FORM:
			case SaPackage.SYMBOL__SYM_HAS_DSP_MODE:
			case SaPackage.SYMBOL__SYM_DSP_MODE:
			case SaPackage.SYMBOL__SYM_DSP_MODE_EXT:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case SaPackage.SYMBOL__ADJUNCTS:
			case SaPackage.SYMBOL__PICTURES:
			case SaPackage.SYMBOL__LOCATIONS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(SaPackage.Literals.SYMBOL__ADJUNCTS,
				 SaFactory.eINSTANCE.createAdjunct()));

		newChildDescriptors.add
			(createChildParameter
				(SaPackage.Literals.SYMBOL__PICTURES,
				 SaFactory.eINSTANCE.createPicture()));

		newChildDescriptors.add
			(createChildParameter
				(SaPackage.Literals.SYMBOL__LOCATIONS,
				 SaFactory.eINSTANCE.createLocation()));
	}

}
