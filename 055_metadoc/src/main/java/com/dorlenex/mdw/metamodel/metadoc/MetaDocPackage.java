/*
 * Describes the metadoc metamodel as integer IDs plus accessors for its classes, references and
 * attributes. Classifier IDs number the six classes 0 to 5. The four classes that extend
 * NameElement number their own features after its two inherited ones, so inherited name and type
 * keep IDs 0 and 1 in every subclass. The implementation's switch statements and feature lookups
 * depend on these numbers, and the Literals view reads the same objects through the shared
 * instance.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.metamodel.metadoc.impl.MetaDocPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MetaDocPackage extends EPackage {
	String eNAME = "metadoc";

	String eNS_URI = "http://metaDoc/1.2/metaDoc.ecore";

	String eNS_PREFIX = "metaDoc";

	/**
	 * Reading this constant runs the package's init, which builds and freezes the metadata or
	 * returns the instance already registered under eNS_URI.
	 */
	MetaDocPackage eINSTANCE = MetaDocPackageImpl.init();

	/**
	 * The NAME_ELEMENT constants must come before the subclass constants derived from its feature
	 * count, since Java forbids such forward references by simple name.
	 */
	int NAME_ELEMENT = 3;

	int NAME_ELEMENT__NAME = 0;

	int NAME_ELEMENT__TYPE = 1;

	int NAME_ELEMENT_FEATURE_COUNT = 2;

	int MODEL_DOC = 0;

	int MODEL_DOC__NAME = NAME_ELEMENT__NAME;

	int MODEL_DOC__TYPE = NAME_ELEMENT__TYPE;

	/**
	 * Worked example: with NAME_ELEMENT_FEATURE_COUNT of 2, sections gets feature ID 2, the table
	 * index gets 3, and MODEL_DOC_FEATURE_COUNT becomes 4.
	 */
	int MODEL_DOC__SECTIONS = NAME_ELEMENT_FEATURE_COUNT + 0;

	int MODEL_DOC__TABLE_INDEX = NAME_ELEMENT_FEATURE_COUNT + 1;

	int MODEL_DOC_FEATURE_COUNT = NAME_ELEMENT_FEATURE_COUNT + 2;

	int SECTION = 1;

	int SECTION__NAME = NAME_ELEMENT__NAME;

	int SECTION__TYPE = NAME_ELEMENT__TYPE;

	int SECTION__SUB_SECTIONS = NAME_ELEMENT_FEATURE_COUNT + 0;

	int SECTION__TEXT = NAME_ELEMENT_FEATURE_COUNT + 1;

	int SECTION_FEATURE_COUNT = NAME_ELEMENT_FEATURE_COUNT + 2;

	int SUB_SECTION = 2;

	int SUB_SECTION__NAME = NAME_ELEMENT__NAME;

	int SUB_SECTION__TYPE = NAME_ELEMENT__TYPE;

	int SUB_SECTION__PARAGRAPH = NAME_ELEMENT_FEATURE_COUNT + 0;

	int SUB_SECTION__TEXT = NAME_ELEMENT_FEATURE_COUNT + 1;

	int SUB_SECTION_FEATURE_COUNT = NAME_ELEMENT_FEATURE_COUNT + 2;

	int PARAGRAPH = 4;

	/**
	 * Paragraph does not extend NameElement, so its own text feature starts at 0 and it has one
	 * feature in total.
	 */
	int PARAGRAPH__TEXT = 0;

	int PARAGRAPH_FEATURE_COUNT = 1;

	int TABLE_OF_CONTENTS = 5;

	int TABLE_OF_CONTENTS__NAME = NAME_ELEMENT__NAME;

	int TABLE_OF_CONTENTS__TYPE = NAME_ELEMENT__TYPE;

	int TABLE_OF_CONTENTS__FIRST_LEVEL = NAME_ELEMENT_FEATURE_COUNT + 0;

	int TABLE_OF_CONTENTS__SECOND_LEVEL = NAME_ELEMENT_FEATURE_COUNT + 1;

	int TABLE_OF_CONTENTS_FEATURE_COUNT = NAME_ELEMENT_FEATURE_COUNT + 2;

	EClass getModelDoc();

	EReference getModelDoc_Sections();

	EReference getModelDoc_TableIndex();

	EClass getSection();

	EReference getSection_SubSections();

	EAttribute getSection_Text();

	EClass getSubSection();

	EReference getSubSection_Paragraph();

	EAttribute getSubSection_Text();

	EClass getNameElement();

	EAttribute getNameElement_Name();

	EAttribute getNameElement_Type();

	EClass getParagraph();

	EAttribute getParagraph_Text();

	EClass getTableOfContents();

	EReference getTableOfContents_FirstLevel();

	EReference getTableOfContents_SecondLevel();

	MetaDocFactory getMetaDocFactory();

	/**
	 * Each constant reads the shared instance when the Literals interface is first initialized, so
	 * using any of them forces the package to be built.
	 */
	interface Literals {
		EClass MODEL_DOC = MetaDocPackage.eINSTANCE.getModelDoc();

		EReference MODEL_DOC__SECTIONS = MetaDocPackage.eINSTANCE.getModelDoc_Sections();

		EReference MODEL_DOC__TABLE_INDEX = MetaDocPackage.eINSTANCE.getModelDoc_TableIndex();

		EClass SECTION = MetaDocPackage.eINSTANCE.getSection();

		EReference SECTION__SUB_SECTIONS = MetaDocPackage.eINSTANCE.getSection_SubSections();

		EAttribute SECTION__TEXT = MetaDocPackage.eINSTANCE.getSection_Text();

		EClass SUB_SECTION = MetaDocPackage.eINSTANCE.getSubSection();

		EReference SUB_SECTION__PARAGRAPH = MetaDocPackage.eINSTANCE.getSubSection_Paragraph();

		EAttribute SUB_SECTION__TEXT = MetaDocPackage.eINSTANCE.getSubSection_Text();

		EClass NAME_ELEMENT = MetaDocPackage.eINSTANCE.getNameElement();

		EAttribute NAME_ELEMENT__NAME = MetaDocPackage.eINSTANCE.getNameElement_Name();

		EAttribute NAME_ELEMENT__TYPE = MetaDocPackage.eINSTANCE.getNameElement_Type();

		EClass PARAGRAPH = MetaDocPackage.eINSTANCE.getParagraph();

		EAttribute PARAGRAPH__TEXT = MetaDocPackage.eINSTANCE.getParagraph_Text();

		EClass TABLE_OF_CONTENTS = MetaDocPackage.eINSTANCE.getTableOfContents();

		EReference TABLE_OF_CONTENTS__FIRST_LEVEL = MetaDocPackage.eINSTANCE.getTableOfContents_FirstLevel();

		EReference TABLE_OF_CONTENTS__SECOND_LEVEL = MetaDocPackage.eINSTANCE.getTableOfContents_SecondLevel();

	}

}
