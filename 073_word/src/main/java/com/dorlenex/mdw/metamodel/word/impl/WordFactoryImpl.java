/*
 * Creates the word model's objects and converts its four enum data types to and from strings. init
 * returns the factory already registered for the word namespace URI, or a new instance when none
 * is registered or the lookup throws. create maps a metaclass to its implementation class by
 * classifier ID, and each createX method builds one fresh, empty instance.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.metamodel.word.BorderKind;
import com.dorlenex.mdw.metamodel.word.Document;
import com.dorlenex.mdw.metamodel.word.Hyperlink;
import com.dorlenex.mdw.metamodel.word.HyperlinkRun;
import com.dorlenex.mdw.metamodel.word.Paragraph;
import com.dorlenex.mdw.metamodel.word.Picture;
import com.dorlenex.mdw.metamodel.word.PictureKind;
import com.dorlenex.mdw.metamodel.word.Run;
import com.dorlenex.mdw.metamodel.word.ScriptKind;
import com.dorlenex.mdw.metamodel.word.Style;
import com.dorlenex.mdw.metamodel.word.Table;
import com.dorlenex.mdw.metamodel.word.TableCell;
import com.dorlenex.mdw.metamodel.word.TableRow;
import com.dorlenex.mdw.metamodel.word.UnderlinePatternKind;
import com.dorlenex.mdw.metamodel.word.WordFactory;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class WordFactoryImpl extends EFactoryImpl implements WordFactory {

	public static WordFactory init() {
		try {
			// The registry is searched by namespace URI, so callers get the registered factory
			// instead of a second one.
			WordFactory theWordFactory = (WordFactory) EPackage.Registry.INSTANCE.getEFactory(WordPackage.eNS_URI);
			if (theWordFactory != null) {
				return theWordFactory;
			}
		} catch (Exception exception) {
			// The failure is logged and not rethrown; control falls through to building a plain
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WordFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// An EClass whose ID matches no case is rejected with an IllegalArgumentException naming
		// the class; for example, the Table class yields a new TableImpl with no row list yet,
		// NONE borders and a margin of 0.
		switch (eClass.getClassifierID()) {
		case WordPackage.DOCUMENT:
			return createDocument();
		case WordPackage.STYLE:
			return createStyle();
		case WordPackage.PARAGRAPH:
			return createParagraph();
		case WordPackage.RUN:
			return createRun();
		case WordPackage.HYPERLINK_RUN:
			return createHyperlinkRun();
		case WordPackage.HYPERLINK:
			return createHyperlink();
		case WordPackage.PICTURE:
			return createPicture();
		case WordPackage.TABLE:
			return createTable();
		case WordPackage.TABLE_ROW:
			return createTableRow();
		case WordPackage.TABLE_CELL:
			return createTableCell();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		Enumerator result;
		// Only the four enum types are parsed here; every other data type, such as strings and
		// numbers, goes to EFactoryImpl.
		switch (eDataType.getClassifierID()) {
		case WordPackage.BORDER_KIND:
			result = BorderKind.get(initialValue);
			break;
		case WordPackage.PICTURE_KIND:
			result = PictureKind.get(initialValue);
			break;
		case WordPackage.SCRIPT_KIND:
			result = ScriptKind.get(initialValue);
			break;
		case WordPackage.UNDERLINE_PATTERN_KIND:
			result = UnderlinePatternKind.get(initialValue);
			break;
		default:
			return super.createFromString(eDataType, initialValue);
		}
		// A null lookup result becomes an IllegalArgumentException that quotes the value and the
		// type name.
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case WordPackage.BORDER_KIND:
		case WordPackage.PICTURE_KIND:
		case WordPackage.SCRIPT_KIND:
		case WordPackage.UNDERLINE_PATTERN_KIND:
			// Enum values convert through toString, and null maps to null instead of throwing.
			return instanceValue == null ? null : instanceValue.toString();
		default:
			return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public Document createDocument() {
		DocumentImpl document = new DocumentImpl();
		return document;
	}

	@Override
	public Style createStyle() {
		StyleImpl style = new StyleImpl();
		return style;
	}

	@Override
	public Paragraph createParagraph() {
		ParagraphImpl paragraph = new ParagraphImpl();
		return paragraph;
	}

	@Override
	public Run createRun() {
		RunImpl run = new RunImpl();
		return run;
	}

	@Override
	public HyperlinkRun createHyperlinkRun() {
		HyperlinkRunImpl hyperlinkRun = new HyperlinkRunImpl();
		return hyperlinkRun;
	}

	@Override
	public Hyperlink createHyperlink() {
		HyperlinkImpl hyperlink = new HyperlinkImpl();
		return hyperlink;
	}

	@Override
	public Picture createPicture() {
		PictureImpl picture = new PictureImpl();
		return picture;
	}

	@Override
	public Table createTable() {
		// TableImpl's constructor is protected, so code outside this package and its subclasses
		// gets tables through this method.
		TableImpl table = new TableImpl();
		return table;
	}

	@Override
	public TableRow createTableRow() {
		TableRowImpl tableRow = new TableRowImpl();
		return tableRow;
	}

	@Override
	public TableCell createTableCell() {
		TableCellImpl tableCell = new TableCellImpl();
		return tableCell;
	}

	@Override
	public WordPackage getWordPackage() {
		// Narrows the factory's EPackage to WordPackage; the cast fails if the factory reports any
		// other kind of package.
		return (WordPackage) getEPackage();
	}

}
