/*
 * Builds the Ecore metamodel of the doors model at run time and serves it through typed getters,
 * so other code can reach each EClass, EEnum, EDataType and structural feature reflectively. The
 * static init() runs three steps in a fixed order. createPackageContents allocates the classifiers
 * and their features. initializePackageContents then sets names, supertypes, types, bounds,
 * opposites, enum literals and annotations, and freeze closes setup before the package is put in
 * the global EPackage registry. Every feature getter fetches its feature by position from the
 * owning class's local feature list, so those positions follow the order of the create calls, and
 * the classifier fields stay null until createPackageContents runs.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.AggregatedElement;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.CellStyle;
import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.ColumnAttributeKind;
import com.dorlenex.mdw.metamodel.doors.Comment;
import com.dorlenex.mdw.metamodel.doors.CreatedThruKind;
import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DiscussionContainer;
import com.dorlenex.mdw.metamodel.doors.DiscussionElement;
import com.dorlenex.mdw.metamodel.doors.DiscussionStatus;
import com.dorlenex.mdw.metamodel.doors.DoorsElement;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.JustificationKind;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkKind;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.ModuleModeKind;
import com.dorlenex.mdw.metamodel.doors.NamedElement;
import com.dorlenex.mdw.metamodel.doors.ObjectKind;
import com.dorlenex.mdw.metamodel.doors.Project;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.metamodel.doors.View;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DoorsPackageImpl extends EPackageImpl implements DoorsPackage {
  /**
   * Private, so instances come only from init(). The superclass receives the namespace URI and the
   * DoorsFactory singleton, and getDoorsFactory later casts that factory back. When this
   * constructor returns, every classifier field is still null, so no getter is usable until
   * createPackageContents has run on the instance.
   */
  private DoorsPackageImpl() {
    super("http://www.mdworkbench.com/doors", DoorsFactory.eINSTANCE);
  }

  /**
   * Each classifier getter returns the field set by createPackageContents and does nothing else.
   * Before that step it returns null. initializePackageContents calls these getters to wire
   * supertypes, feature types and opposites, which is why it can only run after
   * createPackageContents.
   */
  @Override
  public EClass getAggregatedElement() {
    return aggregatedElementEClass;
  }

  /**
   * getEStructuralFeatures() lists only the features a class declares itself, not those inherited
   * from SituatedElement or Item. Position 0 here is therefore the single reference created on
   * AggregatedElement, whatever its supertypes declare. The cast to EReference holds only while
   * that create call stays a createEReference.
   */
  @Override
  public EReference getAggregatedElement_OwnedItems() {
    return (EReference) aggregatedElementEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getAttribute() {
    return attributeEClass;
  }

  /**
   * The getAttribute_* getters read positions 0 to 12, which are the thirteen create calls on
   * attributeEClass in call order. Inserting a create call earlier in that sequence shifts every
   * later position. A getter then returns the wrong feature, or its cast fails with
   * ClassCastException, for example when an EReference lands where an EAttribute was expected.
   */
  @Override
  public EAttribute getAttribute_DefaultValue() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getAttribute_ExistsForObjects() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getAttribute_ExistsForModule() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getAttribute_InheritValue() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * affectChangeBars, affectChangeDates and generateHistory at positions 4 to 6 are required
   * booleans whose default literal is true. existsForModule, inheritValue, multiValued and system
   * at 2, 3, 7 and 8 use false, so a new Attribute's metamodel defaults mix both values.
   */
  @Override
  public EAttribute getAttribute_AffectChangeBars() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EAttribute getAttribute_AffectChangeDates() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getAttribute_GenerateHistory() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EAttribute getAttribute_MultiValued() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EAttribute getAttribute_System() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Position 9 is the first reference on Attribute. Nine createEAttribute calls (positions 0 to 8)
   * run before the createEReference for type, so attributes and references of one class are
   * numbered in a single sequence rather than separately.
   */
  @Override
  public EReference getAttribute_Type() {
    return (EReference) attributeEClass.getEStructuralFeatures().get(9);
  }

  /**
   * Container end of the Module.attributes containment. initializePackageContents declares the two
   * as opposites, so EMF updates Module.attributes whenever this end is set, and the reverse.
   * Position 10 must therefore stay the second reference created on Attribute.
   */
  @Override
  public EReference getAttribute_Owner() {
    return (EReference) attributeEClass.getEStructuralFeatures().get(10);
  }

  /**
   * Created after the two references, so the EAttribute positions of Attribute are not contiguous:
   * 0 to 8, then 11 and 12. A loop that assumes attributes come before references would misread
   * this class.
   */
  @Override
  public EAttribute getAttribute_Dxl() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(11);
  }

  /**
   * Its initEAttribute call marks it transient, volatile, derived and unchangeable. The metamodel
   * therefore keeps no stored value for it, leaves it out of saved models, and does not offer it
   * for reflective setting.
   */
  @Override
  public EAttribute getAttribute_ReadOnly() {
    return (EAttribute) attributeEClass.getEStructuralFeatures().get(12);
  }

  @Override
  public EClass getAttributedElement() {
    return attributedElementEClass;
  }

  /**
   * The four audit strings at positions 0 to 3 are inherited by Link, Module and Object through
   * their AttributedElement supertype, and by FormalModule and LinkModule through Module, so none
   * of those classes declares them again.
   */
  @Override
  public EAttribute getAttributedElement_CreatedBy() {
    return (EAttribute) attributedElementEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getAttributedElement_CreatedOn() {
    return (EAttribute) attributedElementEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getAttributedElement_LastModifiedBy() {
    return (EAttribute) attributedElementEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getAttributedElement_LastModifiedOn() {
    return (EAttribute) attributedElementEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Containment that holds an element's InstantiatedAttribute values. Its opposite is
   * InstantiatedAttribute.owner at position 2 of that class. Both positions must match their
   * create calls, otherwise the opposite wiring in initializePackageContents pairs the wrong
   * features.
   */
  @Override
  public EReference getAttributedElement_InstantiatedAttributes() {
    return (EReference) attributedElementEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EClass getColumn() {
    return columnEClass;
  }

  @Override
  public EAttribute getColumn_Title() {
    return (EAttribute) columnEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Typed by ColumnAttributeKind with no default literal, so EMF takes the enum's first literal as
   * the metamodel default. With the current order of addEEnumLiteral calls, that literal is
   * OBJECT_LEVEL_LITERAL.
   */
  @Override
  public EAttribute getColumn_BaseAttribute() {
    return (EAttribute) columnEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getColumn_Dxl() {
    return (EAttribute) columnEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getColumn_Width() {
    return (EAttribute) columnEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getColumn_Justification() {
    return (EAttribute) columnEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Optional, non-containing and proxy-resolving, so a Column can name an Attribute held in
   * another resource without owning it. There is no opposite, so the Attribute keeps no list of
   * the columns that show it.
   */
  @Override
  public EReference getColumn_UserDefinedAttribute() {
    return (EReference) columnEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Container end of View.columns. EMF gives an object one container, so adding a Column to
   * another View's columns list removes it from the first View and updates this owner to match.
   */
  @Override
  public EReference getColumn_Owner() {
    return (EReference) columnEClass.getEStructuralFeatures().get(6);
  }

  /**
   * DoorsElement declares no features, so no getDoorsElement_* getters exist. It is the abstract
   * root that most classes here extend, and its only supertype is Ecore's EModelElement, which
   * gives every subclass an eAnnotations list.
   */
  @Override
  public EClass getDoorsElement() {
    return doorsElementEClass;
  }

  @Override
  public EClass getEnumerationLiteral() {
    return enumerationLiteralEClass;
  }

  @Override
  public EAttribute getEnumerationLiteral_Value() {
    return (EAttribute) enumerationLiteralEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Typed ELong with no default literal. ELong wraps the primitive long, so the metamodel default
   * for relatedNumber is 0 rather than null.
   */
  @Override
  public EAttribute getEnumerationLiteral_RelatedNumber() {
    return (EAttribute) enumerationLiteralEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Container end of Type.enumerationLiterals, so each literal belongs to the Type that lists it.
   * Being required (lower bound 1), a literal outside any Type fails validation.
   */
  @Override
  public EReference getEnumerationLiteral_Owner() {
    return (EReference) enumerationLiteralEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getExternalLink() {
    return externalLinkEClass;
  }

  @Override
  public EAttribute getExternalLink_Description() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getExternalLink_LinkPath() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Typed by ExternalLinkOperationKind with no default literal, so the default is the first
   * literal added, NONE_LITERAL. In the same way, direction at position 3 defaults to
   * INWARD_LITERAL, the first ExternalLinkDirectionKind literal.
   */
  @Override
  public EAttribute getExternalLink_Operation() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getExternalLink_Direction() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Container end of Object.externalLinks. Positions 0 to 3 are attributes, 4 is this reference,
   * and 5 to 8 are attributes again, so the reference sits in the middle of the attribute run.
   */
  @Override
  public EReference getExternalLink_Owner() {
    return (EReference) externalLinkEClass.getEStructuralFeatures().get(4);
  }

  /**
   * ExternalLink extends NamedElement rather than AttributedElement. It therefore declares its own
   * createdBy, createdOn, lastModifiedBy and lastModifiedOn at positions 5 to 8 instead of
   * inheriting them, and these are separate features from AttributedElement's.
   */
  @Override
  public EAttribute getExternalLink_CreatedBy() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getExternalLink_CreatedOn() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EAttribute getExternalLink_LastModifiedBy() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EAttribute getExternalLink_LastModifiedOn() {
    return (EAttribute) externalLinkEClass.getEStructuralFeatures().get(8);
  }

  @Override
  public EClass getFolder() {
    return folderEClass;
  }

  /**
   * Folder's only local feature, a containment of BaselineSetDefinition whose container end is
   * BaselineSetDefinition.owner. Project, a Folder subclass, inherits it along with ownedItems
   * from AggregatedElement.
   */
  @Override
  public EReference getFolder_BaselineSetDefinitions() {
    return (EReference) folderEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getFormalModule() {
    return formalModuleEClass;
  }

  /**
   * FormalModule declares seven references at positions 0 to 6 and no attributes. The rest of what
   * it has, such as name, prefix, mode and discussions, comes through Module and
   * DiscussionContainer.
   */
  @Override
  public EReference getFormalModule_Views() {
    return (EReference) formalModuleEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getFormalModule_Objects() {
    return (EReference) formalModuleEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Derived, transient, volatile and unchangeable, with Object.module as its derived opposite.
   * Neither end is stored or saved. It is also the only unordered list reference that FormalModule
   * declares.
   */
  @Override
  public EReference getFormalModule_AllObjects() {
    return (EReference) formalModuleEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Optional, non-containing, proxy-resolving reference to a View. It names one view but does not
   * own it, so views are owned only through the views containment at position 0.
   */
  @Override
  public EReference getFormalModule_CurrentView() {
    return (EReference) formalModuleEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Non-containing, proxy-resolving list of Objects, separate from the objects containment at
   * position 1. Adding an Object here leaves its container unchanged, and removing it here does
   * not detach it from its module.
   */
  @Override
  public EReference getFormalModule_ViewObjects() {
    return (EReference) formalModuleEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EReference getFormalModule_Baselines() {
    return (EReference) formalModuleEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Optional single Baseline, non-containing and proxy-resolving. It is distinct from the
   * baselines containment at position 5, which is what owns Baseline instances.
   */
  @Override
  public EReference getFormalModule_Baseline() {
    return (EReference) formalModuleEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EClass getInstantiatedAttribute() {
    return instantiatedAttributeEClass;
  }

  /**
   * Typed by the RichText data type instead of EString. Because that data type is serializable,
   * saving and loading pass each value through the factory's string conversion for RichText.
   */
  @Override
  public EAttribute getInstantiatedAttribute_Value() {
    return (EAttribute) instantiatedAttributeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Required single link to the Attribute this value instantiates. It resolves proxies and has no
   * opposite, so an Attribute keeps no list of its instances and can live in another resource.
   */
  @Override
  public EReference getInstantiatedAttribute_Instantiates() {
    return (EReference) instantiatedAttributeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Container end of AttributedElement.instantiatedAttributes. Like the other container ends in
   * this package, it does not resolve proxies.
   */
  @Override
  public EReference getInstantiatedAttribute_Owner() {
    return (EReference) instantiatedAttributeEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getItem() {
    return itemEClass;
  }

  @Override
  public EAttribute getItem_Description() {
    return (EAttribute) itemEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Container end of AggregatedElement.ownedItems. Module and AggregatedElement both extend Item,
   * so this pair lets a Folder hold Modules and other Folders, for example Project, then a Folder
   * inside it, then a FormalModule inside that.
   */
  @Override
  public EReference getItem_Owner() {
    return (EReference) itemEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Transient and derived like readOnly but not volatile, and unordered. It is left out of saved
   * models and is not settable through the reflective API.
   */
  @Override
  public EAttribute getItem_QualifiedName() {
    return (EAttribute) itemEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getLink() {
    return linkEClass;
  }

  /**
   * Target and source at positions 0 and 1 resolve proxies and pair with Object.inLinks and
   * Object.outLinks. A Link can therefore join objects in different resources, and both objects'
   * lists follow when an end is set.
   */
  @Override
  public EReference getLink_Target() {
    return (EReference) linkEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getLink_Source() {
    return (EReference) linkEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Container end of LinkSet.links, so a Link is owned by its LinkSet. Target and source only
   * point at objects and own nothing.
   */
  @Override
  public EReference getLink_LinkSet() {
    return (EReference) linkEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getLinkModule() {
    return linkModuleEClass;
  }

  /**
   * An enum attribute of LinkModule that happens to be named type and has nothing to do with the
   * Type class. With no default literal, it defaults to the first LinkKind literal,
   * MANY_TO_MANY_LITERAL.
   */
  @Override
  public EAttribute getLinkModule_Type() {
    return (EAttribute) linkModuleEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getLinkModule_LinkSets() {
    return (EReference) linkModuleEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getLinkSet() {
    return linkSetEClass;
  }

  @Override
  public EReference getLinkSet_Links() {
    return (EReference) linkSetEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Source and target modules are required, proxy-resolving references to FormalModule without
   * opposites. A FormalModule therefore does not list the link sets that refer to it, and finding
   * them means scanning LinkModules.
   */
  @Override
  public EReference getLinkSet_SourceModule() {
    return (EReference) linkSetEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getLinkSet_TargetModule() {
    return (EReference) linkSetEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getLinkSet_Owner() {
    return (EReference) linkSetEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EClass getModule() {
    return moduleEClass;
  }

  /**
   * Module's local features sit at positions 0 to 3 in the mixed order prefix, types, attributes,
   * mode. FormalModule and LinkModule inherit them rather than declare their own copies.
   */
  @Override
  public EAttribute getModule_Prefix() {
    return (EAttribute) moduleEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Containment of Type with Type.owner as container end. Type and Attribute each have a required
   * Module owner, so both are scoped to the module that defines them.
   */
  @Override
  public EReference getModule_Types() {
    return (EReference) moduleEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getModule_Attributes() {
    return (EReference) moduleEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Created after two references, hence position 3. It is typed by ModuleModeKind with no default
   * literal, so it defaults to CLOSE_LITERAL, the first literal added.
   */
  @Override
  public EAttribute getModule_Mode() {
    return (EAttribute) moduleEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EClass getNamedElement() {
    return namedElementEClass;
  }

  /**
   * NamedElement's single feature. It is inherited by Attribute, ExternalLink, Item, LinkSet,
   * Type, View and BaselineSetDefinition, and through Item by every Module and AggregatedElement.
   */
  @Override
  public EAttribute getNamedElement_Name() {
    return (EAttribute) namedElementEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The instance class for this EClass is com.dorlenex.mdw.metamodel.doors.Object.
   * initializePackageContents writes that name fully qualified because the simple name Object
   * would resolve to java.lang.Object in this file.
   */
  @Override
  public EClass getObject() {
    return objectEClass;
  }

  /**
   * Object declares twenty features at positions 0 to 19, with attributes and references
   * interleaved in create-call order. For example, objectNumber sits at 13 between outLinks and
   * module, so check the create sequence before changing any index in these getters.
   */
  @Override
  public EAttribute getObject_ObjectLevel() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getObject_ObjectHeading() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getObject_AbsoluteNumber() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getObject_CreatedThru() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getObject_ObjectText() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EAttribute getObject_ObjectShortText() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getObject_ObjectIdentifier() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Container end of FormalModule.objects. It is optional because an Object may instead be
   * contained by another Object through nestedObjects, and EMF lets an object have only one
   * container at a time.
   */
  @Override
  public EReference getObject_Owner() {
    return (EReference) objectEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EReference getObject_ExternalLinks() {
    return (EReference) objectEClass.getEStructuralFeatures().get(8);
  }

  /**
   * nestingObject (position 9) and nestedObjects (position 10) form an opposite pair in which
   * nestedObjects is the containment. A nested Object's eContainer is therefore its parent Object,
   * not the module.
   */
  @Override
  public EReference getObject_NestingObject() {
    return (EReference) objectEClass.getEStructuralFeatures().get(9);
  }

  @Override
  public EReference getObject_NestedObjects() {
    return (EReference) objectEClass.getEStructuralFeatures().get(10);
  }

  /**
   * inLinks and outLinks are non-containing, proxy-resolving lists whose opposites are Link.target
   * and Link.source. The Link itself stays owned by its LinkSet, so removing it from these lists
   * does not delete it.
   */
  @Override
  public EReference getObject_InLinks() {
    return (EReference) objectEClass.getEStructuralFeatures().get(11);
  }

  @Override
  public EReference getObject_OutLinks() {
    return (EReference) objectEClass.getEStructuralFeatures().get(12);
  }

  @Override
  public EAttribute getObject_ObjectNumber() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(13);
  }

  /**
   * Required but derived, transient, volatile and unchangeable, with FormalModule.allObjects as
   * opposite. The metamodel stores nothing for it, so its value must come from the
   * implementation's getter rather than a field.
   */
  @Override
  public EReference getObject_Module() {
    return (EReference) objectEClass.getEStructuralFeatures().get(14);
  }

  /**
   * Derived, unordered list of Objects with no opposite, unlike FormalModule.allObjects, which
   * pairs with module. It is not stored, not saved and not settable reflectively.
   */
  @Override
  public EReference getObject_AllObjects() {
    return (EReference) objectEClass.getEStructuralFeatures().get(15);
  }

  /**
   * Typed by the Image data type, whose instance class is String. The value is held as a String
   * and saved through the factory's conversion for that data type.
   */
  @Override
  public EAttribute getObject_Image() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(16);
  }

  @Override
  public EAttribute getObject_ObjectKind() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(17);
  }

  /**
   * EBoolean with no default literal, so the metamodel default for isDeleted is false.
   */
  @Override
  public EAttribute getObject_IsDeleted() {
    return (EAttribute) objectEClass.getEStructuralFeatures().get(18);
  }

  /**
   * Optional containment of a CellStyle with no opposite. The CellStyle belongs to this Object and
   * has no reference back to it.
   */
  @Override
  public EReference getObject_Cellstyle() {
    return (EReference) objectEClass.getEStructuralFeatures().get(19);
  }

  /**
   * Project declares no features. All of them come from Folder and, through it, from
   * AggregatedElement, SituatedElement, Item, NamedElement and DoorsElement.
   */
  @Override
  public EClass getProject() {
    return projectEClass;
  }

  @Override
  public EClass getSituatedElement() {
    return situatedElementEClass;
  }

  /**
   * SituatedElement's single feature, named URL. It is inherited by AggregatedElement, Module and
   * Object.
   */
  @Override
  public EAttribute getSituatedElement_URL() {
    return (EAttribute) situatedElementEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getType() {
    return typeEClass;
  }

  /**
   * Typed by BaseTypeKind with no default literal, so the default is INTEGER_LITERAL, the first
   * literal added. minValue and maxValue at positions 1 and 2 are EString, not numeric types.
   */
  @Override
  public EAttribute getType_BaseType() {
    return (EAttribute) typeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getType_MinValue() {
    return (EAttribute) typeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getType_MaxValue() {
    return (EAttribute) typeEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getType_System() {
    return (EAttribute) typeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Containment of EnumerationLiteral with EnumerationLiteral.owner as container end. Type.owner
   * at position 5 is in turn the container end of Module.types, giving Module, then Type, then
   * literal.
   */
  @Override
  public EReference getType_EnumerationLiterals() {
    return (EReference) typeEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EReference getType_Owner() {
    return (EReference) typeEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EClass getView() {
    return viewEClass;
  }

  /**
   * View declares twenty-one boolean switches at positions 0 to 20, followed by columns at 21 and
   * owner at 22. Inserting a switch anywhere in that group moves both references and breaks
   * getView_Columns and getView_Owner.
   */
  @Override
  public EAttribute getView_UseAncestors() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getView_UseDescendants() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getView_UseCurrent() {
    // One of two View switches whose default literal is false, the other being useWindows at
    // position 20. The remaining nineteen switches default to true.
    return (EAttribute) viewEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getView_UseSelection() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getView_UseColumns() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EAttribute getView_UseFilterTables() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getView_UseGraphicsColumn() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EAttribute getView_UseShowExplorer() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EAttribute getView_UseGraphics() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(8);
  }

  @Override
  public EAttribute getView_UseOutlining() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(9);
  }

  @Override
  public EAttribute getView_UseCompression() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(10);
  }

  @Override
  public EAttribute getView_UseLevel() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(11);
  }

  @Override
  public EAttribute getView_UseSorting() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(12);
  }

  @Override
  public EAttribute getView_UseFiltering() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(13);
  }

  @Override
  public EAttribute getView_UseShowDeleted() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(14);
  }

  @Override
  public EAttribute getView_UseShowPictures() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(15);
  }

  @Override
  public EAttribute getView_UseShowTables() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(16);
  }

  @Override
  public EAttribute getView_UseShowLinkIndicators() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(17);
  }

  @Override
  public EAttribute getView_UseShowLinks() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(18);
  }

  @Override
  public EAttribute getView_UseTooltipColumn() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(19);
  }

  @Override
  public EAttribute getView_UseWindows() {
    return (EAttribute) viewEClass.getEStructuralFeatures().get(20);
  }

  @Override
  public EReference getView_Columns() {
    // Containment of Column whose container end is Column.owner. View.owner at position 22 is in
    // turn the container end of FormalModule.views, giving FormalModule, then View, then Column.
    return (EReference) viewEClass.getEStructuralFeatures().get(21);
  }

  @Override
  public EReference getView_Owner() {
    return (EReference) viewEClass.getEStructuralFeatures().get(22);
  }

  @Override
  public EClass getBaseline() {
    return baselineEClass;
  }

  @Override
  public EReference getBaseline_Owner() {
    // Baseline's only local feature, the container end of FormalModule.baselines. Its version and
    // audit fields come from its supertype BaselineInfo.
    return (EReference) baselineEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getBaselineSetDefinition() {
    return baselineSetDefinitionEClass;
  }

  @Override
  public EReference getBaselineSetDefinition_Owner() {
    // Container end of Folder.baselineSetDefinitions. It is declared optional, so a definition is
    // valid without a Folder.
    return (EReference) baselineSetDefinitionEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getBaselineSetDefinition_BaselineSets() {
    return (EReference) baselineSetDefinitionEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getBaselineSetDefinition_Modules() {
    // Non-containing, proxy-resolving list of FormalModules without an opposite. The modules stay
    // owned by their folders and know nothing of the definitions that list them.
    return (EReference) baselineSetDefinitionEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getBaselineSetDefinition_Description() {
    return (EAttribute) baselineSetDefinitionEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EClass getBaselineSet() {
    return baselineSetEClass;
  }

  @Override
  public EReference getBaselineSet_Owner() {
    // Container end of BaselineSetDefinition.baselineSets. It is optional, like the definition's
    // own owner.
    return (EReference) baselineSetEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getBaselineSet_Open() {
    return (EAttribute) baselineSetEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getBaselineSet_Baselines() {
    // Non-containing list of Baselines. Each Baseline is owned by its FormalModule through
    // FormalModule.baselines, and the set only refers to it, so removing one here does not delete
    // the Baseline.
    return (EReference) baselineSetEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getBaselineInfo() {
    return baselineInfoEClass;
  }

  @Override
  public EAttribute getBaselineInfo_VersionID() {
    // Derived, transient, volatile and unchangeable, so versionID is not stored or saved. major
    // and minor at positions 1 and 2 are ordinary stored EInt values whose metamodel default is 0.
    return (EAttribute) baselineInfoEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getBaselineInfo_Major() {
    return (EAttribute) baselineInfoEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getBaselineInfo_Minor() {
    return (EAttribute) baselineInfoEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getBaselineInfo_Suffix() {
    return (EAttribute) baselineInfoEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getBaselineInfo_Description() {
    return (EAttribute) baselineInfoEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EAttribute getBaselineInfo_CreatedBy() {
    return (EAttribute) baselineInfoEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getBaselineInfo_CreatedOn() {
    return (EAttribute) baselineInfoEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EClass getDiscussion() {
    return discussionEClass;
  }

  @Override
  public EAttribute getDiscussion_Summary() {
    // Discussion's local features interleave: summary at 0, the comments containment at 1, then
    // lastModifiedBy and lastModifiedOn at 2 and 3. createdBy, createdOn and status come from
    // DiscussionElement.
    return (EAttribute) discussionEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getDiscussion_Comments() {
    // Containment of Comment with Comment.discussion as container end. Comment and Discussion
    // share the DiscussionElement supertype, so both carry createdBy, createdOn and status.
    return (EReference) discussionEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getDiscussion_LastModifiedBy() {
    return (EAttribute) discussionEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getDiscussion_LastModifiedOn() {
    return (EAttribute) discussionEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EClass getComment() {
    return commentEClass;
  }

  @Override
  public EAttribute getComment_Text() {
    return (EAttribute) commentEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getComment_ChangedStatus() {
    // EBoolean with no default literal, so a Comment's changedStatus has the metamodel default
    // false.
    return (EAttribute) commentEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getComment_Discussion() {
    return (EReference) commentEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getDiscussionElement() {
    return discussionElementEClass;
  }

  @Override
  public EAttribute getDiscussionElement_CreatedBy() {
    return (EAttribute) discussionElementEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getDiscussionElement_CreatedOn() {
    return (EAttribute) discussionElementEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getDiscussionElement_Status() {
    // Typed by DiscussionStatus with no default literal, so the default is OPEN, the first literal
    // added.
    return (EAttribute) discussionElementEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getDiscussionContainer() {
    return discussionContainerEClass;
  }

  @Override
  public EReference getDiscussionContainer_Discussions() {
    // Containment of Discussion with no opposite, so a Discussion has no modelled feature naming
    // its container. FormalModule and Object both inherit this list from DiscussionContainer.
    return (EReference) discussionContainerEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getCellStyle() {
    return cellStyleEClass;
  }

  @Override
  public EAttribute getCellStyle_Width() {
    // CellStyle extends EModelElement directly, not DoorsElement. Neither of its attributes has a
    // default literal, so width defaults to 0 and justification to LEFT_LITERAL.
    return (EAttribute) cellStyleEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getCellStyle_Justification() {
    return (EAttribute) cellStyleEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Enum getters return the EEnum fields. Each literal list is filled by
   * initializePackageContents, and the order of its addEEnumLiteral calls fixes both the default
   * of any attribute typed by the enum and the literal positions the annotation code uses.
   */
  @Override
  public EEnum getBaseTypeKind() {
    return baseTypeKindEEnum;
  }

  @Override
  public EEnum getColumnAttributeKind() {
    return columnAttributeKindEEnum;
  }

  @Override
  public EEnum getJustificationKind() {
    return justificationKindEEnum;
  }

  @Override
  public EEnum getExternalLinkOperationKind() {
    return externalLinkOperationKindEEnum;
  }

  @Override
  public EEnum getExternalLinkDirectionKind() {
    return externalLinkDirectionKindEEnum;
  }

  @Override
  public EEnum getCreatedThruKind() {
    return createdThruKindEEnum;
  }

  @Override
  public EEnum getLinkKind() {
    return linkKindEEnum;
  }

  @Override
  public EEnum getObjectKind() {
    return objectKindEEnum;
  }

  @Override
  public EEnum getModuleModeKind() {
    return moduleModeKindEEnum;
  }

  @Override
  public EEnum getDiscussionStatus() {
    return discussionStatusEEnum;
  }

  /**
   * RichText is a data type, not a class. Its instance class is
   * com.dorlenex.mdw.core.model.RichText, marked serializable so values are saved as strings.
   */
  @Override
  public EDataType getRichText() {
    return richTextEDataType;
  }

  /**
   * Image is a serializable data type whose instance class is java.lang.String. In this package
   * only Object.image uses it.
   */
  @Override
  public EDataType getImage() {
    return imageEDataType;
  }

  /**
   * Casts the factory handed to the superclass constructor. The cast holds as long as the
   * package's factory is still the DoorsFactory instance passed there.
   */
  @Override
  public DoorsFactory getDoorsFactory() {
    return (DoorsFactory) getEFactoryInstance();
  }

  /**
   * Classifier fields. Each is assigned once in createPackageContents and is null until then. The
   * class getters return them directly, and the feature getters index into their local feature
   * lists.
   */
  private EClass aggregatedElementEClass = null;

  private EClass attributeEClass = null;

  private EClass attributedElementEClass = null;

  private EClass columnEClass = null;

  private EClass doorsElementEClass = null;

  private EClass enumerationLiteralEClass = null;

  private EClass externalLinkEClass = null;

  private EClass folderEClass = null;

  private EClass formalModuleEClass = null;

  private EClass instantiatedAttributeEClass = null;

  private EClass itemEClass = null;

  private EClass linkEClass = null;

  private EClass linkModuleEClass = null;

  private EClass linkSetEClass = null;

  private EClass moduleEClass = null;

  private EClass namedElementEClass = null;

  private EClass objectEClass = null;

  private EClass projectEClass = null;

  private EClass situatedElementEClass = null;

  private EClass typeEClass = null;

  private EClass viewEClass = null;

  private EClass baselineEClass = null;

  private EClass baselineSetDefinitionEClass = null;

  private EClass baselineSetEClass = null;

  private EClass baselineInfoEClass = null;

  private EClass discussionEClass = null;

  private EClass commentEClass = null;

  private EClass discussionElementEClass = null;

  private EClass discussionContainerEClass = null;

  private EClass cellStyleEClass = null;

  /**
   * Enum fields. createEEnum fills them empty in createPackageContents, and their literals are
   * added in initializePackageContents.
   */
  private EEnum baseTypeKindEEnum = null;

  private EEnum columnAttributeKindEEnum = null;

  private EEnum justificationKindEEnum = null;

  private EEnum externalLinkOperationKindEEnum = null;

  private EEnum externalLinkDirectionKindEEnum = null;

  private EEnum createdThruKindEEnum = null;

  private EEnum linkKindEEnum = null;

  private EEnum objectKindEEnum = null;

  private EEnum moduleModeKindEEnum = null;

  private EEnum discussionStatusEEnum = null;

  private EDataType richTextEDataType = null;

  private EDataType imageEDataType = null;

  /**
   * Static, so it is shared by every caller in the class loader. Once init() has started building,
   * later calls skip straight to the registry lookup.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model. Later calls return the
   * registered package.
   *
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static DoorsPackage init() {
    // Repeat calls return whatever the global registry holds for the namespace URI. getEPackage
    // also resolves a registered descriptor into its package.
    if (isInited) {
      return (DoorsPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/doors");
    }

    // Obtain or create and register package
    Object registeredDoorsPackage = EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/doors");
    // The registry entry may be a descriptor rather than a package, or may be absent. Only an
    // existing DoorsPackageImpl is reused; otherwise a new one is built.
    DoorsPackageImpl theDoorsPackage = registeredDoorsPackage instanceof DoorsPackageImpl
        ? (DoorsPackageImpl) registeredDoorsPackage
        : new DoorsPackageImpl();

    // Set before building, so a nested init() call made while the package is being created or
    // initialized returns at the guard instead of building a second package.
    isInited = true;

    // Create package meta-data objects
    theDoorsPackage.createPackageContents();

    // Initialize created meta-data
    theDoorsPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theDoorsPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.mdworkbench.com/doors", theDoorsPackage);
    return theDoorsPackage;
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. Only the first invocation has an effect.
   */
  public void createPackageContents() {
    // The flag is set before any classifier is made, so a repeated or re-entrant call leaves the
    // existing classifiers and their feature lists untouched instead of creating a second set.
    if (this.isCreated) {
      return;
    }
    this.isCreated = true;

    // Create classes and their features
    this.aggregatedElementEClass = createEClass(DoorsPackage.AGGREGATED_ELEMENT);
    // Each createEAttribute or createEReference appends to the given class's local feature list.
    // The order of calls in this method is therefore the order the feature getters index, and the
    // second argument is the feature ID constant.
    createEReference(this.aggregatedElementEClass, DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS);

    // Thirteen Attribute features, positions 0 to 12. type and owner at 9 and 10 are the only
    // references in the run.
    this.attributeEClass = createEClass(DoorsPackage.ATTRIBUTE);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__DEFAULT_VALUE);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__EXISTS_FOR_OBJECTS);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__EXISTS_FOR_MODULE);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__INHERIT_VALUE);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_BARS);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_DATES);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__GENERATE_HISTORY);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__MULTI_VALUED);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__SYSTEM);
    createEReference(this.attributeEClass, DoorsPackage.ATTRIBUTE__TYPE);
    createEReference(this.attributeEClass, DoorsPackage.ATTRIBUTE__OWNER);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__DXL);
    createEAttribute(this.attributeEClass, DoorsPackage.ATTRIBUTE__READ_ONLY);

    this.attributedElementEClass = createEClass(DoorsPackage.ATTRIBUTED_ELEMENT);
    createEAttribute(this.attributedElementEClass, DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY);
    createEAttribute(this.attributedElementEClass, DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON);
    createEAttribute(this.attributedElementEClass, DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY);
    createEAttribute(this.attributedElementEClass, DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON);
    createEReference(this.attributedElementEClass, DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES);

    this.columnEClass = createEClass(DoorsPackage.COLUMN);
    createEAttribute(this.columnEClass, DoorsPackage.COLUMN__TITLE);
    createEAttribute(this.columnEClass, DoorsPackage.COLUMN__BASE_ATTRIBUTE);
    createEAttribute(this.columnEClass, DoorsPackage.COLUMN__DXL);
    createEAttribute(this.columnEClass, DoorsPackage.COLUMN__WIDTH);
    createEAttribute(this.columnEClass, DoorsPackage.COLUMN__JUSTIFICATION);
    createEReference(this.columnEClass, DoorsPackage.COLUMN__USER_DEFINED_ATTRIBUTE);
    createEReference(this.columnEClass, DoorsPackage.COLUMN__OWNER);

    // DoorsElement gets no features. It serves only as a supertype, wired in
    // initializePackageContents.
    this.doorsElementEClass = createEClass(DoorsPackage.DOORS_ELEMENT);

    this.enumerationLiteralEClass = createEClass(DoorsPackage.ENUMERATION_LITERAL);
    createEAttribute(this.enumerationLiteralEClass, DoorsPackage.ENUMERATION_LITERAL__VALUE);
    createEAttribute(this.enumerationLiteralEClass, DoorsPackage.ENUMERATION_LITERAL__RELATED_NUMBER);
    createEReference(this.enumerationLiteralEClass, DoorsPackage.ENUMERATION_LITERAL__OWNER);

    this.externalLinkEClass = createEClass(DoorsPackage.EXTERNAL_LINK);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__DESCRIPTION);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__LINK_PATH);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__OPERATION);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__DIRECTION);
    createEReference(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__OWNER);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__CREATED_BY);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__CREATED_ON);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_BY);
    createEAttribute(this.externalLinkEClass, DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_ON);

    this.folderEClass = createEClass(DoorsPackage.FOLDER);
    createEReference(this.folderEClass, DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS);

    // FormalModule's seven references, positions 0 to 6, read by the getFormalModule_* getters.
    this.formalModuleEClass = createEClass(DoorsPackage.FORMAL_MODULE);
    createEReference(this.formalModuleEClass, DoorsPackage.FORMAL_MODULE__VIEWS);
    createEReference(this.formalModuleEClass, DoorsPackage.FORMAL_MODULE__OBJECTS);
    createEReference(this.formalModuleEClass, DoorsPackage.FORMAL_MODULE__ALL_OBJECTS);
    createEReference(this.formalModuleEClass, DoorsPackage.FORMAL_MODULE__CURRENT_VIEW);
    createEReference(this.formalModuleEClass, DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS);
    createEReference(this.formalModuleEClass, DoorsPackage.FORMAL_MODULE__BASELINES);
    createEReference(this.formalModuleEClass, DoorsPackage.FORMAL_MODULE__BASELINE);

    this.instantiatedAttributeEClass = createEClass(9);
    createEAttribute(this.instantiatedAttributeEClass, DoorsPackage.INSTANTIATED_ATTRIBUTE__VALUE);
    createEReference(this.instantiatedAttributeEClass, DoorsPackage.INSTANTIATED_ATTRIBUTE__INSTANTIATES);
    createEReference(this.instantiatedAttributeEClass, DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER);

    this.itemEClass = createEClass(DoorsPackage.ITEM);
    createEAttribute(this.itemEClass, DoorsPackage.ITEM__DESCRIPTION);
    createEReference(this.itemEClass, DoorsPackage.ITEM__OWNER);
    createEAttribute(this.itemEClass, DoorsPackage.ITEM__QUALIFIED_NAME);

    this.linkEClass = createEClass(DoorsPackage.LINK);
    createEReference(this.linkEClass, DoorsPackage.LINK__TARGET);
    createEReference(this.linkEClass, DoorsPackage.LINK__SOURCE);
    createEReference(this.linkEClass, DoorsPackage.LINK__LINK_SET);

    this.linkModuleEClass = createEClass(DoorsPackage.LINK_MODULE);
    createEAttribute(this.linkModuleEClass, DoorsPackage.LINK_MODULE__TYPE);
    createEReference(this.linkModuleEClass, DoorsPackage.LINK_MODULE__LINK_SETS);

    this.linkSetEClass = createEClass(DoorsPackage.LINK_SET);
    createEReference(this.linkSetEClass, DoorsPackage.LINK_SET__LINKS);
    createEReference(this.linkSetEClass, DoorsPackage.LINK_SET__SOURCE_MODULE);
    createEReference(this.linkSetEClass, DoorsPackage.LINK_SET__TARGET_MODULE);
    createEReference(this.linkSetEClass, DoorsPackage.LINK_SET__OWNER);

    this.moduleEClass = createEClass(DoorsPackage.MODULE);
    createEAttribute(this.moduleEClass, DoorsPackage.MODULE__PREFIX);
    createEReference(this.moduleEClass, DoorsPackage.MODULE__TYPES);
    createEReference(this.moduleEClass, DoorsPackage.MODULE__ATTRIBUTES);
    createEAttribute(this.moduleEClass, DoorsPackage.MODULE__MODE);

    this.namedElementEClass = createEClass(DoorsPackage.NAMED_ELEMENT);
    createEAttribute(this.namedElementEClass, DoorsPackage.NAMED_ELEMENT__NAME);

    // Twenty Object features, positions 0 to 19. This sequence is what getObject_ObjectLevel
    // through getObject_Cellstyle index; for example, cellstyle is the twentieth call and so sits
    // at position 19.
    this.objectEClass = createEClass(DoorsPackage.OBJECT);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__OBJECT_LEVEL);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__OBJECT_HEADING);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__ABSOLUTE_NUMBER);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__CREATED_THRU);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__OBJECT_TEXT);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__OBJECT_SHORT_TEXT);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__OBJECT_IDENTIFIER);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__OWNER);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__EXTERNAL_LINKS);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__NESTING_OBJECT);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__NESTED_OBJECTS);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__IN_LINKS);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__OUT_LINKS);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__OBJECT_NUMBER);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__MODULE);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__ALL_OBJECTS);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__IMAGE);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__OBJECT_KIND);
    createEAttribute(this.objectEClass, DoorsPackage.OBJECT__IS_DELETED);
    createEReference(this.objectEClass, DoorsPackage.OBJECT__CELLSTYLE);

    // Project, like DoorsElement, gets no local features.
    this.projectEClass = createEClass(DoorsPackage.PROJECT);

    this.situatedElementEClass = createEClass(DoorsPackage.SITUATED_ELEMENT);
    createEAttribute(this.situatedElementEClass, DoorsPackage.SITUATED_ELEMENT__URL);

    this.typeEClass = createEClass(DoorsPackage.TYPE);
    createEAttribute(this.typeEClass, DoorsPackage.TYPE__BASE_TYPE);
    createEAttribute(this.typeEClass, DoorsPackage.TYPE__MIN_VALUE);
    createEAttribute(this.typeEClass, DoorsPackage.TYPE__MAX_VALUE);
    createEAttribute(this.typeEClass, DoorsPackage.TYPE__SYSTEM);
    createEReference(this.typeEClass, DoorsPackage.TYPE__ENUMERATION_LITERALS);
    createEReference(this.typeEClass, DoorsPackage.TYPE__OWNER);

    // Twenty-one boolean switches followed by the columns and owner references, giving View
    // positions 0 to 22.
    this.viewEClass = createEClass(DoorsPackage.VIEW);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_ANCESTORS);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_DESCENDANTS);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_CURRENT);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SELECTION);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_COLUMNS);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_FILTER_TABLES);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_GRAPHICS_COLUMN);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SHOW_EXPLORER);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_GRAPHICS);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_OUTLINING);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_COMPRESSION);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_LEVEL);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SORTING);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_FILTERING);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SHOW_DELETED);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SHOW_PICTURES);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SHOW_TABLES);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SHOW_LINK_INDICATORS);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_SHOW_LINKS);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_TOOLTIP_COLUMN);
    createEAttribute(this.viewEClass, DoorsPackage.VIEW__USE_WINDOWS);
    createEReference(this.viewEClass, DoorsPackage.VIEW__COLUMNS);
    createEReference(this.viewEClass, DoorsPackage.VIEW__OWNER);

    // The remaining classes get their features after View. Each class's positions still count from
    // 0, because every class keeps its own feature list.
    this.baselineEClass = createEClass(DoorsPackage.BASELINE);
    createEReference(this.baselineEClass, DoorsPackage.BASELINE__OWNER);

    this.baselineSetDefinitionEClass = createEClass(DoorsPackage.BASELINE_SET_DEFINITION);
    createEReference(this.baselineSetDefinitionEClass, DoorsPackage.BASELINE_SET_DEFINITION__OWNER);
    createEReference(this.baselineSetDefinitionEClass, DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS);
    createEReference(this.baselineSetDefinitionEClass, DoorsPackage.BASELINE_SET_DEFINITION__MODULES);
    createEAttribute(this.baselineSetDefinitionEClass, DoorsPackage.BASELINE_SET_DEFINITION__DESCRIPTION);

    this.baselineSetEClass = createEClass(DoorsPackage.BASELINE_SET);
    createEReference(this.baselineSetEClass, DoorsPackage.BASELINE_SET__OWNER);
    createEAttribute(this.baselineSetEClass, DoorsPackage.BASELINE_SET__OPEN);
    createEReference(this.baselineSetEClass, DoorsPackage.BASELINE_SET__BASELINES);

    this.baselineInfoEClass = createEClass(DoorsPackage.BASELINE_INFO);
    createEAttribute(this.baselineInfoEClass, DoorsPackage.BASELINE_INFO__VERSION_ID);
    createEAttribute(this.baselineInfoEClass, DoorsPackage.BASELINE_INFO__MAJOR);
    createEAttribute(this.baselineInfoEClass, DoorsPackage.BASELINE_INFO__MINOR);
    createEAttribute(this.baselineInfoEClass, DoorsPackage.BASELINE_INFO__SUFFIX);
    createEAttribute(this.baselineInfoEClass, DoorsPackage.BASELINE_INFO__DESCRIPTION);
    createEAttribute(this.baselineInfoEClass, DoorsPackage.BASELINE_INFO__CREATED_BY);
    createEAttribute(this.baselineInfoEClass, DoorsPackage.BASELINE_INFO__CREATED_ON);

    this.discussionEClass = createEClass(DoorsPackage.DISCUSSION);
    createEAttribute(this.discussionEClass, DoorsPackage.DISCUSSION__SUMMARY);
    createEReference(this.discussionEClass, DoorsPackage.DISCUSSION__COMMENTS);
    createEAttribute(this.discussionEClass, DoorsPackage.DISCUSSION__LAST_MODIFIED_BY);
    createEAttribute(this.discussionEClass, DoorsPackage.DISCUSSION__LAST_MODIFIED_ON);

    this.commentEClass = createEClass(DoorsPackage.COMMENT);
    createEAttribute(this.commentEClass, DoorsPackage.COMMENT__TEXT);
    createEAttribute(this.commentEClass, DoorsPackage.COMMENT__CHANGED_STATUS);
    createEReference(this.commentEClass, DoorsPackage.COMMENT__DISCUSSION);

    this.discussionElementEClass = createEClass(DoorsPackage.DISCUSSION_ELEMENT);
    createEAttribute(this.discussionElementEClass, DoorsPackage.DISCUSSION_ELEMENT__CREATED_BY);
    createEAttribute(this.discussionElementEClass, DoorsPackage.DISCUSSION_ELEMENT__CREATED_ON);
    createEAttribute(this.discussionElementEClass, DoorsPackage.DISCUSSION_ELEMENT__STATUS);

    this.discussionContainerEClass = createEClass(DoorsPackage.DISCUSSION_CONTAINER);
    createEReference(this.discussionContainerEClass, DoorsPackage.DISCUSSION_CONTAINER__DISCUSSIONS);

    this.cellStyleEClass = createEClass(DoorsPackage.CELL_STYLE);
    createEAttribute(this.cellStyleEClass, DoorsPackage.CELL_STYLE__WIDTH);
    createEAttribute(this.cellStyleEClass, DoorsPackage.CELL_STYLE__JUSTIFICATION);

    // Create enums
    this.baseTypeKindEEnum = createEEnum(DoorsPackage.BASE_TYPE_KIND);
    this.columnAttributeKindEEnum = createEEnum(31);
    // Enums are created without literals here. initializePackageContents adds the literals later,
    // so a literal lookup before that step finds none.
    this.justificationKindEEnum = createEEnum(DoorsPackage.JUSTIFICATION_KIND);
    this.externalLinkOperationKindEEnum = createEEnum(DoorsPackage.EXTERNAL_LINK_OPERATION_KIND);
    this.externalLinkDirectionKindEEnum = createEEnum(DoorsPackage.EXTERNAL_LINK_DIRECTION_KIND);
    this.createdThruKindEEnum = createEEnum(DoorsPackage.CREATED_THRU_KIND);
    this.linkKindEEnum = createEEnum(DoorsPackage.LINK_KIND);
    this.objectKindEEnum = createEEnum(DoorsPackage.OBJECT_KIND);
    this.moduleModeKindEEnum = createEEnum(DoorsPackage.MODULE_MODE_KIND);
    this.discussionStatusEEnum = createEEnum(DoorsPackage.DISCUSSION_STATUS);

    // Create data types
    this.richTextEDataType = createEDataType(DoorsPackage.RICH_TEXT);
    // Data types are created last. Their instance classes and serializable flag are set in
    // initializePackageContents.
    this.imageEDataType = createEDataType(DoorsPackage.IMAGE);
  }

  /**
   * Per-instance guard. Together with isCreated, it lets init() call both build steps on a reused
   * registry instance without repeating them.
   */
  private boolean isInitialized = false;

  /**
   * This method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents() {
    // Set before any wiring, so a repeated or re-entrant call returns without adding supertypes,
    // literals or annotations again.
    if (this.isInitialized) {
      return;
    }
    this.isInitialized = true;

    // Initialize package
    setName("doors");
    // nsPrefix is the XML namespace prefix EMF writes when serializing instances. The nsURI set
    // next is the same URI init() registers the package under.
    setNsPrefix("Doors");
    setNsURI("http://www.mdworkbench.com/doors");

    // Add supertypes to classes
    this.aggregatedElementEClass.getESuperTypes().add(getSituatedElement());
    // Supertype order matters. EMF lists inherited features in supertype order before the class's
    // own, so for AggregatedElement, SituatedElement's URL precedes Item's features in
    // getEAllStructuralFeatures().
    this.aggregatedElementEClass.getESuperTypes().add(getItem());
    this.attributeEClass.getESuperTypes().add(getNamedElement());
    this.attributedElementEClass.getESuperTypes().add(getDoorsElement());
    this.columnEClass.getESuperTypes().add(getDoorsElement());
    // DoorsElement, DiscussionContainer and CellStyle are the three classes rooted directly in
    // Ecore's EModelElement, so their instances carry an eAnnotations list.
    this.doorsElementEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());
    this.enumerationLiteralEClass.getESuperTypes().add(getDoorsElement());
    this.externalLinkEClass.getESuperTypes().add(getNamedElement());
    this.folderEClass.getESuperTypes().add(getAggregatedElement());
    // FormalModule lists Module first and DiscussionContainer second, so Module's inherited
    // features precede discussions in its full feature list.
    this.formalModuleEClass.getESuperTypes().add(getModule());
    this.formalModuleEClass.getESuperTypes().add(getDiscussionContainer());
    this.instantiatedAttributeEClass.getESuperTypes().add(getDoorsElement());
    this.itemEClass.getESuperTypes().add(getNamedElement());
    this.linkEClass.getESuperTypes().add(getAttributedElement());
    this.linkModuleEClass.getESuperTypes().add(getModule());
    this.linkSetEClass.getESuperTypes().add(getNamedElement());
    // Module has three supertypes, Item, SituatedElement and AttributedElement, in that order.
    // name, description, owner and qualifiedName therefore come before URL and the audit strings
    // in its full feature list.
    this.moduleEClass.getESuperTypes().add(getItem());
    this.moduleEClass.getESuperTypes().add(getSituatedElement());
    this.moduleEClass.getESuperTypes().add(getAttributedElement());
    this.namedElementEClass.getESuperTypes().add(getDoorsElement());
    // Object combines AttributedElement, SituatedElement and DiscussionContainer. DoorsElement and
    // EModelElement are reached through more than one of them but appear once in its supertype
    // closure.
    this.objectEClass.getESuperTypes().add(getAttributedElement());
    this.objectEClass.getESuperTypes().add(getSituatedElement());
    this.objectEClass.getESuperTypes().add(getDiscussionContainer());
    // Project extends Folder, which extends AggregatedElement, so a Project is itself an Item and
    // can hold ownedItems and baselineSetDefinitions.
    this.projectEClass.getESuperTypes().add(getFolder());
    this.situatedElementEClass.getESuperTypes().add(getDoorsElement());
    this.typeEClass.getESuperTypes().add(getNamedElement());
    this.viewEClass.getESuperTypes().add(getNamedElement());
    // Baseline and BaselineSet both extend the abstract BaselineInfo and share its version and
    // audit attributes.
    this.baselineEClass.getESuperTypes().add(getBaselineInfo());
    this.baselineSetDefinitionEClass.getESuperTypes().add(getNamedElement());
    this.baselineSetEClass.getESuperTypes().add(getBaselineInfo());
    this.baselineInfoEClass.getESuperTypes().add(getDoorsElement());
    this.discussionEClass.getESuperTypes().add(getDiscussionElement());
    this.commentEClass.getESuperTypes().add(getDiscussionElement());
    this.discussionElementEClass.getESuperTypes().add(getDoorsElement());
    this.discussionContainerEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());
    this.cellStyleEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());

    // Initialize classes, features, and operations; add parameters
    initEClass(this.aggregatedElementEClass, AggregatedElement.class, "AggregatedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // The arguments after the feature are type, opposite, name, default, lower and upper bound,
    // container class, then the flags transient, volatile, changeable, containment,
    // resolveProxies, unsettable, unique, derived and ordered. An upper bound of -1 means
    // unbounded, and IS_COMPOSITE makes ownedItems own its Items.
    initEReference(getAggregatedElement_OwnedItems(), getItem(), getItem_Owner(), "ownedItems", null, 0, -1, AggregatedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    // initEClass takes the instance interface, the class name, then the abstract, interface and
    // generated-instance-class flags. Attribute is concrete, while AggregatedElement above is
    // abstract and cannot be instantiated.
    initEClass(this.attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // initEAttribute takes type, name, default literal, lower and upper bound, container class,
    // then transient, volatile, changeable, unsettable, id, unique, derived and ordered. A lower
    // bound of 1 makes defaultValue required for validation.
    initEAttribute(getAttribute_DefaultValue(), this.ecorePackage.getEString(), "defaultValue", "", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // Default literals are strings converted through the attribute's data type, so the literal
    // true becomes the Boolean true for existsForObjects, while existsForModule below starts as
    // false.
    initEAttribute(getAttribute_ExistsForObjects(), this.ecorePackage.getEBoolean(), "existsForObjects", "true", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttribute_ExistsForModule(), this.ecorePackage.getEBoolean(), "existsForModule", "false", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttribute_InheritValue(), this.ecorePackage.getEBoolean(), "inheritValue", "false", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttribute_AffectChangeBars(), this.ecorePackage.getEBoolean(), "affectChangeBars", "true", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttribute_AffectChangeDates(), this.ecorePackage.getEBoolean(), "affectChangeDates", "true", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttribute_GenerateHistory(), this.ecorePackage.getEBoolean(), "generateHistory", "true", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttribute_MultiValued(), this.ecorePackage.getEBoolean(), "multiValued", "false", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttribute_System(), this.ecorePackage.getEBoolean(), "system", "false", 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // type has no opposite and resolves proxies, so an Attribute can name a Type from another
    // resource. The opposite pair on Attribute is owner with Module.attributes.
    initEReference(getAttribute_Type(), getType(), null, "type", null, 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // Container end of Module.attributes: non-composite, not proxy-resolving, with
    // getModule_Attributes() as opposite. The containment side is initialized in the Module block
    // further down and names this feature back.
    initEReference(getAttribute_Owner(), getModule(), getModule_Attributes(), "owner", null, 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // dxl is the only optional attribute of Attribute (lower bound 0). All the other attributes of
    // this class are required.
    initEAttribute(getAttribute_Dxl(), this.ecorePackage.getEString(), "dxl", "", 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // readOnly has no default literal and carries the derived flags, so it is computed rather than
    // stored and is not changeable.
    initEAttribute(getAttribute_ReadOnly(), this.ecorePackage.getEBoolean(), "readOnly", null, 1, 1, Attribute.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.attributedElementEClass, AttributedElement.class, "AttributedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getAttributedElement_CreatedBy(), this.ecorePackage.getEString(), "createdBy", "", 1, 1, AttributedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttributedElement_CreatedOn(), this.ecorePackage.getEString(), "createdOn", "", 1, 1, AttributedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttributedElement_LastModifiedBy(), this.ecorePackage.getEString(), "lastModifiedBy", "", 1, 1, AttributedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getAttributedElement_LastModifiedOn(), this.ecorePackage.getEString(), "lastModifiedOn", "", 1, 1, AttributedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // An unbounded containment paired with InstantiatedAttribute.owner. Because it is a
    // containment, each InstantiatedAttribute is saved inside the element that owns it.
    initEReference(getAttributedElement_InstantiatedAttributes(), getInstantiatedAttribute(), getInstantiatedAttribute_Owner(), "instantiatedAttributes", null, 0, -1, AttributedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getColumn_Title(), this.ecorePackage.getEString(), "title", "", 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // Enum-typed with a null default literal, so its default is the enum's first literal.
    // Reordering the ColumnAttributeKind literals would change this metamodel default.
    initEAttribute(getColumn_BaseAttribute(), getColumnAttributeKind(), "baseAttribute", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getColumn_Dxl(), this.ecorePackage.getEString(), "dxl", "", 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // EInt with no default literal, so the metamodel default width is 0.
    initEAttribute(getColumn_Width(), this.ecorePackage.getEInt(), "width", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getColumn_Justification(), getJustificationKind(), "justification", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getColumn_UserDefinedAttribute(), getAttribute(), null, "userDefinedAttribute", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // Column.owner is required (lower bound 1) yet declared as the non-composite end, so ownership
    // itself lives in View.columns.
    initEReference(getColumn_Owner(), getView(), getView_Columns(), "owner", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    // DoorsElement is abstract and has no features. It exists here only as a common supertype.
    initEClass(this.doorsElementEClass, DoorsElement.class, "DoorsElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

    initEClass(this.enumerationLiteralEClass, EnumerationLiteral.class, "EnumerationLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getEnumerationLiteral_Value(), this.ecorePackage.getEString(), "value", "", 1, 1, EnumerationLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getEnumerationLiteral_RelatedNumber(), this.ecorePackage.getELong(), "relatedNumber", null, 1, 1, EnumerationLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getEnumerationLiteral_Owner(), getType(), getType_EnumerationLiterals(), "owner", null, 1, 1, EnumerationLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.externalLinkEClass, ExternalLink.class, "ExternalLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getExternalLink_Description(), this.ecorePackage.getEString(), "description", "", 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getExternalLink_LinkPath(), this.ecorePackage.getEString(), "linkPath", "", 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getExternalLink_Operation(), getExternalLinkOperationKind(), "operation", null, 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getExternalLink_Direction(), getExternalLinkDirectionKind(), "direction", null, 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // ExternalLink.owner is the container end of Object.externalLinks, so external links are owned
    // by an Object, not by a FormalModule.
    initEReference(getExternalLink_Owner(), getObject(), getObject_ExternalLinks(), "owner", null, 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getExternalLink_CreatedBy(), this.ecorePackage.getEString(), "createdBy", "", 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getExternalLink_CreatedOn(), this.ecorePackage.getEString(), "createdOn", "", 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getExternalLink_LastModifiedBy(), this.ecorePackage.getEString(), "lastModifiedBy", "", 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getExternalLink_LastModifiedOn(), this.ecorePackage.getEString(), "lastModifiedOn", "", 1, 1, ExternalLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

    initEClass(this.folderEClass, Folder.class, "Folder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEReference(getFolder_BaselineSetDefinitions(), getBaselineSetDefinition(), getBaselineSetDefinition_Owner(), "baselineSetDefinitions", null, 0, -1, Folder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.formalModuleEClass, FormalModule.class, "FormalModule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // views, objects and baselines are FormalModule's three containments. Its other four
    // references only point at objects they do not own.
    initEReference(getFormalModule_Views(), getView(), getView_Owner(), "views", null, 0, -1, FormalModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getFormalModule_Objects(), getObject(), getObject_Owner(), "objects", null, 0, -1, FormalModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // Its opposite is Object.module, which is also derived. Both ends are flagged transient and
    // volatile, so neither is written out when a model is saved.
    initEReference(getFormalModule_AllObjects(), getObject(), getObject_Module(), "allObjects", null, 0, -1, FormalModule.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
    initEReference(getFormalModule_CurrentView(), getView(), null, "currentView", null, 0, 1, FormalModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // viewObjects resolves proxies while objects does not. objects is a containment, and every
    // containment list in this package uses !IS_RESOLVE_PROXIES.
    initEReference(getFormalModule_ViewObjects(), getObject(), null, "viewObjects", null, 0, -1, FormalModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getFormalModule_Baselines(), getBaseline(), getBaseline_Owner(), "baselines", null, 0, -1, FormalModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getFormalModule_Baseline(), getBaseline(), null, "baseline", null, 0, 1, FormalModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.instantiatedAttributeEClass, InstantiatedAttribute.class, "InstantiatedAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // value is required and typed RichText. Its default literal is turned into a RichText through
    // the factory's conversion for that data type.
    initEAttribute(getInstantiatedAttribute_Value(), getRichText(), "value", "", 1, 1, InstantiatedAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getInstantiatedAttribute_Instantiates(), getAttribute(), null, "instantiates", null, 1, 1, InstantiatedAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getInstantiatedAttribute_Owner(), getAttributedElement(), getAttributedElement_InstantiatedAttributes(), "owner", null, 1, 1, InstantiatedAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.itemEClass, Item.class, "Item", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getItem_Description(), this.ecorePackage.getEString(), "description", "", 1, 1, Item.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // Item.owner is required, so validation expects each Item to sit in some AggregatedElement's
    // ownedItems list.
    initEReference(getItem_Owner(), getAggregatedElement(), getAggregatedElement_OwnedItems(), "owner", null, 1, 1, Item.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getItem_QualifiedName(), this.ecorePackage.getEString(), "qualifiedName", "", 1, 1, Item.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

    initEClass(this.linkEClass, Link.class, "Link", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEReference(getLink_Target(), getObject(), getObject_InLinks(), "target", null, 1, 1, Link.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getLink_Source(), getObject(), getObject_OutLinks(), "source", null, 1, 1, Link.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // linkSet is the required container end of LinkSet.links. Like every container end in this
    // package, it does not resolve proxies.
    initEReference(getLink_LinkSet(), getLinkSet(), getLinkSet_Links(), "linkSet", null, 1, 1, Link.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.linkModuleEClass, LinkModule.class, "LinkModule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getLinkModule_Type(), getLinkKind(), "type", null, 1, 1, LinkModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // LinkModule owns LinkSets, which own Links, giving a two-level containment from LinkModule
    // down to each Link.
    initEReference(getLinkModule_LinkSets(), getLinkSet(), getLinkSet_Owner(), "linkSets", null, 0, -1, LinkModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.linkSetEClass, LinkSet.class, "LinkSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEReference(getLinkSet_Links(), getLink(), getLink_LinkSet(), "links", null, 0, -1, LinkSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getLinkSet_SourceModule(), getFormalModule(), null, "sourceModule", null, 1, 1, LinkSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getLinkSet_TargetModule(), getFormalModule(), null, "targetModule", null, 1, 1, LinkSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getLinkSet_Owner(), getLinkModule(), getLinkModule_LinkSets(), "owner", null, 1, 1, LinkSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    // Module is abstract. FormalModule and LinkModule are its concrete subclasses declared in this
    // package.
    initEClass(this.moduleEClass, Module.class, "Module", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getModule_Prefix(), this.ecorePackage.getEString(), "prefix", "", 1, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEReference(getModule_Types(), getType(), getType_Owner(), "types", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getModule_Attributes(), getAttribute(), getAttribute_Owner(), "attributes", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getModule_Mode(), getModuleModeKind(), "mode", null, 1, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.namedElementEClass, NamedElement.class, "NamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getNamedElement_Name(), this.ecorePackage.getEString(), "name", "", 1, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

    initEClass(this.objectEClass, com.dorlenex.mdw.metamodel.doors.Object.class, "Object", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getObject_ObjectLevel(), this.ecorePackage.getEString(), "objectLevel", "", 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // objectHeading, objectText and objectShortText use the RichText data type, while objectLevel,
    // objectIdentifier and objectNumber are plain EString.
    initEAttribute(getObject_ObjectHeading(), getRichText(), "objectHeading", "", 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // absoluteNumber is an EInt with no default literal, so it defaults to 0.
    initEAttribute(getObject_AbsoluteNumber(), this.ecorePackage.getEInt(), "absoluteNumber", null, 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getObject_CreatedThru(), getCreatedThruKind(), "createdThru", null, 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getObject_ObjectText(), getRichText(), "objectText", "", 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getObject_ObjectShortText(), getRichText(), "objectShortText", "", 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getObject_ObjectIdentifier(), this.ecorePackage.getEString(), "objectIdentifier", "", 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEReference(getObject_Owner(), getFormalModule(), getFormalModule_Objects(), "owner", null, 0, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getObject_ExternalLinks(), getExternalLink(), getExternalLink_Owner(), "externalLinks", null, 0, -1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getObject_NestingObject(), getObject(), getObject_NestedObjects(), "nestingObject", null, 0, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // nestedObjects is the containment side of the nesting pair. Because EMF allows one container,
    // moving an Object into nestedObjects removes it from its module's objects list.
    initEReference(getObject_NestedObjects(), getObject(), getObject_NestingObject(), "nestedObjects", null, 0, -1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getObject_InLinks(), getLink(), getLink_Target(), "inLinks", null, 0, -1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getObject_OutLinks(), getLink(), getLink_Source(), "outLinks", null, 0, -1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // objectNumber is optional (lower bound 0), unlike objectLevel and objectIdentifier, which are
    // required.
    initEAttribute(getObject_ObjectNumber(), this.ecorePackage.getEString(), "objectNumber", "", 0, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEReference(getObject_Module(), getFormalModule(), getFormalModule_AllObjects(), "module", null, 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getObject_AllObjects(), getObject(), null, "allObjects", null, 0, -1, com.dorlenex.mdw.metamodel.doors.Object.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getObject_Image(), getImage(), "image", "", 0, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // objectKind defaults to DEFAULT_LITERAL, the first ObjectKind literal, since no default
    // literal is given.
    initEAttribute(getObject_ObjectKind(), getObjectKind(), "objectKind", null, 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getObject_IsDeleted(), this.ecorePackage.getEBoolean(), "isDeleted", null, 1, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getObject_Cellstyle(), getCellStyle(), null, "cellstyle", null, 0, 1, com.dorlenex.mdw.metamodel.doors.Object.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

    initEClass(this.situatedElementEClass, SituatedElement.class, "SituatedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // The attribute name URL is all capitals, so reflective lookups by name such as
    // getEStructuralFeature must use URL exactly.
    initEAttribute(getSituatedElement_URL(), this.ecorePackage.getEString(), "URL", "", 1, 1, SituatedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

    initEClass(this.typeEClass, Type.class, "Type", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getType_BaseType(), getBaseTypeKind(), "baseType", null, 1, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getType_MinValue(), this.ecorePackage.getEString(), "minValue", "", 1, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getType_MaxValue(), this.ecorePackage.getEString(), "maxValue", "", 1, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    // Type.system has no default literal and defaults to false, whereas Attribute.system is given
    // the literal false explicitly.
    initEAttribute(getType_System(), this.ecorePackage.getEBoolean(), "system", null, 1, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getType_EnumerationLiterals(), getEnumerationLiteral(), getEnumerationLiteral_Owner(), "enumerationLiterals", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getType_Owner(), getModule(), getModule_Types(), "owner", null, 1, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.viewEClass, View.class, "View", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // Twenty-one boolean switches with explicit default literals. All are required (lower bound 1)
    // and none is unsettable.
    initEAttribute(getView_UseAncestors(), this.ecorePackage.getEBoolean(), "useAncestors", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseDescendants(), this.ecorePackage.getEBoolean(), "useDescendants", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseCurrent(), this.ecorePackage.getEBoolean(), "useCurrent", "false", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseSelection(), this.ecorePackage.getEBoolean(), "useSelection", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseColumns(), this.ecorePackage.getEBoolean(), "useColumns", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseFilterTables(), this.ecorePackage.getEBoolean(), "useFilterTables", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseGraphicsColumn(), this.ecorePackage.getEBoolean(), "useGraphicsColumn", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseShowExplorer(), this.ecorePackage.getEBoolean(), "useShowExplorer", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseGraphics(), this.ecorePackage.getEBoolean(), "useGraphics", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseOutlining(), this.ecorePackage.getEBoolean(), "useOutlining", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseCompression(), this.ecorePackage.getEBoolean(), "useCompression", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseLevel(), this.ecorePackage.getEBoolean(), "useLevel", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseSorting(), this.ecorePackage.getEBoolean(), "useSorting", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseFiltering(), this.ecorePackage.getEBoolean(), "useFiltering", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseShowDeleted(), this.ecorePackage.getEBoolean(), "useShowDeleted", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseShowPictures(), this.ecorePackage.getEBoolean(), "useShowPictures", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseShowTables(), this.ecorePackage.getEBoolean(), "useShowTables", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseShowLinkIndicators(), this.ecorePackage.getEBoolean(), "useShowLinkIndicators", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseShowLinks(), this.ecorePackage.getEBoolean(), "useShowLinks", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseTooltipColumn(), this.ecorePackage.getEBoolean(), "useTooltipColumn", "true", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getView_UseWindows(), this.ecorePackage.getEBoolean(), "useWindows", "false", 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEReference(getView_Columns(), getColumn(), getColumn_Owner(), "columns", null, 0, -1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // View.owner pairs with FormalModule.views. LinkModule, the other Module subclass, has no
    // views.
    initEReference(getView_Owner(), getFormalModule(), getFormalModule_Views(), "owner", null, 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.baselineEClass, Baseline.class, "Baseline", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEReference(getBaseline_Owner(), getFormalModule(), getFormalModule_Baselines(), "owner", null, 1, 1, Baseline.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.baselineSetDefinitionEClass, BaselineSetDefinition.class, "BaselineSetDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // owner is optional here and on BaselineSet, while most other container ends in this package
    // are required.
    initEReference(getBaselineSetDefinition_Owner(), getFolder(), getFolder_BaselineSetDefinitions(), "owner", null, 0, 1, BaselineSetDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getBaselineSetDefinition_BaselineSets(), getBaselineSet(), getBaselineSet_Owner(), "baselineSets", null, 0, -1, BaselineSetDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getBaselineSetDefinition_Modules(), getFormalModule(), null, "modules", null, 0, -1, BaselineSetDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getBaselineSetDefinition_Description(), this.ecorePackage.getEString(), "description", "", 0, 1, BaselineSetDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

    initEClass(this.baselineSetEClass, BaselineSet.class, "BaselineSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEReference(getBaselineSet_Owner(), getBaselineSetDefinition(), getBaselineSetDefinition_BaselineSets(), "owner", null, 0, 1, BaselineSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // open has no default literal, so a BaselineSet starts with the metamodel default false.
    initEAttribute(getBaselineSet_Open(), this.ecorePackage.getEBoolean(), "open", null, 1, 1, BaselineSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEReference(getBaselineSet_Baselines(), getBaseline(), null, "baselines", null, 0, -1, BaselineSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    // BaselineInfo is abstract. Baseline and BaselineSet supply the instances.
    initEClass(this.baselineInfoEClass, BaselineInfo.class, "BaselineInfo", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getBaselineInfo_VersionID(), this.ecorePackage.getEString(), "versionID", "", 1, 1, BaselineInfo.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getBaselineInfo_Major(), this.ecorePackage.getEInt(), "major", null, 1, 1, BaselineInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getBaselineInfo_Minor(), this.ecorePackage.getEInt(), "minor", null, 1, 1, BaselineInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // suffix and description are optional, while versionID, major, minor, createdBy and createdOn
    // are required.
    initEAttribute(getBaselineInfo_Suffix(), this.ecorePackage.getEString(), "suffix", "", 0, 1, BaselineInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getBaselineInfo_Description(), this.ecorePackage.getEString(), "description", "", 0, 1, BaselineInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getBaselineInfo_CreatedBy(), this.ecorePackage.getEString(), "createdBy", "", 1, 1, BaselineInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getBaselineInfo_CreatedOn(), this.ecorePackage.getEString(), "createdOn", "", 1, 1, BaselineInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

    initEClass(this.discussionEClass, Discussion.class, "Discussion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getDiscussion_Summary(), this.ecorePackage.getEString(), "summary", "", 0, 1, Discussion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEReference(getDiscussion_Comments(), getComment(), getComment_Discussion(), "comments", null, 0, -1, Discussion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // Discussion declares its own lastModifiedBy and lastModifiedOn, while createdBy and createdOn
    // come from DiscussionElement.
    initEAttribute(getDiscussion_LastModifiedBy(), this.ecorePackage.getEString(), "lastModifiedBy", "", 1, 1, Discussion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getDiscussion_LastModifiedOn(), this.ecorePackage.getEString(), "lastModifiedOn", "", 1, 1, Discussion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

    initEClass(this.commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getComment_Text(), this.ecorePackage.getEString(), "text", "", 1, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getComment_ChangedStatus(), this.ecorePackage.getEBoolean(), "changedStatus", null, 1, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    // discussion is the optional container end of Discussion.comments, so a Comment can exist
    // outside any Discussion.
    initEReference(getComment_Discussion(), getDiscussion(), getDiscussion_Comments(), "discussion", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.discussionElementEClass, DiscussionElement.class, "DiscussionElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getDiscussionElement_CreatedBy(), this.ecorePackage.getEString(), "createdBy", "", 1, 1, DiscussionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getDiscussionElement_CreatedOn(), this.ecorePackage.getEString(), "createdOn", "", 1, 1, DiscussionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getDiscussionElement_Status(), getDiscussionStatus(), "status", null, 1, 1, DiscussionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.discussionContainerEClass, DiscussionContainer.class, "DiscussionContainer", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // discussions has no opposite. A Discussion reaches its owner only through EMF's eContainer(),
    // not through a modelled feature.
    initEReference(getDiscussionContainer_Discussions(), getDiscussion(), null, "discussions", null, 0, -1, DiscussionContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEClass(this.cellStyleEClass, CellStyle.class, "CellStyle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    initEAttribute(getCellStyle_Width(), this.ecorePackage.getEInt(), "width", null, 1, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
    initEAttribute(getCellStyle_Justification(), getJustificationKind(), "justification", null, 1, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    // Initialize enums and add enum literals
    initEEnum(this.baseTypeKindEEnum, BaseTypeKind.class, "BaseTypeKind"); //$NON-NLS-1$
    // The order of these seven addEEnumLiteral calls fixes literal positions 0 to 6.
    // createMDWPropertiesAnnotations annotates the literals by those positions, and Type.baseType
    // defaults to position 0.
    addEEnumLiteral(this.baseTypeKindEEnum, BaseTypeKind.INTEGER_LITERAL);
    addEEnumLiteral(this.baseTypeKindEEnum, BaseTypeKind.REAL_LITERAL);
    addEEnumLiteral(this.baseTypeKindEEnum, BaseTypeKind.STRING_LITERAL);
    addEEnumLiteral(this.baseTypeKindEEnum, BaseTypeKind.TEXT_LITERAL);
    addEEnumLiteral(this.baseTypeKindEEnum, BaseTypeKind.DATE_LITERAL);
    addEEnumLiteral(this.baseTypeKindEEnum, BaseTypeKind.ENUMERATION_LITERAL);
    addEEnumLiteral(this.baseTypeKindEEnum, BaseTypeKind.USERNAME_LITERAL);

    initEEnum(this.columnAttributeKindEEnum, ColumnAttributeKind.class, "ColumnAttributeKind"); //$NON-NLS-1$
    // The annotation code matches these literals by index 0–12, in this order.
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.OBJECT_LEVEL_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.OBJECT_IDENTIFIER_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.OBJECT_NUMBER_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.ABSOLUTE_NUMBER_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.CREATED_BY_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.CREATED_ON_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.CREATED_THRU_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.LAST_MODIFIED_BY_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.LAST_MODIFIED_ON_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.OBJECT_HEADING_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.OBJECT_SHORT_TEXT_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.OBJECT_HEADING_AND_OBJECT_TEXT_LITERAL);
    addEEnumLiteral(this.columnAttributeKindEEnum, ColumnAttributeKind.OBJECT_TEXT_LITERAL);

    initEEnum(this.justificationKindEEnum, JustificationKind.class, "JustificationKind"); //$NON-NLS-1$
    // JustificationKind positions 0 to 3 are annotated left, right, center and full in the same
    // order. Column.justification and CellStyle.justification default to position 0.
    addEEnumLiteral(this.justificationKindEEnum, JustificationKind.LEFT_LITERAL);
    addEEnumLiteral(this.justificationKindEEnum, JustificationKind.RIGHT_LITERAL);
    addEEnumLiteral(this.justificationKindEEnum, JustificationKind.CENTER_LITERAL);
    addEEnumLiteral(this.justificationKindEEnum, JustificationKind.FULL_LITERAL);

    initEEnum(this.externalLinkOperationKindEEnum, ExternalLinkOperationKind.class, "ExternalLinkOperationKind"); //$NON-NLS-1$
    // ExternalLinkOperationKind has two literals. Position 0 is the default of
    // ExternalLink.operation.
    addEEnumLiteral(this.externalLinkOperationKindEEnum, ExternalLinkOperationKind.NONE_LITERAL);
    addEEnumLiteral(this.externalLinkOperationKindEEnum, ExternalLinkOperationKind.OPEN_AS_URL_LITERAL);

    initEEnum(this.externalLinkDirectionKindEEnum, ExternalLinkDirectionKind.class, "ExternalLinkDirectionKind"); //$NON-NLS-1$
    // INWARD_LITERAL comes first, so it is the default for ExternalLink.direction.
    addEEnumLiteral(this.externalLinkDirectionKindEEnum, ExternalLinkDirectionKind.INWARD_LITERAL);
    addEEnumLiteral(this.externalLinkDirectionKindEEnum, ExternalLinkDirectionKind.OUTWARD_LITERAL);

    initEEnum(this.createdThruKindEEnum, CreatedThruKind.class, "CreatedThruKind"); //$NON-NLS-1$
    // MANUAL_INPUT_LITERAL at position 0 is the default of Object.createdThru.
    addEEnumLiteral(this.createdThruKindEEnum, CreatedThruKind.MANUAL_INPUT_LITERAL);
    addEEnumLiteral(this.createdThruKindEEnum, CreatedThruKind.EXTRACTING_LITERAL);
    addEEnumLiteral(this.createdThruKindEEnum, CreatedThruKind.COPYING_LITERAL);

    initEEnum(this.linkKindEEnum, LinkKind.class, "LinkKind"); //$NON-NLS-1$
    // The LinkKind literal order matches the annotation order ManyToMany, ManyToOne, OneToMany,
    // OneToOne at positions 0 to 3.
    addEEnumLiteral(this.linkKindEEnum, LinkKind.MANY_TO_MANY_LITERAL);
    addEEnumLiteral(this.linkKindEEnum, LinkKind.MANY_TO_ONE_LITERAL);
    addEEnumLiteral(this.linkKindEEnum, LinkKind.ONE_TO_MANY_LITERAL);
    addEEnumLiteral(this.linkKindEEnum, LinkKind.ONE_TO_ONE_LITERAL);

    initEEnum(this.objectKindEEnum, ObjectKind.class, "ObjectKind"); //$NON-NLS-1$
    // ObjectKind literals receive no literal_value annotations. Only BaseTypeKind,
    // ColumnAttributeKind, JustificationKind, ExternalLinkOperationKind,
    // ExternalLinkDirectionKind, CreatedThruKind and LinkKind have their literals annotated.
    addEEnumLiteral(this.objectKindEEnum, ObjectKind.DEFAULT_LITERAL);
    addEEnumLiteral(this.objectKindEEnum, ObjectKind.TABLE_LITERAL);
    addEEnumLiteral(this.objectKindEEnum, ObjectKind.ROW_LITERAL);
    addEEnumLiteral(this.objectKindEEnum, ObjectKind.CELL_LITERAL);

    initEEnum(this.moduleModeKindEEnum, ModuleModeKind.class, "ModuleModeKind"); //$NON-NLS-1$
    // ModuleModeKind literals are likewise not annotated. CLOSE_LITERAL at position 0 is
    // Module.mode's default.
    addEEnumLiteral(this.moduleModeKindEEnum, ModuleModeKind.CLOSE_LITERAL);
    addEEnumLiteral(this.moduleModeKindEEnum, ModuleModeKind.READ_LITERAL);
    addEEnumLiteral(this.moduleModeKindEEnum, ModuleModeKind.SHARE_LITERAL);
    addEEnumLiteral(this.moduleModeKindEEnum, ModuleModeKind.EDIT_LITERAL);

    initEEnum(this.discussionStatusEEnum, DiscussionStatus.class, "DiscussionStatus"); //$NON-NLS-1$
    // DiscussionStatus literals are named OPEN and CLOSED, without the _LITERAL suffix the other
    // enums use. OPEN comes first and is DiscussionElement.status's default.
    addEEnumLiteral(this.discussionStatusEEnum, DiscussionStatus.OPEN);
    addEEnumLiteral(this.discussionStatusEEnum, DiscussionStatus.CLOSED);

    // Initialize data types
    initEDataType(this.richTextEDataType, RichText.class, "RichText", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // !IS_GENERATED_INSTANCE_CLASS marks String and RichText as existing classes rather than ones
    // generated from this model. IS_SERIALIZABLE lets attributes of these types be saved.
    initEDataType(this.imageEDataType, String.class, "Image", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

    // Create resource
    createResource("http://www.mdworkbench.com/doors");

    // Create annotations
    // http://www.dorlenex.com/metamodels/MDWProperties
    createMDWPropertiesAnnotations();
  }

  /**
   * Initializes the annotations for
   * <b>http://www.dorlenex.com/metamodels/MDWProperties</b>.
   */
  protected void createMDWPropertiesAnnotations() {
    // Every annotation below uses this one source, so each can be found with
    // getEAnnotation(source) on the element it was added to.
    String source = "http://www.dorlenex.com/metamodels/MDWProperties"; //$NON-NLS-1$
    // Details arrays alternate key and value. The package itself gets metamodelName and
    // metamodelVersion, while the classes and enums below get either metatypeName with
    // logicalPackage, or logicalPackage alone.
    addAnnotation(this, source, new String[] { "metamodelName", "doors", "metamodelVersion", "1.0" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    });
    // AggregatedElement through View, plus BaseTypeKind, ColumnAttributeKind, JustificationKind,
    // ExternalLinkOperationKind, ExternalLinkDirectionKind, CreatedThruKind and LinkKind, carry a
    // metatypeName equal to their classifier name alongside logicalPackage.
    addAnnotation(this.aggregatedElementEClass, source, new String[] { "metatypeName", "AggregatedElement", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.attributeEClass, source, new String[] { "metatypeName", "Attribute", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.attributedElementEClass, source, new String[] { "metatypeName", "AttributedElement", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.columnEClass, source, new String[] { "metatypeName", "Column", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.doorsElementEClass, source, new String[] { "metatypeName", "DoorsElement", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.enumerationLiteralEClass, source, new String[] { "metatypeName", "EnumerationLiteral", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.externalLinkEClass, source, new String[] { "metatypeName", "ExternalLink", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.folderEClass, source, new String[] { "metatypeName", "Folder", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.formalModuleEClass, source, new String[] { "metatypeName", "FormalModule", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.instantiatedAttributeEClass, source, new String[] { "metatypeName", "InstantiatedAttribute", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.itemEClass, source, new String[] { "metatypeName", "Item", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.linkEClass, source, new String[] { "metatypeName", "Link", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.linkModuleEClass, source, new String[] { "metatypeName", "LinkModule", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.linkSetEClass, source, new String[] { "metatypeName", "LinkSet", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.moduleEClass, source, new String[] { "metatypeName", "Module", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.namedElementEClass, source, new String[] { "metatypeName", "NamedElement", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.objectEClass, source, new String[] { "metatypeName", "Object", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.projectEClass, source, new String[] { "metatypeName", "Project", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.situatedElementEClass, source, new String[] { "metatypeName", "SituatedElement", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.typeEClass, source, new String[] { "metatypeName", "Type", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.viewEClass, source, new String[] { "metatypeName", "View", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.baseTypeKindEEnum, source, new String[] { "metatypeName", "BaseTypeKind", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    // Literal annotations reach each EEnumLiteral by its position in getELiterals(). Position 0 of
    // BaseTypeKind, INTEGER_LITERAL, gets literal_value Integer, and so on up to position 6,
    // USERNAME_LITERAL.
    addAnnotation(this.baseTypeKindEEnum.getELiterals().get(0), source, new String[] { "literal_value", "Integer" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.baseTypeKindEEnum.getELiterals().get(1), source, new String[] { "literal_value", "Real" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.baseTypeKindEEnum.getELiterals().get(2), source, new String[] { "literal_value", "String" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.baseTypeKindEEnum.getELiterals().get(3), source, new String[] { "literal_value", "Text" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.baseTypeKindEEnum.getELiterals().get(4), source, new String[] { "literal_value", "Date" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.baseTypeKindEEnum.getELiterals().get(5), source, new String[] { "literal_value", "Enumeration" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.baseTypeKindEEnum.getELiterals().get(6), source, new String[] { "literal_value", "Username" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum, source, new String[] { "metatypeName", "ColumnAttributeKind", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    // Indices 0–12 follow the order of the ColumnAttributeKind addEEnumLiteral calls.
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(0), source, new String[] { "literal_value", "ObjectLevel" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(1), source, new String[] { "literal_value", "ObjectIdentifier" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(2), source, new String[] { "literal_value", "ObjectNumber" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(3), source, new String[] { "literal_value", "AbsoluteNumber" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(4), source, new String[] { "literal_value", "CreatedBy" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(5), source, new String[] { "literal_value", "CreatedOn" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(6), source, new String[] { "literal_value", "CreatedThru" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(7), source, new String[] { "literal_value", "LastModifiedBy" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(8), source, new String[] { "literal_value", "LastModifiedOn" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(9), source, new String[] { "literal_value", "ObjectHeading" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(10), source, new String[] { "literal_value", "ObjectShortText" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(11), source, new String[] { "literal_value", "ObjectHeadingAndObjectText" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.columnAttributeKindEEnum.getELiterals().get(12), source, new String[] { "literal_value", "ObjectText" //$NON-NLS-1$ //$NON-NLS-2$
    });

    addAnnotation(this.justificationKindEEnum, source, new String[] { "metatypeName", "JustificationKind", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    // The JustificationKind values left, right, center and full are lower-case, unlike the
    // capitalised values given to BaseTypeKind and ColumnAttributeKind.
    addAnnotation(this.justificationKindEEnum.getELiterals().get(0), source, new String[] { "literal_value", "left" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.justificationKindEEnum.getELiterals().get(1), source, new String[] { "literal_value", "right" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.justificationKindEEnum.getELiterals().get(2), source, new String[] { "literal_value", "center" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.justificationKindEEnum.getELiterals().get(3), source, new String[] { "literal_value", "full" //$NON-NLS-1$ //$NON-NLS-2$
    });

    addAnnotation(this.externalLinkOperationKindEEnum, source, new String[] { "metatypeName", "ExternalLinkOperationKind", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.externalLinkOperationKindEEnum.getELiterals().get(0), source, new String[] { "literal_value", "none" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.externalLinkOperationKindEEnum.getELiterals().get(1), source, new String[] { "literal_value", "openAsURL" //$NON-NLS-1$ //$NON-NLS-2$
    });

    addAnnotation(this.externalLinkDirectionKindEEnum, source, new String[] { "metatypeName", "ExternalLinkDirectionKind", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.externalLinkDirectionKindEEnum.getELiterals().get(0), source, new String[] { "literal_value", "inward" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.externalLinkDirectionKindEEnum.getELiterals().get(1), source, new String[] { "literal_value", "outward" //$NON-NLS-1$ //$NON-NLS-2$
    });

    addAnnotation(this.createdThruKindEEnum, source, new String[] { "metatypeName", "CreatedThruKind", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.createdThruKindEEnum.getELiterals().get(0), source, new String[] { "literal_value", "ManualInput" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.createdThruKindEEnum.getELiterals().get(1), source, new String[] { "literal_value", "Extracting" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.createdThruKindEEnum.getELiterals().get(2), source, new String[] { "literal_value", "Copying" //$NON-NLS-1$ //$NON-NLS-2$
    });

    addAnnotation(this.linkKindEEnum, source, new String[] { "metatypeName", "LinkKind", "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    });
    addAnnotation(this.linkKindEEnum.getELiterals().get(0), source, new String[] { "literal_value", "ManyToMany" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.linkKindEEnum.getELiterals().get(1), source, new String[] { "literal_value", "ManyToOne" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.linkKindEEnum.getELiterals().get(2), source, new String[] { "literal_value", "OneToMany" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.linkKindEEnum.getELiterals().get(3), source, new String[] { "literal_value", "OneToOne" //$NON-NLS-1$ //$NON-NLS-2$
    });

    // The RichText and Image data types get only logicalPackage, with no metatypeName.
    addAnnotation(this.richTextEDataType, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(this.imageEDataType, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    // The remaining classifiers, from ObjectKind to CellStyle, also get logicalPackage only.
    // ObjectKind, ModuleModeKind and DiscussionStatus have no literal annotations.
    addAnnotation(objectKindEEnum, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(baselineEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(baselineSetDefinitionEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(baselineSetEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(baselineInfoEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(moduleModeKindEEnum, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(discussionEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(commentEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(discussionElementEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(discussionStatusEEnum, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(discussionContainerEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
    addAnnotation(cellStyleEClass, source, new String[] { "logicalPackage", "doors" //$NON-NLS-1$ //$NON-NLS-2$
    });
  }
} // DoorsPackageImpl
