/*
 * Builds the Ecore metamodel for the sa package and registers it: twenty classes and one data
 * type, with their attributes, references, supertypes and annotations. Callers go through init(),
 * which gets or creates the instance and then runs createPackageContents to make every class and
 * feature object. It next runs initializePackageContents to set names, types, bounds, opposites
 * and supertypes, then freezes the package and puts it in the global package registry under its
 * namespace URI. The feature getters read features by position in each class's own feature list,
 * so they depend on the order of the create calls. The static isInited flag and the per-instance
 * isCreated and isInitialized flags let each phase run at most once.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.Adjunct;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Display;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.EncyclopediaElement;
import com.dorlenex.mdw.metamodel.sa.Header;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.MetaClass;
import com.dorlenex.mdw.metamodel.sa.MetaData;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.MetaList;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Picture;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaFactory;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 */
public class SaPackageImpl extends EPackageImpl implements SaPackage {

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private SaPackageImpl() {
		// Passes the namespace URI and the singleton factory to the EPackageImpl constructor, so
		// getEFactoryInstance later returns SaFactory.eINSTANCE and the cast in getSaFactory
		// holds. The constructor is private, so outside code gets the package through init(). The
		// class and feature fields are per instance, so a second instance would hold its own,
		// separate set of class objects.
		super("http://www.mdworkbench.com/sa", SaFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Internal marker used to indicate initialization of this model has already be performed.
	 * This is a means to avoid infinite recursion.
     * <!-- end-user-doc -->
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating, initializing and registering it on the first call.
	 */
	public static SaPackage init() {
		// Once the flag is raised, later calls build nothing. They look the package up with
		// getEPackage, which, unlike the plain get used below, resolves a registered descriptor
		// into the real package. A nested call made before the first call has finished registering
		// gets whatever that lookup yields at that moment, instead of starting a second build.
		if (isInited) return (SaPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/sa");

		// Obtain the registered package or create a new one
		SaPackageImpl theSaPackage = (SaPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/sa") instanceof SaPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/sa") : new SaPackageImpl());

		// By this point theSaPackage is either an SaPackageImpl already sitting in the registry or
		// a new instance. A new instance is made when the registry holds nothing under the URI or
		// only a descriptor. The flag is raised before the contents are built, not after, so any
		// nested init() made during the build takes the early return above. Because the flag is
		// static it covers the whole class, while isCreated and isInitialized guard each instance
		// separately.
		isInited = true;

		// Create package meta-data objects
		theSaPackage.createPackageContents();

		// Initialize created meta-data
		theSaPackage.initializePackageContents();

		// Freeze the package
		theSaPackage.freeze();
  
		// Update the package registry
		EPackage.Registry.INSTANCE.put("http://www.mdworkbench.com/sa", theSaPackage);

		// The steps above run in a fixed order. Creation comes before initialization, because
		// initialization reads features by position and links opposites across classes. Freezing
		// follows once the metadata is complete. Registration comes last, so the registry receives
		// a finished package, and it replaces any descriptor stored under the same URI. The object
		// returned is the one the registry now holds.
		return theSaPackage;
	}

	/**
	 * Holds the abstract root class once createPackageContents has run. initializePackageContents
	 * makes it a subtype of Ecore's EModelElement and a supertype of every other class, directly
	 * or through IdentifiableElement. It stays null until creation, so getEncyclopediaElement
	 * called earlier returns null.
	 */
	private EClass encyclopediaElementEClass = null;

	/**
	 * Like the other class fields below, this starts as null and is assigned once by
	 * createPackageContents. The feature getters dereference these fields, so calling one before
	 * creation throws a NullPointerException from the indexed lookup.
	 */
	private EClass adjunctEClass = null;

	private EClass contentEClass = null;

	private EClass identifiableElementEClass = null;

	private EClass definitionEClass = null;

	private EClass diagramEClass = null;

	private EClass displayEClass = null;

	/**
	 * Encyclopedia stores only its classes reference, which holds Content objects. Its diagrams
	 * and definitions references are derived and read-only, paired with the encyclopedia reference
	 * of Diagram and of Definition.
	 */
	private EClass encyclopediaEClass = null;

	private EClass headerEClass = null;

	private EClass locationEClass = null;

	private EClass metaClassEClass = null;

	private EClass metaDataEClass = null;

	private EClass metaItemEClass = null;

	private EClass metaKeyedByEClass = null;

	private EClass metaPropertyEClass = null;

	private EClass pictureEClass = null;

	private EClass propertyEClass = null;

	private EClass relationEClass = null;

	/**
	 * Symbol has the largest feature list of the package: 95 attributes at positions 0 to 94, then
	 * five references at 95 to 99. Its inherited IdentifiableElement features are not counted in
	 * these positions.
	 */
	private EClass symbolEClass = null;

	/**
	 * MetaList is created before metaProperty in createPackageContents, so it comes earlier in the
	 * package's classifier list, even though its getters come last in this class.
	 */
	private EClass metaListEClass = null;

	/**
	 * The package's only data type. initializePackageContents binds it to java.lang.String, and it
	 * types Diagram's image attribute.
	 */
	private EDataType imageEDataType = null;

	@Override
	public EClass getEncyclopediaElement() {
		// Returns the abstract root itself. Header's vendors and products references use it as
		// their type, so those lists can hold an instance of any concrete class of the package.
		return encyclopediaElementEClass;
	}

	@Override
	public EClass getAdjunct() {
		return adjunctEClass;
	}

	@Override
	public EAttribute getAdjunct_AdjNum() {
		// Positions in getEStructuralFeatures count only the features declared on Adjunct itself,
		// in the order createPackageContents made them: adjNum 0, adjLocX 1, adjLocY 2, adjSizeX
		// 3, adjSizeY 4. If the create calls are reordered and these indexes are not updated, the
		// getters return the wrong feature, and the cast fails whenever the kinds differ.
		return (EAttribute)adjunctEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAdjunct_AdjLocX() {
		// Position 1 comes from the second createEAttribute call for Adjunct. The X and Y pairs
		// for location and size are separate string attributes, not combined values.
		return (EAttribute)adjunctEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAdjunct_AdjLocY() {
		return (EAttribute)adjunctEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAdjunct_AdjSizeX() {
		return (EAttribute)adjunctEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAdjunct_AdjSizeY() {
		return (EAttribute)adjunctEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getContent() {
		return contentEClass;
	}

	@Override
	public EReference getContent_Header() {
		// Content's four features are all references: header at 0, then metaData, diagrams and
		// definitions at 1 to 3. The cast to EReference holds only while that creation order is
		// kept.
		return (EReference)contentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getContent_MetaData() {
		return (EReference)contentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getContent_Diagrams() {
		// Position 2: the list of Diagram objects that a Content contains.
		return (EReference)contentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getContent_Definitions() {
		return (EReference)contentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getIdentifiableElement() {
		return identifiableElementEClass;
	}

	@Override
	public EAttribute getIdentifiableElement_ObjId() {
		// IdentifiableElement declares nine attributes at 0 to 8, starting with objId, then three
		// references at 9 to 11. Definition, Diagram and Symbol inherit these, but their own
		// feature lists restart at 0, because getEStructuralFeatures leaves out inherited
		// features.
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjName() {
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjAuditId() {
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjFQName() {
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjMajorTypeNum() {
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjMinorTypeName() {
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjMinorTypeNum() {
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjUpdateDate() {
		// objUpdateDate at 7 and objUpdateTime at 8 are separate strings. Nothing in this package
		// parses either one as a date or time.
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getIdentifiableElement_ObjUpdateTime() {
		return (EAttribute)identifiableElementEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getIdentifiableElement_Relations() {
		// Position 9 is the first reference, right after the nine attributes objId through
		// objUpdateTime. It contains the element's Relation objects and pairs with Relation.owner.
		return (EReference)identifiableElementEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getIdentifiableElement_LinkedBy() {
		// Position 10: a non-containment link to the Property objects whose links reference points
		// at this element. EMF updates both ends of the pair together.
		return (EReference)identifiableElementEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getIdentifiableElement_Properties() {
		// Position 11: containment of the element's own Property objects, with Property.owner as
		// the container-side opposite.
		return (EReference)identifiableElementEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getDefinition() {
		return definitionEClass;
	}

	@Override
	public EReference getDefinition_Encyclopedia() {
		// Definition declares no attributes, so its three references start at 0. This one is
		// derived, read-only and not stored, and is the other end of Encyclopedia.definitions.
		return (EReference)definitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDefinition_Symbols() {
		// Position 1: the Symbol objects that show this definition, kept in step with each
		// Symbol's definition reference.
		return (EReference)definitionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDefinition_MetaItem() {
		// Position 2: the required MetaItem this definition points to. Setting it also updates
		// that MetaItem's transient instances list.
		return (EReference)definitionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDiagram() {
		return diagramEClass;
	}

	@Override
	public EAttribute getDiagram_DgmBBackgroundColorOn() {
		// Diagram's list begins with thirty attributes at 0 to 29, starting here and ending with
		// dgmWLinePenStyle. The three references follow at 30 to 32. The image attribute closes
		// the list at 33, because createPackageContents creates it after the references.
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDiagram_DgmBBorder() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDiagram_DgmBDgmBorder() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDiagram_DgmBDgmPDefault() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDiagram_DgmBIsHierarchy() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDiagram_DgmBPresentationMenu() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDiagram_DgmBShowGrid() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getDiagram_DgmBShowLineShadow() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDiagram_DgmBShowNodeShadow() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getDiagram_DgmBShowPages() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getDiagram_DgmBShowRuler() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getDiagram_DgmBShowScroll() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getDiagram_DgmBShowTextShadow() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getDiagram_DgmBorderOffset() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getDiagram_DgmCLevelNumber() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getDiagram_DgmGridUnit100() {
		// Position 15 is another plain string. The digits in its name are part of the feature name
		// and play no role in the index.
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getDiagram_DgmIDgmForm() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getDiagram_DgmPGridNumEnt() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getDiagram_DgmPGridNumLin() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getDiagram_DgmPGridSizeEnt() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getDiagram_DgmPGridSizeLin() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getDiagram_DgmPShadowDelta() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getDiagram_DgmRGBBackgroundColor() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EAttribute getDiagram_DgmRGBShadowColor() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EAttribute getDiagram_DgmRMargin() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EAttribute getDiagram_DgmSnapGridEnt() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EAttribute getDiagram_DgmSnapGridLin() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(26);
	}

	@Override
	public EAttribute getDiagram_DgmWBorderPenStyle() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(27);
	}

	@Override
	public EAttribute getDiagram_DgmWOrientation() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(28);
	}

	@Override
	public EAttribute getDiagram_DgmWLinePenStyle() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(29);
	}

	@Override
	public EReference getDiagram_Displays() {
		// Position 30 is the first reference, because all thirty string attributes come before it.
		// It contains this diagram's Display objects, which have no reference back to the diagram.
		return (EReference)diagramEClass.getEStructuralFeatures().get(30);
	}

	@Override
	public EReference getDiagram_Symbols() {
		// Position 31: the contained symbols, paired with Symbol.diagram. Adding a Symbol here
		// also sets its diagram and removes it from any diagram that held it before.
		return (EReference)diagramEClass.getEStructuralFeatures().get(31);
	}

	@Override
	public EReference getDiagram_Encyclopedia() {
		// Position 32: a derived, read-only link back to the owning encyclopedia, the opposite of
		// Encyclopedia.diagrams.
		return (EReference)diagramEClass.getEStructuralFeatures().get(32);
	}

	@Override
	public EAttribute getDiagram_Image() {
		// Position 33 holds an attribute placed after the references. The traced order is 30
		// attributes (0 to 29), then displays 30, symbols 31, encyclopedia 32, then image 33,
		// matching the create calls.
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(33);
	}

	@Override
	public EClass getDisplay() {
		return displayEClass;
	}

	@Override
	public EAttribute getDisplay_DspMinorTypeNum() {
		// Display has only three attributes, at 0 to 2: dspMinorTypeNum, dspMode and dspModeExt.
		// Symbol has similarly named attributes of its own, unrelated to these positions.
		return (EAttribute)displayEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDisplay_DspMode() {
		return (EAttribute)displayEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDisplay_DspModeExt() {
		return (EAttribute)displayEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getEncyclopedia() {
		return encyclopediaEClass;
	}

	@Override
	public EAttribute getEncyclopedia_AuditId() {
		// Encyclopedia's three attributes auditId, path and version sit at 0 to 2, and its three
		// references at 3 to 5.
		return (EAttribute)encyclopediaEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEncyclopedia_Path() {
		return (EAttribute)encyclopediaEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getEncyclopedia_Version() {
		return (EAttribute)encyclopediaEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEncyclopedia_Classes() {
		// Position 3: the Content objects this encyclopedia contains. It is the only reference of
		// the class that is stored and saved.
		return (EReference)encyclopediaEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEncyclopedia_Diagrams() {
		// Position 4: derived and read-only, computed on access and not saved. It is the other end
		// of Diagram.encyclopedia.
		return (EReference)encyclopediaEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getEncyclopedia_Definitions() {
		// Position 5: the derived counterpart of Definition.encyclopedia, flagged the same way as
		// diagrams.
		return (EReference)encyclopediaEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getHeader() {
		return headerEClass;
	}

	@Override
	public EAttribute getHeader_LinkFormat() {
		// Header has linkFormat at 0, then the vendors and products containment references at 1
		// and 2.
		return (EAttribute)headerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHeader_Vendors() {
		// Typed by the abstract root class, so it can contain an instance of any concrete class of
		// the package.
		return (EReference)headerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getHeader_Products() {
		return (EReference)headerEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLocation() {
		return locationEClass;
	}

	@Override
	public EAttribute getLocation_LocX() {
		// Location holds locX, locY and locType at 0 to 2, each a single required string.
		return (EAttribute)locationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLocation_LocY() {
		return (EAttribute)locationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLocation_LocType() {
		return (EAttribute)locationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getMetaClass() {
		return metaClassEClass;
	}

	@Override
	public EAttribute getMetaClass_MetaClassName() {
		// MetaClass features, in creation order: metaClassName at 0, the metaClass string
		// attribute at 1, then the metaItems containment reference at 2.
		return (EAttribute)metaClassEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMetaClass_MetaClass() {
		// The attribute named metaClass is a plain string feature of MetaClass, not a reference to
		// another class. Its index 1 follows metaClassName.
		return (EAttribute)metaClassEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMetaClass_MetaItems() {
		// Position 2: the MetaItem objects that this meta class owns.
		return (EReference)metaClassEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getMetaData() {
		return metaDataEClass;
	}

	@Override
	public EReference getMetaData_MetaClasses() {
		// MetaData declares only two containment references: metaClasses at 0 and metaLists at 1.
		return (EReference)metaDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMetaData_MetaLists() {
		return (EReference)metaDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMetaItem() {
		return metaItemEClass;
	}

	@Override
	public EAttribute getMetaItem_MetaItemName() {
		// MetaItem starts with two string attributes, metaItemName at 0 and metaItemType at 1,
		// followed by six references at 2 to 7.
		return (EAttribute)metaItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMetaItem_MetaItemType() {
		return (EAttribute)metaItemEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMetaItem_MetaProperties() {
		// Position 2: the MetaProperty objects that a MetaItem contains.
		return (EReference)metaItemEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMetaItem_Instances() {
		// Position 3: the Definitions whose metaItem points here. It is transient and read-only,
		// so it is filled only through the opposite end and is not saved.
		return (EReference)metaItemEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMetaItem_SuperType() {
		// Positions 4 and 5 form one bidirectional pair on the same class: at most one supertype
		// on this side, any number of subtypes on the other.
		return (EReference)metaItemEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getMetaItem_SubTypes() {
		return (EReference)metaItemEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getMetaItem_AllSuperTypes() {
		// Positions 6 and 7 are derived and transient but not volatile, so they keep values in the
		// object while not being saved. Unlike allSubTypes, this one is declared changeable.
		return (EReference)metaItemEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getMetaItem_AllSubTypes() {
		// Position 7: a read-only, derived list of subtypes with no opposite.
		return (EReference)metaItemEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getMetaKeyedBy() {
		return metaKeyedByEClass;
	}

	@Override
	public EAttribute getMetaKeyedBy_MetaKeyFromName() {
		// MetaKeyedBy is made of three string attributes: metaKeyFromName at 0, metaKeyKeyedName
		// at 1, metaKeyQualifiable at 2.
		return (EAttribute)metaKeyedByEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMetaKeyedBy_MetaKeyKeyedName() {
		return (EAttribute)metaKeyedByEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMetaKeyedBy_MetaKeyQualifiable() {
		return (EAttribute)metaKeyedByEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getMetaProperty() {
		return metaPropertyEClass;
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpAltLabelLong() {
		// MetaProperty's 21 string attributes occupy 0 to 20, from this one to metaPrpRequired.
		// Its five references follow at 21 to 25.
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpAltLabelShort() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpDefault() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpEditFlags() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpEditLength() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpEditType() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpEditTypeNum() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpHelp() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpHelpId() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpKey() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpLabel() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpName() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpOfFlags() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpOfMajorType() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpOfMajorTypeName() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpOfMinorType() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpOfMinorTypeName() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpOfRelateType() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpRangeMax() {
		// metaPrpRangeMax at 18 and metaPrpRangeMin at 19 are strings, so no numeric comparison
		// between them happens in this package.
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpRangeMin() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getMetaProperty_MetaPrpRequired() {
		return (EAttribute)metaPropertyEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EReference getMetaProperty_MetaKeyedBy() {
		// Position 21, the first reference after the 21 attributes: the contained MetaKeyedBy
		// entries.
		return (EReference)metaPropertyEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EReference getMetaProperty_Instances() {
		// Position 22: a derived, read-only, transient list of the Property objects whose
		// metaProperty points here.
		return (EReference)metaPropertyEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EReference getMetaProperty_InheritedFrom() {
		// Position 23: an optional MetaItem reference with no opposite.
		return (EReference)metaPropertyEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EReference getMetaProperty_InheritedFromProperty() {
		// Position 24: a derived, read-only single reference to a MetaProperty, not saved.
		return (EReference)metaPropertyEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EReference getMetaProperty_MetaList() {
		// Position 25, last in the list: an optional MetaList reference. It is declared neither
		// unique nor ordered, which makes no difference for a single value.
		return (EReference)metaPropertyEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EClass getPicture() {
		return pictureEClass;
	}

	@Override
	public EAttribute getPicture_OriginalFile() {
		// Picture holds five string attributes at 0 to 4, from originalFile to
		// pictureEncodingVersion. pictureData is an ordinary string here, not typed by the Image
		// data type.
		return (EAttribute)pictureEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPicture_OriginalFileLength() {
		return (EAttribute)pictureEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPicture_PictureData() {
		return (EAttribute)pictureEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPicture_PictureEncodingMethod() {
		return (EAttribute)pictureEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPicture_PictureEncodingVersion() {
		return (EAttribute)pictureEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getProperty() {
		return propertyEClass;
	}

	@Override
	public EAttribute getProperty_PrpName() {
		// Property has six string attributes at 0 to 5, then three references at 6 to 8.
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProperty_PrpValue() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getProperty_PrpEditType() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getProperty_PrpLength() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getProperty_PrpEditDefMinorType() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getProperty_PrpEditDefMajorType() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getProperty_Owner() {
		// Position 6: the containing IdentifiableElement, opposite of its properties reference.
		// Setting it moves this Property into that element's list.
		return (EReference)propertyEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getProperty_Links() {
		// Position 7: a many-to-many link to identifiable elements, kept in step with their
		// linkedBy lists.
		return (EReference)propertyEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getProperty_MetaProperty() {
		// Position 8: the required MetaProperty. Setting it adds this Property to that
		// MetaProperty's instances.
		return (EReference)propertyEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getRelation() {
		return relationEClass;
	}

	@Override
	public EReference getRelation_RelTypeElement() {
		// Relation creates its two references before its two attributes, giving relTypeElement 0,
		// owner 1, relTypeName 2, relTypeNum 3. Most classes use the opposite order, attributes
		// first.
		return (EReference)relationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRelation_Owner() {
		// Position 1: the containing element, opposite of IdentifiableElement.relations.
		return (EReference)relationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRelation_RelTypeName() {
		// Position 2, even though it is the first attribute, because both references were created
		// before it.
		return (EAttribute)relationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRelation_RelTypeNum() {
		return (EAttribute)relationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSymbol() {
		return symbolEClass;
	}

	@Override
	public EAttribute getSymbol_SymCLevelNumber() {
		// Symbol's first attribute sits at 0 even though Symbol extends IdentifiableElement,
		// because the inherited objId and the rest live in the supertype's own list.
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSymbol_SymIdDgm() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSymbol_SymLocX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSymbol_SymLocY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSymbol_SymSizeX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSymbol_SymSizeY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSymbol_SymNameLocX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSymbol_SymNameLocY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getSymbol_SymNameSizeX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getSymbol_SymNameSizeY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getSymbol_SymDescLocX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getSymbol_SymDescLocY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getSymbol_SymDescSizeX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getSymbol_SymDescSizeY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getSymbol_SymStartLocX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getSymbol_SymStartLocY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getSymbol_SymEndLocX() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getSymbol_SymEndLocY() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getSymbol_SymPenColorOn() {
		// The pen, fill and font colours each take four consecutive positions: an on flag, then
		// red, green and blue. That gives pen 18 to 21, fill 22 to 25 and font 26 to 29, all held
		// as strings.
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getSymbol_SymPenColorRed() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getSymbol_SymPenColorGreen() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getSymbol_SymPenColorBlue() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getSymbol_SymFillColorOn() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EAttribute getSymbol_SymFillColorRed() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EAttribute getSymbol_SymFillColorGreen() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EAttribute getSymbol_SymFillColorBlue() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EAttribute getSymbol_SymFontColorOn() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(26);
	}

	@Override
	public EAttribute getSymbol_SymFontColorRed() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(27);
	}

	@Override
	public EAttribute getSymbol_SymFontColorGreen() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(28);
	}

	@Override
	public EAttribute getSymbol_SymFontColorBlue() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(29);
	}

	@Override
	public EAttribute getSymbol_SymPenStyle() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(30);
	}

	@Override
	public EAttribute getSymbol_SymFontName() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(31);
	}

	@Override
	public EAttribute getSymbol_SymFontHeight() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(32);
	}

	@Override
	public EAttribute getSymbol_SymFontFlags() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(33);
	}

	@Override
	public EAttribute getSymbol_SymLineStyle() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(34);
	}

	@Override
	public EAttribute getSymbol_SymFromCardinality() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(35);
	}

	@Override
	public EAttribute getSymbol_SymFromCardNumber() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(36);
	}

	@Override
	public EAttribute getSymbol_SymToCardinality() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(37);
	}

	@Override
	public EAttribute getSymbol_SymToCardNumber() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(38);
	}

	@Override
	public EAttribute getSymbol_SymHasFromArrow() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(39);
	}

	@Override
	public EAttribute getSymbol_SymHasToArrow() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(40);
	}

	@Override
	public EAttribute getSymbol_SymProperties() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(41);
	}

	@Override
	public EAttribute getSymbol_SymOrder() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(42);
	}

	@Override
	public EAttribute getSymbol_SymXPEntity() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(43);
	}

	@Override
	public EAttribute getSymbol_SymXPLink() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(44);
	}

	@Override
	public EAttribute getSymbol_SymXPGroup() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(45);
	}

	@Override
	public EAttribute getSymbol_SymXPSibling() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(46);
	}

	@Override
	public EAttribute getSymbol_SymXPSubordinate() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(47);
	}

	@Override
	public EAttribute getSymbol_SymArrangement() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(48);
	}

	@Override
	public EAttribute getSymbol_SymOtherSymbology() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(49);
	}

	@Override
	public EAttribute getSymbol_SymZPDesc() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(50);
	}

	@Override
	public EAttribute getSymbol_SymZPLegend() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(51);
	}

	@Override
	public EAttribute getSymbol_SymZPSample() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(52);
	}

	@Override
	public EAttribute getSymbol_SymZPDerivation() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(53);
	}

	@Override
	public EAttribute getSymbol_SymZPPicFile() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(54);
	}

	@Override
	public EAttribute getSymbol_SymZPPicType() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(55);
	}

	@Override
	public EAttribute getSymbol_SymZPMenu() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(56);
	}

	@Override
	public EAttribute getSymbol_SymZPFontName() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(57);
	}

	@Override
	public EAttribute getSymbol_SymS2iid() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(58);
	}

	@Override
	public EAttribute getSymbol_SymZPFrom() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(59);
	}

	@Override
	public EAttribute getSymbol_SymZPPicture() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(60);
	}

	@Override
	public EAttribute getSymbol_SymZPToUsing() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(61);
	}

	@Override
	public EAttribute getSymbol_SymZPIdName() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(62);
	}

	@Override
	public EAttribute getSymbol_SymS4iid() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(63);
	}

	@Override
	public EAttribute getSymbol_SymFlags() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(64);
	}

	@Override
	public EAttribute getSymbol_SymFlags2() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(65);
	}

	@Override
	public EAttribute getSymbol_SymFlags3() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(66);
	}

	@Override
	public EAttribute getSymbol_SymTextFlags() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(67);
	}

	@Override
	public EAttribute getSymbol_SymStyle() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(68);
	}

	@Override
	public EAttribute getSymbol_SymAuxStyle() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(69);
	}

	@Override
	public EAttribute getSymbol_SymOccurs() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(70);
	}

	@Override
	public EAttribute getSymbol_SymOccOffset() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(71);
	}

	@Override
	public EAttribute getSymbol_SymBGColor() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(72);
	}

	@Override
	public EAttribute getSymbol_SymFGColor() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(73);
	}

	@Override
	public EAttribute getSymbol_SymPrompt() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(74);
	}

	@Override
	public EAttribute getSymbol_SymStyleFlags() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(75);
	}

	@Override
	public EAttribute getSymbol_SymSeqNum() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(76);
	}

	@Override
	public EAttribute getSymbol_SymRotation() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(77);
	}

	@Override
	public EAttribute getSymbol_SymError1() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(78);
	}

	@Override
	public EAttribute getSymbol_SymError2() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(79);
	}

	@Override
	public EAttribute getSymbol_SymNameCrlf1() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(80);
	}

	@Override
	public EAttribute getSymbol_SymNameCrlf2() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(81);
	}

	@Override
	public EAttribute getSymbol_SymNameCrlf3() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(82);
	}

	@Override
	public EAttribute getSymbol_SymNameCrlf4() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(83);
	}

	@Override
	public EAttribute getSymbol_SymIdComment() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(84);
	}

	@Override
	public EAttribute getSymbol_SymZPSsadmStr() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(85);
	}

	@Override
	public EAttribute getSymbol_SymFrExArcChar() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(86);
	}

	@Override
	public EAttribute getSymbol_SymToExArcChar() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(87);
	}

	@Override
	public EAttribute getSymbol_SymUncleCount() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(88);
	}

	@Override
	public EAttribute getSymbol_SymHideProgeny() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(89);
	}

	@Override
	public EAttribute getSymbol_SymHidden() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(90);
	}

	@Override
	public EAttribute getSymbol_SymOtherForm() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(91);
	}

	@Override
	public EAttribute getSymbol_SymHasDspMode() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(92);
	}

	@Override
	public EAttribute getSymbol_SymDspMode() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(93);
	}

	@Override
	public EAttribute getSymbol_SymDspModeExt() {
		return (EAttribute)symbolEClass.getEStructuralFeatures().get(94);
	}

	@Override
	public EReference getSymbol_Adjuncts() {
		// Position 95, the first reference, follows the 95 attributes at 0 to 94. The containment
		// references adjuncts, pictures and locations take 95 to 97.
		return (EReference)symbolEClass.getEStructuralFeatures().get(95);
	}

	@Override
	public EReference getSymbol_Pictures() {
		return (EReference)symbolEClass.getEStructuralFeatures().get(96);
	}

	@Override
	public EReference getSymbol_Locations() {
		return (EReference)symbolEClass.getEStructuralFeatures().get(97);
	}

	@Override
	public EReference getSymbol_Definition() {
		// Position 98: the required Definition this symbol depicts, paired with
		// Definition.symbols.
		return (EReference)symbolEClass.getEStructuralFeatures().get(98);
	}

	@Override
	public EReference getSymbol_Diagram() {
		// Position 99, the last of Symbol's 100 own features: the containing Diagram, opposite of
		// Diagram.symbols.
		return (EReference)symbolEClass.getEStructuralFeatures().get(99);
	}

	@Override
	public EClass getMetaList() {
		return metaListEClass;
	}

	@Override
	public EAttribute getMetaList_Name() {
		// MetaList has name at 0, which is its ID attribute, and the multi-valued values list at
		// 1.
		return (EAttribute)metaListEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMetaList_Values() {
		return (EAttribute)metaListEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EDataType getImage() {
		// Returns the String-backed data type, which only Diagram's image attribute uses.
		return imageEDataType;
	}

	@Override
	public SaFactory getSaFactory() {
		// The cast relies on the factory set in the constructor, SaFactory.eINSTANCE. If the
		// package's factory instance were later replaced with one of another type, this method
		// would throw a ClassCastException.
		return (SaFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Internal marker used to indicate creation of the contents of this model has already be performed.
	 * This is a means to avoid infinite recursion.
	 * <!-- end-user-doc -->
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classes, features and data types of this package; only the first call has an effect.
	 */
	public void createPackageContents() {
		// Stops a second run on the same instance. Without it, a second run would add a second set
		// of classes to the package's classifier list and leave the fields pointing at the new
		// ones.
		if (isCreated) return;
		// The flag is set before any creation step, so a re-entrant call made during creation
		// returns at once.
		isCreated = true;

		// Create classes and their features
		encyclopediaElementEClass = createEClass(SaPackage.ENCYCLOPEDIA_ELEMENT);

		// The root class above gets no features of its own. Each createEAttribute or
		// createEReference call appends a feature to the class just made, and the position it
		// lands in is what the getters index. The calls for a class must therefore stay in the
		// getters' order. Adjunct's five attributes land at 0 to 4.
		adjunctEClass = createEClass(SaPackage.ADJUNCT);
		createEAttribute(adjunctEClass, SaPackage.ADJUNCT__ADJ_NUM);
		createEAttribute(adjunctEClass, SaPackage.ADJUNCT__ADJ_LOC_X);
		createEAttribute(adjunctEClass, SaPackage.ADJUNCT__ADJ_LOC_Y);
		createEAttribute(adjunctEClass, SaPackage.ADJUNCT__ADJ_SIZE_X);
		createEAttribute(adjunctEClass, SaPackage.ADJUNCT__ADJ_SIZE_Y);

		// Content gets only references, created in the order header, metaData, diagrams,
		// definitions, which is the order getContent_Header through getContent_Definitions expect.
		contentEClass = createEClass(SaPackage.CONTENT);
		createEReference(contentEClass, SaPackage.CONTENT__HEADER);
		createEReference(contentEClass, SaPackage.CONTENT__META_DATA);
		createEReference(contentEClass, SaPackage.CONTENT__DIAGRAMS);
		createEReference(contentEClass, SaPackage.CONTENT__DEFINITIONS);

		// Nine attributes, then three references, which puts objId at position 0 and properties at
		// position 11.
		identifiableElementEClass = createEClass(SaPackage.IDENTIFIABLE_ELEMENT);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_ID);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_NAME);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE);
		createEAttribute(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME);
		createEReference(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS);
		createEReference(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY);
		createEReference(identifiableElementEClass, SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES);

		definitionEClass = createEClass(SaPackage.DEFINITION);
		createEReference(definitionEClass, SaPackage.DEFINITION__ENCYCLOPEDIA);
		createEReference(definitionEClass, SaPackage.DEFINITION__SYMBOLS);
		createEReference(definitionEClass, SaPackage.DEFINITION__META_ITEM);

		// Diagram's thirty attributes are created first. The image attribute comes after its three
		// references, which is why getDiagram_Image reads position 33.
		diagramEClass = createEClass(SaPackage.DIAGRAM);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BBACKGROUND_COLOR_ON);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BBORDER);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BDGM_BORDER);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BDGM_PDEFAULT);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BIS_HIERARCHY);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BPRESENTATION_MENU);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BSHOW_GRID);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BSHOW_LINE_SHADOW);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BSHOW_NODE_SHADOW);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BSHOW_PAGES);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BSHOW_RULER);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BSHOW_SCROLL);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BSHOW_TEXT_SHADOW);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_BORDER_OFFSET);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_CLEVEL_NUMBER);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_GRID_UNIT100);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_IDGM_FORM);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_PGRID_NUM_ENT);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_PGRID_NUM_LIN);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_PGRID_SIZE_ENT);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_PGRID_SIZE_LIN);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_PSHADOW_DELTA);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_RGB_BACKGROUND_COLOR);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_RGB_SHADOW_COLOR);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_RMARGIN);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_SNAP_GRID_ENT);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_SNAP_GRID_LIN);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_WBORDER_PEN_STYLE);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_WORIENTATION);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__DGM_WLINE_PEN_STYLE);
		// These references take positions 30 to 32, between the thirty string attributes and the
		// image attribute.
		createEReference(diagramEClass, SaPackage.DIAGRAM__DISPLAYS);
		createEReference(diagramEClass, SaPackage.DIAGRAM__SYMBOLS);
		createEReference(diagramEClass, SaPackage.DIAGRAM__ENCYCLOPEDIA);
		createEAttribute(diagramEClass, SaPackage.DIAGRAM__IMAGE);

		displayEClass = createEClass(SaPackage.DISPLAY);
		createEAttribute(displayEClass, SaPackage.DISPLAY__DSP_MINOR_TYPE_NUM);
		createEAttribute(displayEClass, SaPackage.DISPLAY__DSP_MODE);
		createEAttribute(displayEClass, SaPackage.DISPLAY__DSP_MODE_EXT);

		// Encyclopedia gets three attributes, then classes, diagrams and definitions at positions
		// 3 to 5.
		encyclopediaEClass = createEClass(SaPackage.ENCYCLOPEDIA);
		createEAttribute(encyclopediaEClass, SaPackage.ENCYCLOPEDIA__AUDIT_ID);
		createEAttribute(encyclopediaEClass, SaPackage.ENCYCLOPEDIA__PATH);
		createEAttribute(encyclopediaEClass, SaPackage.ENCYCLOPEDIA__VERSION);
		createEReference(encyclopediaEClass, SaPackage.ENCYCLOPEDIA__CLASSES);
		createEReference(encyclopediaEClass, SaPackage.ENCYCLOPEDIA__DIAGRAMS);
		createEReference(encyclopediaEClass, SaPackage.ENCYCLOPEDIA__DEFINITIONS);

		headerEClass = createEClass(SaPackage.HEADER);
		createEAttribute(headerEClass, SaPackage.HEADER__LINK_FORMAT);
		createEReference(headerEClass, SaPackage.HEADER__VENDORS);
		createEReference(headerEClass, SaPackage.HEADER__PRODUCTS);

		locationEClass = createEClass(SaPackage.LOCATION);
		createEAttribute(locationEClass, SaPackage.LOCATION__LOC_X);
		createEAttribute(locationEClass, SaPackage.LOCATION__LOC_Y);
		createEAttribute(locationEClass, SaPackage.LOCATION__LOC_TYPE);

		metaClassEClass = createEClass(SaPackage.META_CLASS);
		createEAttribute(metaClassEClass, SaPackage.META_CLASS__META_CLASS_NAME);
		createEAttribute(metaClassEClass, SaPackage.META_CLASS__META_CLASS);
		createEReference(metaClassEClass, SaPackage.META_CLASS__META_ITEMS);

		metaDataEClass = createEClass(SaPackage.META_DATA);
		createEReference(metaDataEClass, SaPackage.META_DATA__META_CLASSES);
		createEReference(metaDataEClass, SaPackage.META_DATA__META_LISTS);

		// MetaItem gets two attributes at 0 and 1, then six references. These include the
		// superType and subTypes pair and the derived allSuperTypes and allSubTypes.
		metaItemEClass = createEClass(SaPackage.META_ITEM);
		createEAttribute(metaItemEClass, SaPackage.META_ITEM__META_ITEM_NAME);
		createEAttribute(metaItemEClass, SaPackage.META_ITEM__META_ITEM_TYPE);
		createEReference(metaItemEClass, SaPackage.META_ITEM__META_PROPERTIES);
		createEReference(metaItemEClass, SaPackage.META_ITEM__INSTANCES);
		createEReference(metaItemEClass, SaPackage.META_ITEM__SUPER_TYPE);
		createEReference(metaItemEClass, SaPackage.META_ITEM__SUB_TYPES);
		createEReference(metaItemEClass, SaPackage.META_ITEM__ALL_SUPER_TYPES);
		createEReference(metaItemEClass, SaPackage.META_ITEM__ALL_SUB_TYPES);

		metaKeyedByEClass = createEClass(SaPackage.META_KEYED_BY);
		createEAttribute(metaKeyedByEClass, SaPackage.META_KEYED_BY__META_KEY_FROM_NAME);
		createEAttribute(metaKeyedByEClass, SaPackage.META_KEYED_BY__META_KEY_KEYED_NAME);
		createEAttribute(metaKeyedByEClass, SaPackage.META_KEYED_BY__META_KEY_QUALIFIABLE);

		// MetaList is created before MetaProperty, which places it earlier in the package's
		// classifier list. Its own feature order is name at 0, values at 1.
		metaListEClass = createEClass(SaPackage.META_LIST);
		createEAttribute(metaListEClass, SaPackage.META_LIST__NAME);
		createEAttribute(metaListEClass, SaPackage.META_LIST__VALUES);

		// MetaProperty gets 21 attributes at 0 to 20, then metaKeyedBy, instances, inheritedFrom,
		// inheritedFromProperty and metaList at 21 to 25.
		metaPropertyEClass = createEClass(SaPackage.META_PROPERTY);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_LONG);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_SHORT);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_DEFAULT);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_EDIT_FLAGS);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_EDIT_LENGTH);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE_NUM);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_HELP);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_HELP_ID);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_KEY);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_LABEL);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_NAME);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_OF_FLAGS);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_OF_RELATE_TYPE);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_RANGE_MAX);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_RANGE_MIN);
		createEAttribute(metaPropertyEClass, SaPackage.META_PROPERTY__META_PRP_REQUIRED);
		createEReference(metaPropertyEClass, SaPackage.META_PROPERTY__META_KEYED_BY);
		createEReference(metaPropertyEClass, SaPackage.META_PROPERTY__INSTANCES);
		createEReference(metaPropertyEClass, SaPackage.META_PROPERTY__INHERITED_FROM);
		createEReference(metaPropertyEClass, SaPackage.META_PROPERTY__INHERITED_FROM_PROPERTY);
		createEReference(metaPropertyEClass, SaPackage.META_PROPERTY__META_LIST);

		pictureEClass = createEClass(SaPackage.PICTURE);
		createEAttribute(pictureEClass, SaPackage.PICTURE__ORIGINAL_FILE);
		createEAttribute(pictureEClass, SaPackage.PICTURE__ORIGINAL_FILE_LENGTH);
		createEAttribute(pictureEClass, SaPackage.PICTURE__PICTURE_DATA);
		createEAttribute(pictureEClass, SaPackage.PICTURE__PICTURE_ENCODING_METHOD);
		createEAttribute(pictureEClass, SaPackage.PICTURE__PICTURE_ENCODING_VERSION);

		propertyEClass = createEClass(SaPackage.PROPERTY);
		createEAttribute(propertyEClass, SaPackage.PROPERTY__PRP_NAME);
		createEAttribute(propertyEClass, SaPackage.PROPERTY__PRP_VALUE);
		createEAttribute(propertyEClass, SaPackage.PROPERTY__PRP_EDIT_TYPE);
		createEAttribute(propertyEClass, SaPackage.PROPERTY__PRP_LENGTH);
		createEAttribute(propertyEClass, SaPackage.PROPERTY__PRP_EDIT_DEF_MINOR_TYPE);
		createEAttribute(propertyEClass, SaPackage.PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE);
		createEReference(propertyEClass, SaPackage.PROPERTY__OWNER);
		createEReference(propertyEClass, SaPackage.PROPERTY__LINKS);
		createEReference(propertyEClass, SaPackage.PROPERTY__META_PROPERTY);

		// Relation creates its references before its attributes, matching getters that read
		// relTypeElement at 0 and relTypeNum at 3.
		relationEClass = createEClass(SaPackage.RELATION);
		createEReference(relationEClass, SaPackage.RELATION__REL_TYPE_ELEMENT);
		createEReference(relationEClass, SaPackage.RELATION__OWNER);
		createEAttribute(relationEClass, SaPackage.RELATION__REL_TYPE_NAME);
		createEAttribute(relationEClass, SaPackage.RELATION__REL_TYPE_NUM);

		// Symbol's 95 attributes are created in the order the getters index them, from
		// symCLevelNumber at 0 to symDspModeExt at 94.
		symbolEClass = createEClass(SaPackage.SYMBOL);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_CLEVEL_NUMBER);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ID_DGM);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_LOC_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_LOC_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_SIZE_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_SIZE_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_LOC_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_LOC_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_SIZE_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_SIZE_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_DESC_LOC_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_DESC_LOC_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_DESC_SIZE_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_DESC_SIZE_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_START_LOC_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_START_LOC_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_END_LOC_X);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_END_LOC_Y);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_PEN_COLOR_ON);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_PEN_COLOR_RED);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_PEN_COLOR_GREEN);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_PEN_COLOR_BLUE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FILL_COLOR_ON);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FILL_COLOR_RED);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FILL_COLOR_GREEN);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FILL_COLOR_BLUE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FONT_COLOR_ON);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FONT_COLOR_RED);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FONT_COLOR_GREEN);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FONT_COLOR_BLUE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_PEN_STYLE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FONT_NAME);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FONT_HEIGHT);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FONT_FLAGS);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_LINE_STYLE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FROM_CARDINALITY);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FROM_CARD_NUMBER);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_TO_CARDINALITY);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_TO_CARD_NUMBER);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_HAS_FROM_ARROW);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_HAS_TO_ARROW);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_PROPERTIES);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ORDER);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_XP_ENTITY);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_XP_LINK);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_XP_GROUP);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_XP_SIBLING);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_XP_SUBORDINATE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ARRANGEMENT);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_OTHER_SYMBOLOGY);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_DESC);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_LEGEND);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_SAMPLE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_DERIVATION);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_PIC_FILE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_PIC_TYPE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_MENU);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_FONT_NAME);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_S2IID);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_FROM);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_PICTURE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_TO_USING);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_ID_NAME);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_S4IID);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FLAGS);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FLAGS2);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FLAGS3);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_TEXT_FLAGS);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_STYLE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_AUX_STYLE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_OCCURS);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_OCC_OFFSET);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_BG_COLOR);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FG_COLOR);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_PROMPT);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_STYLE_FLAGS);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_SEQ_NUM);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ROTATION);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ERROR1);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ERROR2);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_CRLF1);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_CRLF2);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_CRLF3);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_NAME_CRLF4);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ID_COMMENT);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_ZP_SSADM_STR);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_FR_EX_ARC_CHAR);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_TO_EX_ARC_CHAR);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_UNCLE_COUNT);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_HIDE_PROGENY);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_HIDDEN);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_OTHER_FORM);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_HAS_DSP_MODE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_DSP_MODE);
		createEAttribute(symbolEClass, SaPackage.SYMBOL__SYM_DSP_MODE_EXT);
		// The five references close Symbol's list at 95 to 99. After them comes the Image data
		// type, the package's only one.
		createEReference(symbolEClass, SaPackage.SYMBOL__ADJUNCTS);
		createEReference(symbolEClass, SaPackage.SYMBOL__PICTURES);
		createEReference(symbolEClass, SaPackage.SYMBOL__LOCATIONS);
		createEReference(symbolEClass, SaPackage.SYMBOL__DEFINITION);
		createEReference(symbolEClass, SaPackage.SYMBOL__DIAGRAM);

		// Create data types
		imageEDataType = createEDataType(SaPackage.IMAGE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Internal marker used to indicate initialization of the contents of this model has already be performed.
	 * This is a means to avoid infinite recursion.
	 * <!-- end-user-doc -->
	 */
	private boolean isInitialized = false;

	/**
	 * Sets up supertypes, classes, features, data types and annotations of this package; only the first call has an effect.
	 */
	public void initializePackageContents() {
		// Guards the setup the same way createPackageContents guards creation. A second run would
		// repeat every init call and attach the annotations again.
		if (isInitialized) return;
		// Raised before any step, so nested calls made while the setup runs return at once and see
		// the contents as they stand.
		isInitialized = true;

		// Set package info
		setName("sa");
		// The name set above and this prefix are both sa. XML serializations use the prefix for
		// elements in this namespace.
		setNsPrefix("sa");
		// Sets the same namespace URI the constructor already received, which is also the key
		// init() registers the package under.
		setNsURI("http://www.mdworkbench.com/sa");

		// Add supertypes
		encyclopediaElementEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		// The root class above extends Ecore's EModelElement, which gives every instance of the
		// package an annotations list. Every other class here extends the root, either directly,
		// as Adjunct does, or through IdentifiableElement.
		adjunctEClass.getESuperTypes().add(this.getEncyclopediaElement());
		contentEClass.getESuperTypes().add(this.getEncyclopediaElement());
		identifiableElementEClass.getESuperTypes().add(this.getEncyclopediaElement());
		// Definition, Diagram and Symbol are the three classes that extend IdentifiableElement.
		// They inherit its nine attributes and its relations, linkedBy and properties references.
		definitionEClass.getESuperTypes().add(this.getIdentifiableElement());
		diagramEClass.getESuperTypes().add(this.getIdentifiableElement());
		displayEClass.getESuperTypes().add(this.getEncyclopediaElement());
		encyclopediaEClass.getESuperTypes().add(this.getEncyclopediaElement());
		headerEClass.getESuperTypes().add(this.getEncyclopediaElement());
		locationEClass.getESuperTypes().add(this.getEncyclopediaElement());
		metaClassEClass.getESuperTypes().add(this.getEncyclopediaElement());
		metaDataEClass.getESuperTypes().add(this.getEncyclopediaElement());
		metaItemEClass.getESuperTypes().add(this.getEncyclopediaElement());
		metaKeyedByEClass.getESuperTypes().add(this.getEncyclopediaElement());
		metaListEClass.getESuperTypes().add(this.getEncyclopediaElement());
		metaPropertyEClass.getESuperTypes().add(this.getEncyclopediaElement());
		pictureEClass.getESuperTypes().add(this.getEncyclopediaElement());
		propertyEClass.getESuperTypes().add(this.getEncyclopediaElement());
		relationEClass.getESuperTypes().add(this.getEncyclopediaElement());
		symbolEClass.getESuperTypes().add(this.getIdentifiableElement());

		// Initialize classes and features
		initEClass(encyclopediaElementEClass, EncyclopediaElement.class, "EncyclopediaElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The root set up above and IdentifiableElement are the only abstract classes in the
		// package; Adjunct and the rest are concrete. Each class is bound to its generated Java
		// interface, such as Adjunct.class.
		initEClass(adjunctEClass, Adjunct.class, "Adjunct", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Arguments after the name are the default literal, lower and upper bound, owning class,
		// then the transient, volatile, changeable, unsettable, ID, unique, derived and ordered
		// flags. Nearly all string attributes in the package follow this pattern: exactly one
		// value, stored, changeable and not an ID. Unique and ordered are off, which makes no
		// difference for a single value.
		initEAttribute(getAdjunct_AdjNum(), ecorePackage.getEString(), "adjNum", "", 1, 1, Adjunct.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getAdjunct_AdjLocX(), ecorePackage.getEString(), "adjLocX", "", 1, 1, Adjunct.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getAdjunct_AdjLocY(), ecorePackage.getEString(), "adjLocY", "", 1, 1, Adjunct.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getAdjunct_AdjSizeX(), ecorePackage.getEString(), "adjSizeX", "", 1, 1, Adjunct.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getAdjunct_AdjSizeY(), ecorePackage.getEString(), "adjSizeY", "", 1, 1, Adjunct.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(contentEClass, Content.class, "Content", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Reference arguments after the type are the opposite, name, default, bounds, owning
		// class, then the transient, volatile, changeable, containment, resolve-proxies,
		// unsettable, unique, derived and ordered flags. header is a required single containment
		// with no opposite, so a Header has no typed link back to its Content.
		initEReference(getContent_Header(), this.getHeader(), null, "header", null, 1, 1, Content.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// metaData, diagrams and definitions are unbounded containment lists (upper -1). Being
		// containment, they do not resolve proxies, and adding an object removes it from its
		// previous container.
		initEReference(getContent_MetaData(), this.getMetaData(), null, "metaData", null, 0, -1, Content.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContent_Diagrams(), this.getDiagram(), null, "diagrams", null, 0, -1, Content.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContent_Definitions(), this.getDefinition(), null, "definitions", null, 0, -1, Content.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IdentifiableElement is abstract, so only its three concrete subclasses carry these
		// features at run time.
		initEClass(identifiableElementEClass, IdentifiableElement.class, "IdentifiableElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// objId is a plain string that is not flagged as an ID, so EcoreUtil.getID does not return
		// it. Within this package only MetaList.name carries the ID flag.
		initEAttribute(getIdentifiableElement_ObjId(), ecorePackage.getEString(), "objId", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjName(), ecorePackage.getEString(), "objName", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjAuditId(), ecorePackage.getEString(), "objAuditId", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjFQName(), ecorePackage.getEString(), "objFQName", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjMajorTypeNum(), ecorePackage.getEString(), "objMajorTypeNum", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjMinorTypeName(), ecorePackage.getEString(), "objMinorTypeName", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjMinorTypeNum(), ecorePackage.getEString(), "objMinorTypeNum", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjUpdateDate(), ecorePackage.getEString(), "objUpdateDate", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdentifiableElement_ObjUpdateTime(), ecorePackage.getEString(), "objUpdateTime", "", 1, 1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// relations contains Relation objects and pairs with Relation.owner. Setting a Relation's
		// owner moves it into that element's list, and adding it here sets its owner.
		initEReference(getIdentifiableElement_Relations(), this.getRelation(), this.getRelation_Owner(), "relations", null, 0, -1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// linkedBy is the non-containment side of a many-to-many link with Property.links. It
		// resolves proxies, so targets in other resources load when read, and it is unordered.
		initEReference(getIdentifiableElement_LinkedBy(), this.getProperty(), this.getProperty_Links(), "linkedBy", null, 0, -1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// properties contains Property objects and pairs with Property.owner, so each Property has
		// exactly one owning element at a time.
		initEReference(getIdentifiableElement_Properties(), this.getProperty(), this.getProperty_Owner(), "properties", null, 0, -1, IdentifiableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(definitionEClass, Definition.class, "Definition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// encyclopedia is transient, volatile, read-only and derived: no value is stored or saved,
		// and each read computes it. It pairs with Encyclopedia.definitions, which has the same
		// flags, so neither side can be set directly.
		initEReference(getDefinition_Encyclopedia(), this.getEncyclopedia(), this.getEncyclopedia_Definitions(), "encyclopedia", null, 1, 1, Definition.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// symbols is a non-containment list paired with Symbol.definition. Adding a Symbol here
		// sets its definition, and because that reference is single-valued, the Symbol leaves the
		// symbols list of its previous Definition.
		initEReference(getDefinition_Symbols(), this.getSymbol(), this.getSymbol_Definition(), "symbols", null, 0, -1, Definition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// metaItem is required and does not resolve proxies. Its opposite, MetaItem.instances, is
		// transient, so only this side is saved, and the instances lists are rebuilt as
		// Definitions are loaded and their metaItem set.
		initEReference(getDefinition_MetaItem(), this.getMetaItem(), this.getMetaItem_Instances(), "metaItem", null, 1, 1, Definition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(diagramEClass, Diagram.class, "Diagram", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each Diagram attribute, like most of the package, is a required single string. Values
		// that look numeric, such as dgmBorderOffset, are kept as text, and nothing here converts
		// them.
		initEAttribute(getDiagram_DgmBBackgroundColorOn(), ecorePackage.getEString(), "dgmBBackgroundColorOn", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBBorder(), ecorePackage.getEString(), "dgmBBorder", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBDgmBorder(), ecorePackage.getEString(), "dgmBDgmBorder", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBDgmPDefault(), ecorePackage.getEString(), "dgmBDgmPDefault", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBIsHierarchy(), ecorePackage.getEString(), "dgmBIsHierarchy", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBPresentationMenu(), ecorePackage.getEString(), "dgmBPresentationMenu", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBShowGrid(), ecorePackage.getEString(), "dgmBShowGrid", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBShowLineShadow(), ecorePackage.getEString(), "dgmBShowLineShadow", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBShowNodeShadow(), ecorePackage.getEString(), "dgmBShowNodeShadow", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBShowPages(), ecorePackage.getEString(), "dgmBShowPages", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBShowRuler(), ecorePackage.getEString(), "dgmBShowRuler", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBShowScroll(), ecorePackage.getEString(), "dgmBShowScroll", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBShowTextShadow(), ecorePackage.getEString(), "dgmBShowTextShadow", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmBorderOffset(), ecorePackage.getEString(), "dgmBorderOffset", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmCLevelNumber(), ecorePackage.getEString(), "dgmCLevelNumber", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmGridUnit100(), ecorePackage.getEString(), "dgmGridUnit100", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmIDgmForm(), ecorePackage.getEString(), "dgmIDgmForm", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmPGridNumEnt(), ecorePackage.getEString(), "dgmPGridNumEnt", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmPGridNumLin(), ecorePackage.getEString(), "dgmPGridNumLin", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmPGridSizeEnt(), ecorePackage.getEString(), "dgmPGridSizeEnt", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmPGridSizeLin(), ecorePackage.getEString(), "dgmPGridSizeLin", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmPShadowDelta(), ecorePackage.getEString(), "dgmPShadowDelta", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmRGBBackgroundColor(), ecorePackage.getEString(), "dgmRGBBackgroundColor", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmRGBShadowColor(), ecorePackage.getEString(), "dgmRGBShadowColor", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmRMargin(), ecorePackage.getEString(), "dgmRMargin", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmSnapGridEnt(), ecorePackage.getEString(), "dgmSnapGridEnt", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmSnapGridLin(), ecorePackage.getEString(), "dgmSnapGridLin", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmWBorderPenStyle(), ecorePackage.getEString(), "dgmWBorderPenStyle", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmWOrientation(), ecorePackage.getEString(), "dgmWOrientation", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDiagram_DgmWLinePenStyle(), ecorePackage.getEString(), "dgmWLinePenStyle", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// displays contains Display objects, which have no reference back to the diagram.
		initEReference(getDiagram_Displays(), this.getDisplay(), null, "displays", null, 0, -1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// symbols contains the diagram's Symbol objects and pairs with Symbol.diagram, which
		// therefore acts as the container reference.
		initEReference(getDiagram_Symbols(), this.getSymbol(), this.getSymbol_Diagram(), "symbols", null, 0, -1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// encyclopedia follows the Definition case: derived, volatile, transient and read-only,
		// paired with Encyclopedia.diagrams.
		initEReference(getDiagram_Encyclopedia(), this.getEncyclopedia(), this.getEncyclopedia_Diagrams(), "encyclopedia", null, 1, 1, Diagram.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// image is the only attribute typed by the Image data type and the only optional attribute
		// of Diagram (lower bound 0). Image binds to String, so the values are Java strings
		// written through the factory's string conversion when saved. Unlike the string attributes
		// above, it is marked unique and ordered.
		initEAttribute(getDiagram_Image(), this.getImage(), "image", "", 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(displayEClass, Display.class, "Display", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDisplay_DspMinorTypeNum(), ecorePackage.getEString(), "dspMinorTypeNum", "", 1, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDisplay_DspMode(), ecorePackage.getEString(), "dspMode", "", 1, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDisplay_DspModeExt(), ecorePackage.getEString(), "dspModeExt", "", 1, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(encyclopediaEClass, Encyclopedia.class, "Encyclopedia", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEncyclopedia_AuditId(), ecorePackage.getEString(), "auditId", "", 1, 1, Encyclopedia.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getEncyclopedia_Path(), ecorePackage.getEString(), "path", "", 1, 1, Encyclopedia.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getEncyclopedia_Version(), ecorePackage.getEString(), "version", "", 1, 1, Encyclopedia.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// classes is Encyclopedia's only stored reference. It contains the Content objects, which
		// in turn contain the header, metadata, diagrams and definitions.
		initEReference(getEncyclopedia_Classes(), this.getContent(), null, "classes", null, 0, -1, Encyclopedia.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// diagrams and definitions are derived, read-only and not saved. They pair with the
		// encyclopedia references of Diagram and Definition.
		initEReference(getEncyclopedia_Diagrams(), this.getDiagram(), this.getDiagram_Encyclopedia(), "diagrams", null, 0, -1, Encyclopedia.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getEncyclopedia_Definitions(), this.getDefinition(), this.getDefinition_Encyclopedia(), "definitions", null, 0, -1, Encyclopedia.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(headerEClass, Header.class, "Header", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHeader_LinkFormat(), ecorePackage.getEString(), "linkFormat", "", 1, 1, Header.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// vendors and products are typed by the abstract root, so they can contain any concrete
		// class of the package. Neither has an opposite.
		initEReference(getHeader_Vendors(), this.getEncyclopediaElement(), null, "vendors", null, 0, -1, Header.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHeader_Products(), this.getEncyclopediaElement(), null, "products", null, 0, -1, Header.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(locationEClass, Location.class, "Location", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocation_LocX(), ecorePackage.getEString(), "locX", "", 1, 1, Location.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getLocation_LocY(), ecorePackage.getEString(), "locY", "", 1, 1, Location.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getLocation_LocType(), ecorePackage.getEString(), "locType", "", 1, 1, Location.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(metaClassEClass, MetaClass.class, "MetaClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetaClass_MetaClassName(), ecorePackage.getEString(), "metaClassName", "", 1, 1, MetaClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaClass_MetaClass(), ecorePackage.getEString(), "metaClass", "", 1, 1, MetaClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// metaItems contains a MetaClass's MetaItem objects, forming the containment chain
		// MetaData, MetaClass, MetaItem, MetaProperty, MetaKeyedBy.
		initEReference(getMetaClass_MetaItems(), this.getMetaItem(), null, "metaItems", null, 0, -1, MetaClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(metaDataEClass, MetaData.class, "MetaData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// metaClasses and metaLists are MetaData's two containment lists, and neither has an
		// opposite.
		initEReference(getMetaData_MetaClasses(), this.getMetaClass(), null, "metaClasses", null, 0, -1, MetaData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMetaData_MetaLists(), this.getMetaList(), null, "metaLists", null, 0, -1, MetaData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(metaItemEClass, MetaItem.class, "MetaItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetaItem_MetaItemName(), ecorePackage.getEString(), "metaItemName", "", 1, 1, MetaItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaItem_MetaItemType(), ecorePackage.getEString(), "metaItemType", "", 1, 1, MetaItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getMetaItem_MetaProperties(), this.getMetaProperty(), null, "metaProperties", null, 0, -1, MetaItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// instances is transient and read-only but neither derived nor volatile. It holds values
		// filled from the Definition side through the pairing, is not saved, and resolves proxies
		// when read.
		initEReference(getMetaItem_Instances(), this.getDefinition(), this.getDefinition_MetaItem(), "instances", null, 0, -1, MetaItem.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// superType and subTypes pair with each other on the same class. Setting a MetaItem's
		// superType adds it to the new supertype's subTypes and removes it from the old one's.
		initEReference(getMetaItem_SuperType(), this.getMetaItem(), this.getMetaItem_SubTypes(), "superType", null, 0, 1, MetaItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMetaItem_SubTypes(), this.getMetaItem(), this.getMetaItem_SuperType(), "subTypes", null, 0, -1, MetaItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// allSuperTypes is derived and transient yet changeable. allSubTypes on the next line has
		// the same flags except that it is read-only. Neither has an opposite, and EcoreUtil.copy
		// skips both because they are derived.
		initEReference(getMetaItem_AllSuperTypes(), this.getMetaItem(), null, "allSuperTypes", null, 0, -1, MetaItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getMetaItem_AllSubTypes(), this.getMetaItem(), null, "allSubTypes", null, 0, -1, MetaItem.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(metaKeyedByEClass, MetaKeyedBy.class, "MetaKeyedBy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetaKeyedBy_MetaKeyFromName(), ecorePackage.getEString(), "metaKeyFromName", "", 1, 1, MetaKeyedBy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaKeyedBy_MetaKeyKeyedName(), ecorePackage.getEString(), "metaKeyKeyedName", "", 1, 1, MetaKeyedBy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaKeyedBy_MetaKeyQualifiable(), ecorePackage.getEString(), "metaKeyQualifiable", "", 1, 1, MetaKeyedBy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(metaListEClass, MetaList.class, "MetaList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// name is the package's only ID attribute, so EcoreUtil.getID returns it for a MetaList.
		// The unique flag is set here, though it makes no difference for a single value.
		initEAttribute(getMetaList_Name(), ecorePackage.getEString(), "name", "", 1, 1, MetaList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// values is the package's only many-valued attribute: zero or more strings, unique and
		// ordered. Adding a string that is already in the list leaves the list unchanged.
		initEAttribute(getMetaList_Values(), ecorePackage.getEString(), "values", "", 0, -1, MetaList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(metaPropertyEClass, MetaProperty.class, "MetaProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetaProperty_MetaPrpAltLabelLong(), ecorePackage.getEString(), "metaPrpAltLabelLong", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpAltLabelShort(), ecorePackage.getEString(), "metaPrpAltLabelShort", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpDefault(), ecorePackage.getEString(), "metaPrpDefault", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpEditFlags(), ecorePackage.getEString(), "metaPrpEditFlags", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpEditLength(), ecorePackage.getEString(), "metaPrpEditLength", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpEditType(), ecorePackage.getEString(), "metaPrpEditType", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpEditTypeNum(), ecorePackage.getEString(), "metaPrpEditTypeNum", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpHelp(), ecorePackage.getEString(), "metaPrpHelp", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpHelpId(), ecorePackage.getEString(), "metaPrpHelpId", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpKey(), ecorePackage.getEString(), "metaPrpKey", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpLabel(), ecorePackage.getEString(), "metaPrpLabel", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpName(), ecorePackage.getEString(), "metaPrpName", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpOfFlags(), ecorePackage.getEString(), "metaPrpOfFlags", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpOfMajorType(), ecorePackage.getEString(), "metaPrpOfMajorType", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpOfMajorTypeName(), ecorePackage.getEString(), "metaPrpOfMajorTypeName", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpOfMinorType(), ecorePackage.getEString(), "metaPrpOfMinorType", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpOfMinorTypeName(), ecorePackage.getEString(), "metaPrpOfMinorTypeName", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpOfRelateType(), ecorePackage.getEString(), "metaPrpOfRelateType", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpRangeMax(), ecorePackage.getEString(), "metaPrpRangeMax", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpRangeMin(), ecorePackage.getEString(), "metaPrpRangeMin", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getMetaProperty_MetaPrpRequired(), ecorePackage.getEString(), "metaPrpRequired", "", 1, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// metaKeyedBy contains a property's MetaKeyedBy entries, with no back reference.
		initEReference(getMetaProperty_MetaKeyedBy(), this.getMetaKeyedBy(), null, "metaKeyedBy", null, 0, -1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// instances is the derived, transient, read-only side of Property.metaProperty. It is not
		// volatile, so its values are held in the object, but they are not saved.
		initEReference(getMetaProperty_Instances(), this.getProperty(), this.getProperty_MetaProperty(), "instances", null, 0, -1, MetaProperty.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// inheritedFrom is an optional, stored, proxy-resolving MetaItem reference with no
		// opposite. inheritedFromProperty, on the next line, is derived, transient and read-only,
		// and is typed by MetaProperty.
		initEReference(getMetaProperty_InheritedFrom(), this.getMetaItem(), null, "inheritedFrom", null, 0, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMetaProperty_InheritedFromProperty(), this.getMetaProperty(), null, "inheritedFromProperty", null, 0, 1, MetaProperty.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// metaList is optional and stored, with no opposite. Its non-unique and unordered flags
		// make no difference for a single value.
		initEReference(getMetaProperty_MetaList(), this.getMetaList(), null, "metaList", null, 0, 1, MetaProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(pictureEClass, Picture.class, "Picture", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPicture_OriginalFile(), ecorePackage.getEString(), "originalFile", "", 1, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPicture_OriginalFileLength(), ecorePackage.getEString(), "originalFileLength", "", 1, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPicture_PictureData(), ecorePackage.getEString(), "pictureData", "", 1, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPicture_PictureEncodingMethod(), ecorePackage.getEString(), "pictureEncodingMethod", "", 1, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPicture_PictureEncodingVersion(), ecorePackage.getEString(), "pictureEncodingVersion", "", 1, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_PrpName(), ecorePackage.getEString(), "prpName", "", 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getProperty_PrpValue(), ecorePackage.getEString(), "prpValue", "", 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getProperty_PrpEditType(), ecorePackage.getEString(), "prpEditType", "", 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getProperty_PrpLength(), ecorePackage.getEString(), "prpLength", "", 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getProperty_PrpEditDefMinorType(), ecorePackage.getEString(), "prpEditDefMinorType", "", 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getProperty_PrpEditDefMajorType(), ecorePackage.getEString(), "prpEditDefMajorType", "", 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// owner is the container side of IdentifiableElement.properties: required, single, not
		// proxy-resolving and unordered.
		initEReference(getProperty_Owner(), this.getIdentifiableElement(), this.getIdentifiableElement_Properties(), "owner", null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// links pairs with IdentifiableElement.linkedBy. Both are unordered, proxy-resolving,
		// non-containment lists, so the link can cross resources.
		initEReference(getProperty_Links(), this.getIdentifiableElement(), this.getIdentifiableElement_LinkedBy(), "links", null, 0, -1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// metaProperty is required and pairs with MetaProperty.instances, and only this side is
		// saved.
		initEReference(getProperty_MetaProperty(), this.getMetaProperty(), this.getMetaProperty_Instances(), "metaProperty", null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationEClass, Relation.class, "Relation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// relTypeElement is a required, one-way single reference to any identifiable element, and
		// it resolves proxies.
		initEReference(getRelation_RelTypeElement(), this.getIdentifiableElement(), null, "relTypeElement", null, 1, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// owner is the container side of IdentifiableElement.relations. The Relation's two string
		// attributes follow it.
		initEReference(getRelation_Owner(), this.getIdentifiableElement(), this.getIdentifiableElement_Relations(), "owner", null, 1, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRelation_RelTypeName(), ecorePackage.getEString(), "relTypeName", "", 1, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRelation_RelTypeNum(), ecorePackage.getEString(), "relTypeNum", "", 1, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(symbolEClass, Symbol.class, "Symbol", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each Symbol attribute follows the common pattern: one required string, stored and
		// changeable. Geometry, colours, flags and the rest are all held as text.
		initEAttribute(getSymbol_SymCLevelNumber(), ecorePackage.getEString(), "symCLevelNumber", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymIdDgm(), ecorePackage.getEString(), "symIdDgm", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymLocX(), ecorePackage.getEString(), "symLocX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymLocY(), ecorePackage.getEString(), "symLocY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymSizeX(), ecorePackage.getEString(), "symSizeX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymSizeY(), ecorePackage.getEString(), "symSizeY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameLocX(), ecorePackage.getEString(), "symNameLocX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameLocY(), ecorePackage.getEString(), "symNameLocY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameSizeX(), ecorePackage.getEString(), "symNameSizeX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameSizeY(), ecorePackage.getEString(), "symNameSizeY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymDescLocX(), ecorePackage.getEString(), "symDescLocX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymDescLocY(), ecorePackage.getEString(), "symDescLocY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymDescSizeX(), ecorePackage.getEString(), "symDescSizeX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymDescSizeY(), ecorePackage.getEString(), "symDescSizeY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymStartLocX(), ecorePackage.getEString(), "symStartLocX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymStartLocY(), ecorePackage.getEString(), "symStartLocY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymEndLocX(), ecorePackage.getEString(), "symEndLocX", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymEndLocY(), ecorePackage.getEString(), "symEndLocY", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymPenColorOn(), ecorePackage.getEString(), "symPenColorOn", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymPenColorRed(), ecorePackage.getEString(), "symPenColorRed", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymPenColorGreen(), ecorePackage.getEString(), "symPenColorGreen", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymPenColorBlue(), ecorePackage.getEString(), "symPenColorBlue", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFillColorOn(), ecorePackage.getEString(), "symFillColorOn", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFillColorRed(), ecorePackage.getEString(), "symFillColorRed", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFillColorGreen(), ecorePackage.getEString(), "symFillColorGreen", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFillColorBlue(), ecorePackage.getEString(), "symFillColorBlue", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFontColorOn(), ecorePackage.getEString(), "symFontColorOn", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFontColorRed(), ecorePackage.getEString(), "symFontColorRed", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFontColorGreen(), ecorePackage.getEString(), "symFontColorGreen", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFontColorBlue(), ecorePackage.getEString(), "symFontColorBlue", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymPenStyle(), ecorePackage.getEString(), "symPenStyle", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFontName(), ecorePackage.getEString(), "symFontName", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFontHeight(), ecorePackage.getEString(), "symFontHeight", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFontFlags(), ecorePackage.getEString(), "symFontFlags", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymLineStyle(), ecorePackage.getEString(), "symLineStyle", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFromCardinality(), ecorePackage.getEString(), "symFromCardinality", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFromCardNumber(), ecorePackage.getEString(), "symFromCardNumber", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymToCardinality(), ecorePackage.getEString(), "symToCardinality", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymToCardNumber(), ecorePackage.getEString(), "symToCardNumber", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymHasFromArrow(), ecorePackage.getEString(), "symHasFromArrow", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymHasToArrow(), ecorePackage.getEString(), "symHasToArrow", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymProperties(), ecorePackage.getEString(), "symProperties", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymOrder(), ecorePackage.getEString(), "symOrder", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymXPEntity(), ecorePackage.getEString(), "symXPEntity", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymXPLink(), ecorePackage.getEString(), "symXPLink", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymXPGroup(), ecorePackage.getEString(), "symXPGroup", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymXPSibling(), ecorePackage.getEString(), "symXPSibling", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymXPSubordinate(), ecorePackage.getEString(), "symXPSubordinate", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymArrangement(), ecorePackage.getEString(), "symArrangement", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymOtherSymbology(), ecorePackage.getEString(), "symOtherSymbology", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPDesc(), ecorePackage.getEString(), "symZPDesc", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPLegend(), ecorePackage.getEString(), "symZPLegend", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPSample(), ecorePackage.getEString(), "symZPSample", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPDerivation(), ecorePackage.getEString(), "symZPDerivation", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPPicFile(), ecorePackage.getEString(), "symZPPicFile", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPPicType(), ecorePackage.getEString(), "symZPPicType", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPMenu(), ecorePackage.getEString(), "symZPMenu", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPFontName(), ecorePackage.getEString(), "symZPFontName", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymS2iid(), ecorePackage.getEString(), "symS2iid", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPFrom(), ecorePackage.getEString(), "symZPFrom", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPPicture(), ecorePackage.getEString(), "symZPPicture", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPToUsing(), ecorePackage.getEString(), "symZPToUsing", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPIdName(), ecorePackage.getEString(), "symZPIdName", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymS4iid(), ecorePackage.getEString(), "symS4iid", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFlags(), ecorePackage.getEString(), "symFlags", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFlags2(), ecorePackage.getEString(), "symFlags2", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFlags3(), ecorePackage.getEString(), "symFlags3", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymTextFlags(), ecorePackage.getEString(), "symTextFlags", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymStyle(), ecorePackage.getEString(), "symStyle", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymAuxStyle(), ecorePackage.getEString(), "symAuxStyle", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymOccurs(), ecorePackage.getEString(), "symOccurs", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymOccOffset(), ecorePackage.getEString(), "symOccOffset", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymBGColor(), ecorePackage.getEString(), "symBGColor", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFGColor(), ecorePackage.getEString(), "symFGColor", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymPrompt(), ecorePackage.getEString(), "symPrompt", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymStyleFlags(), ecorePackage.getEString(), "symStyleFlags", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymSeqNum(), ecorePackage.getEString(), "symSeqNum", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymRotation(), ecorePackage.getEString(), "symRotation", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymError1(), ecorePackage.getEString(), "symError1", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymError2(), ecorePackage.getEString(), "symError2", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameCrlf1(), ecorePackage.getEString(), "symNameCrlf1", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameCrlf2(), ecorePackage.getEString(), "symNameCrlf2", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameCrlf3(), ecorePackage.getEString(), "symNameCrlf3", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymNameCrlf4(), ecorePackage.getEString(), "symNameCrlf4", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymIdComment(), ecorePackage.getEString(), "symIdComment", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymZPSsadmStr(), ecorePackage.getEString(), "symZPSsadmStr", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymFrExArcChar(), ecorePackage.getEString(), "symFrExArcChar", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymToExArcChar(), ecorePackage.getEString(), "symToExArcChar", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymUncleCount(), ecorePackage.getEString(), "symUncleCount", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymHideProgeny(), ecorePackage.getEString(), "symHideProgeny", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymHidden(), ecorePackage.getEString(), "symHidden", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymOtherForm(), ecorePackage.getEString(), "symOtherForm", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymHasDspMode(), ecorePackage.getEString(), "symHasDspMode", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymDspMode(), ecorePackage.getEString(), "symDspMode", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getSymbol_SymDspModeExt(), ecorePackage.getEString(), "symDspModeExt", "", 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// adjuncts, pictures and locations are containment lists with no back reference, so an
		// Adjunct, Picture or Location reaches its Symbol only through eContainer.
		initEReference(getSymbol_Adjuncts(), this.getAdjunct(), null, "adjuncts", null, 0, -1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSymbol_Pictures(), this.getPicture(), null, "pictures", null, 0, -1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSymbol_Locations(), this.getLocation(), null, "locations", null, 0, -1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// definition is required, single and proxy-resolving, so a symbol's definition may live in
		// another resource and is loaded when read. It pairs with Definition.symbols.
		initEReference(getSymbol_Definition(), this.getDefinition(), this.getDefinition_Symbols(), "definition", null, 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// diagram is the container side of Diagram.symbols and does not resolve proxies.
		initEReference(getSymbol_Diagram(), this.getDiagram(), this.getDiagram_Symbols(), "diagram", null, 1, 1, Symbol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// Initialize data types
		initEDataType(imageEDataType, String.class, "Image", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.mdworkbench.com/sa");

		// Create annotations
		createMDWPropertiesAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the MDW properties annotations, tagging each classifier with its logical package.
	 */
	protected void createMDWPropertiesAnnotations() {
		// Details are given as key and value pairs. All 21 classifiers, the twenty classes and the
		// Image data type, get one annotation from this source with logicalPackage set to sa.
		String source = "http://www.dorlenex.com/metamodels/MDWProperties";		
		// Each addAnnotation call attaches an annotation with this source to its target and fills
		// its details from the array. The guard in initializePackageContents keeps this method to
		// a single run.
		addAnnotation
		  (encyclopediaElementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (adjunctEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (contentEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (identifiableElementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (definitionEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (diagramEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (displayEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (encyclopediaEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (headerEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (locationEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (metaClassEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (metaDataEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (metaItemEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (metaKeyedByEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (metaListEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (metaPropertyEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (pictureEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (propertyEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (relationEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		addAnnotation
		  (symbolEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });			
		// The data type gets the same tag as the classes, so every classifier of the package
		// carries the logicalPackage detail.
		addAnnotation
		  (imageEDataType, 
		   source, 
		   new String[] {
			 "logicalPackage", "sa"
		   });
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Only one element, MetaItem.instances, gets an annotation from this source.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// The detail array holds a single namespace entry for the instances reference. EMF's
		// ExtendedMetaData support reads namespace details under this source when it maps features
		// to XML.
		addAnnotation
		  (getMetaItem_Instances(), 
		   source, 
		   new String[] {
			 "namespace", ""
		   });
	}

} //SaPackageImpl
