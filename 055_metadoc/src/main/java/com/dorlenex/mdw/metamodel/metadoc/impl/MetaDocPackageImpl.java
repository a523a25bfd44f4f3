/*
 * Builds and holds the runtime metadata for the metadoc model: six classes with their references,
 * attributes, supertypes and bounds. Building runs in a fixed order. init obtains or constructs
 * the instance, and createPackageContents makes the empty classes and features.
 * initializePackageContents then names them, links NameElement as a supertype and sets each
 * feature's type and bounds, and finally the package is frozen. Getters return cached classes or
 * pick features by position in each class's own feature list, so the creation order is a contract
 * between the two halves.
 */
package com.dorlenex.mdw.metamodel.metadoc.impl;

import com.dorlenex.mdw.metamodel.metadoc.MetaDocFactory;
import com.dorlenex.mdw.metamodel.metadoc.MetaDocPackage;
import com.dorlenex.mdw.metamodel.metadoc.ModelDoc;
import com.dorlenex.mdw.metamodel.metadoc.NameElement;
import com.dorlenex.mdw.metamodel.metadoc.Paragraph;
import com.dorlenex.mdw.metamodel.metadoc.Section;
import com.dorlenex.mdw.metamodel.metadoc.SubSection;
import com.dorlenex.mdw.metamodel.metadoc.TableOfContents;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MetaDocPackageImpl extends EPackageImpl implements MetaDocPackage {
	private EClass modelDocEClass = null;

	private EClass sectionEClass = null;

	private EClass subSectionEClass = null;

	private EClass nameElementEClass = null;

	private EClass paragraphEClass = null;

	private EClass tableOfContentsEClass = null;

	/**
	 * The EMF superclass constructor registers this package under eNS_URI in the global registry
	 * and binds the factory instance to it.
	 */
	private MetaDocPackageImpl() {
		super(eNS_URI, MetaDocFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static MetaDocPackage init() {
		if (isInited)
			return (MetaDocPackage) EPackage.Registry.INSTANCE.getEPackage(MetaDocPackage.eNS_URI);
		// Reuses a MetaDocPackageImpl already registered under the namespace URI; any other
		// registry entry, or none, leads to constructing a new instance.
		MetaDocPackageImpl theMetaDocPackage = (MetaDocPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof MetaDocPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
						: new MetaDocPackageImpl());
		// The static flag is set before building, so any later call to init, even one made during
		// the steps below, returns the registered package instead of starting a second build.
		isInited = true;
		theMetaDocPackage.createPackageContents();
		theMetaDocPackage.initializePackageContents();
		theMetaDocPackage.freeze();
		return theMetaDocPackage;
	}

	@Override
	public EClass getModelDoc() {
		return modelDocEClass;
	}

	@Override
	public EReference getModelDoc_Sections() {
		// Index 0 is the position in ModelDoc's own feature list, not the feature ID. Sections has
		// ID 2 because the two inherited NameElement features come first, but only locally
		// declared features are stored in this list.
		return (EReference) modelDocEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getModelDoc_TableIndex() {
		return (EReference) modelDocEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSection() {
		return sectionEClass;
	}

	@Override
	public EReference getSection_SubSections() {
		return (EReference) sectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSection_Text() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSubSection() {
		return subSectionEClass;
	}

	@Override
	public EReference getSubSection_Paragraph() {
		return (EReference) subSectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSubSection_Text() {
		return (EAttribute) subSectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getNameElement() {
		return nameElementEClass;
	}

	@Override
	public EAttribute getNameElement_Name() {
		return (EAttribute) nameElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNameElement_Type() {
		return (EAttribute) nameElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getParagraph() {
		return paragraphEClass;
	}

	@Override
	public EAttribute getParagraph_Text() {
		return (EAttribute) paragraphEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableOfContents() {
		return tableOfContentsEClass;
	}

	@Override
	public EReference getTableOfContents_FirstLevel() {
		return (EReference) tableOfContentsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableOfContents_SecondLevel() {
		return (EReference) tableOfContentsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public MetaDocFactory getMetaDocFactory() {
		return (MetaDocFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates classes in classifier-ID order 0 to 5, each followed by its features in the order
	 * the getters' indexes expect. For example, sections is created before the table index,
	 * matching get(0) and get(1). The isCreated flag turns repeat calls into no-ops.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		modelDocEClass = createEClass(MetaDocPackage.MODEL_DOC);
		createEReference(modelDocEClass, MetaDocPackage.MODEL_DOC__SECTIONS);
		createEReference(modelDocEClass, MetaDocPackage.MODEL_DOC__TABLE_INDEX);
		sectionEClass = createEClass(MetaDocPackage.SECTION);
		createEReference(sectionEClass, MetaDocPackage.SECTION__SUB_SECTIONS);
		createEAttribute(sectionEClass, MetaDocPackage.SECTION__TEXT);
		subSectionEClass = createEClass(MetaDocPackage.SUB_SECTION);
		createEReference(subSectionEClass, MetaDocPackage.SUB_SECTION__PARAGRAPH);
		createEAttribute(subSectionEClass, MetaDocPackage.SUB_SECTION__TEXT);
		nameElementEClass = createEClass(MetaDocPackage.NAME_ELEMENT);
		createEAttribute(nameElementEClass, MetaDocPackage.NAME_ELEMENT__NAME);
		createEAttribute(nameElementEClass, MetaDocPackage.NAME_ELEMENT__TYPE);
		paragraphEClass = createEClass(MetaDocPackage.PARAGRAPH);
		createEAttribute(paragraphEClass, MetaDocPackage.PARAGRAPH__TEXT);
		tableOfContentsEClass = createEClass(MetaDocPackage.TABLE_OF_CONTENTS);
		createEReference(tableOfContentsEClass, MetaDocPackage.TABLE_OF_CONTENTS__FIRST_LEVEL);
		createEReference(tableOfContentsEClass, MetaDocPackage.TABLE_OF_CONTENTS__SECOND_LEVEL);
	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, since it reads the class fields and the features by
	 * index, which are null or absent before then. The isInitialized guard turns repeat calls into
	 * no-ops.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// NameElement becomes the supertype of four classes, so their inherited name and type
		// occupy feature IDs 0 and 1 as the package constants assume.
		modelDocEClass.getESuperTypes().add(getNameElement());
		sectionEClass.getESuperTypes().add(getNameElement());
		subSectionEClass.getESuperTypes().add(getNameElement());
		tableOfContentsEClass.getESuperTypes().add(getNameElement());
		initEClass(modelDocEClass, ModelDoc.class, "ModelDoc", false, false, true);
		// In EMF's argument order, lower bound 0 with upper bound -1 gives an unbounded list. This
		// reference is a containment that does not resolve proxies, whereas tableIndex below is a
		// single non-containment reference that does.
		initEReference(getModelDoc_Sections(), getSection(), null, "sections", null, 0, -1, ModelDoc.class, false,
				false, true, true, false, false, true, false, true);
		initEReference(getModelDoc_TableIndex(), getTableOfContents(), null, "tableIndex", null, 0, 1, ModelDoc.class,
				false, false, true, false, true, false, true, false, true);
		initEClass(sectionEClass, Section.class, "Section", false, false, true);
		initEReference(getSection_SubSections(), getSubSection(), null, "subSections", null, 0, -1, Section.class,
				false, false, true, true, false, false, true, false, true);
		initEAttribute(getSection_Text(), ecorePackage.getEString(), "text", "", 0, 1, Section.class, false, false, true,
				false, false, true, false, true);
		initEClass(subSectionEClass, SubSection.class, "SubSection", false, false, true);
		initEReference(getSubSection_Paragraph(), getParagraph(), null, "paragraph", null, 0, -1, SubSection.class,
				false, false, true, true, false, false, true, false, true);
		initEAttribute(getSubSection_Text(), ecorePackage.getEString(), "text", "", 0, 1, SubSection.class, false, false,
				true, false, false, true, false, true);
		// NameElement is registered as concrete, not abstract, so the factory can create plain
		// NameElement objects.
		initEClass(nameElementEClass, NameElement.class, "NameElement", false, false, true);
		initEAttribute(getNameElement_Name(), ecorePackage.getEString(), "name", "", 0, 1, NameElement.class, false,
				false, true, false, false, true, false, true);
		initEAttribute(getNameElement_Type(), ecorePackage.getEString(), "type", "", 0, 1, NameElement.class, false,
				false, true, false, false, true, false, true);
		initEClass(paragraphEClass, Paragraph.class, "Paragraph", false, false, true);
		initEAttribute(getParagraph_Text(), ecorePackage.getEString(), "text", "", 0, 1, Paragraph.class, false, false,
				true, false, false, true, false, true);
		initEClass(tableOfContentsEClass, TableOfContents.class, "TableOfContents", false, false, true);
		// Both lists are unbounded non-containment references that resolve proxies: firstLevel
		// points at Section objects and secondLevel at SubSection objects, without owning them.
		initEReference(getTableOfContents_FirstLevel(), getSection(), null, "firstLevel", null, 0, -1,
				TableOfContents.class, false, false, true, false, true, false, true, false, true);
		initEReference(getTableOfContents_SecondLevel(), getSubSection(), null, "secondLevel", null, 0, -1,
				TableOfContents.class, false, false, true, false, true, false, true, false, true);
		// Creates a resource with the namespace URI and places the package in it.
		createResource(eNS_URI);
	}

}
