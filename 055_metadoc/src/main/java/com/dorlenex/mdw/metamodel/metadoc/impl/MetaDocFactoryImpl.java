/*
 * Creates metadoc model objects, either through a typed create method or by dispatching a
 * metamodel class on its classifier ID. init prefers the factory already registered for the
 * package namespace and otherwise builds a new one. The package reached through getMetaDocPackage
 * is the one this factory was attached to when the package was constructed.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MetaDocFactoryImpl extends EFactoryImpl implements MetaDocFactory {
	/**
	 * Any exception during the registry lookup is logged rather than rethrown, and the method
	 * falls through to building a new factory, so it never returns null.
	 */
	public static MetaDocFactory init() {
		try {
			MetaDocFactory theMetaDocFactory = (MetaDocFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://metaDoc/1.2/metaDoc.ecore");
			if (theMetaDocFactory != null) {
				return theMetaDocFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MetaDocFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Example: a class with ID 5 (TABLE_OF_CONTENTS) reaches createTableOfContents; an ID
		// outside 0 to 5 raises IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case MetaDocPackage.MODEL_DOC:
			return createModelDoc();
		case MetaDocPackage.SECTION:
			return createSection();
		case MetaDocPackage.SUB_SECTION:
			return createSubSection();
		case MetaDocPackage.NAME_ELEMENT:
			return createNameElement();
		case MetaDocPackage.PARAGRAPH:
			return createParagraph();
		case MetaDocPackage.TABLE_OF_CONTENTS:
			return createTableOfContents();
		default:
			throw new IllegalArgumentException(
					new StringBuilder("The class '").append(eClass.getName()).append("' is not a valid classifier")
							.toString());
		}
	}

	@Override
	public ModelDoc createModelDoc() {
		ModelDocImpl modelDoc = new ModelDocImpl();
		return modelDoc;
	}

	@Override
	public Section createSection() {
		SectionImpl section = new SectionImpl();
		return section;
	}

	@Override
	public SubSection createSubSection() {
		SubSectionImpl subSection = new SubSectionImpl();
		return subSection;
	}

	@Override
	public NameElement createNameElement() {
		NameElementImpl nameElement = new NameElementImpl();
		return nameElement;
	}

	@Override
	public Paragraph createParagraph() {
		ParagraphImpl paragraph = new ParagraphImpl();
		return paragraph;
	}

	@Override
	public TableOfContents createTableOfContents() {
		TableOfContentsImpl tableOfContents = new TableOfContentsImpl();
		return tableOfContents;
	}

	@Override
	public MetaDocPackage getMetaDocPackage() {
		return (MetaDocPackage) getEPackage();
	}

	/**
	 * Static shortcut to the shared package instance; touching it triggers the package build if
	 * that has not happened yet.
	 */
	public static MetaDocPackage getPackage() {
		return MetaDocPackage.eINSTANCE;
	}

}
