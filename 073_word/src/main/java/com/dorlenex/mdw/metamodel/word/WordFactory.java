/*
 * Factory for the ten Word model classes; eINSTANCE comes from WordFactoryImpl.init() when the
 * interface is first initialised, and getWordPackage leads back to the package metadata.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.metamodel.word.impl.WordFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface WordFactory extends EFactory {
	WordFactory eINSTANCE = WordFactoryImpl.init();

	Document createDocument();

	Style createStyle();

	Paragraph createParagraph();

	Run createRun();

	HyperlinkRun createHyperlinkRun();

	Hyperlink createHyperlink();

	Picture createPicture();

	Table createTable();

	TableRow createTableRow();

	TableCell createTableCell();

	WordPackage getWordPackage();

}
