/*
 * Factory contract for building each metadoc model object by type; the shared instance comes from
 * the implementation's init, which may reuse a registered factory.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.metamodel.metadoc.impl.MetaDocFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MetaDocFactory extends EFactory {
	MetaDocFactory eINSTANCE = MetaDocFactoryImpl.init();

	ModelDoc createModelDoc();

	Section createSection();

	SubSection createSubSection();

	NameElement createNameElement();

	Paragraph createParagraph();

	TableOfContents createTableOfContents();

	MetaDocPackage getMetaDocPackage();

}
