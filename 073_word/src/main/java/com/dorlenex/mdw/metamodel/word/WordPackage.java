/*
 * Declares the Word model's metadata: ten classes and four enumerations, each with a classifier
 * ID, and for the classes per-feature IDs and a feature count. It also declares accessors that
 * return the matching EClass, EReference, EAttribute and EEnum objects. Implementations such as
 * DocumentImpl and HyperlinkImpl switch on the int IDs in eGet, eSet, eUnset and eIsSet, and take
 * their eStaticClass result from Literals. eINSTANCE is built by WordPackageImpl.init() when the
 * interface is initialised, and every Literals constant is read from eINSTANCE, so using any of
 * them initialises the package first.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.metamodel.word.impl.WordPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The Word metamodel: a document, its styles, paragraphs, runs, hyperlinks, pictures and tables.
 */
public interface WordPackage extends EPackage {
	/**
	 * Name, namespace URI and prefix that identify this package; the namespace URI is what EMF
	 * registries and serialised models use to refer to it.
	 */
	String eNAME = "word";

	String eNS_URI = "http://www.dorlenex.com/mdw/word/1.0";

	String eNS_PREFIX = "word";

	WordPackage eINSTANCE = WordPackageImpl.init();

	/**
	 * Classifier IDs are unique across the package: the classes take 0 to 9 in declaration order,
	 * and the enumerations continue at 10 to 13.
	 */
	int DOCUMENT = 0;

	/**
	 * Feature IDs restart at 0 in each class, so an ID means something only together with its
	 * class: 0 is DOCUMENT__PARTS here but STYLE__STYLE_ID for Style.
	 */
	int DOCUMENT__PARTS = 0;

	/**
	 * Each *_FEATURE_COUNT is the highest feature ID plus one; Style, for example, uses IDs 0 to 2
	 * and has a count of 3.
	 */
	int DOCUMENT_FEATURE_COUNT = 1;

	int STYLE = 1;

	int STYLE__STYLE_ID = 0;

	int STYLE__NAME = 1;

	int STYLE__BASIC_STYLE_ID = 2;

	int STYLE_FEATURE_COUNT = 3;

	int PARAGRAPH = 2;

	int PARAGRAPH__RUNS = 0;

	int PARAGRAPH__STYLE = 1;

	int PARAGRAPH__NUMBERING_FORMAT = 2;

	int PARAGRAPH__NUMBERING_ID = 3;

	int PARAGRAPH__NUMBERING_INDENTATION_LEVEL = 4;

	/**
	 * Features 5 and 6 are the derived text values described on Paragraph, which has no setters
	 * for them.
	 */
	int PARAGRAPH__TEXT = 5;

	int PARAGRAPH__PARAGRAPH_TEXT = 6;

	int PARAGRAPH_FEATURE_COUNT = 7;

	int RUN = 3;

	int RUN__TEXT = 0;

	int RUN__PICTURE_TEXT = 1;

	int RUN__BOLD = 2;

	int RUN__ITALIC = 3;

	int RUN__STRIKE = 4;

	int RUN__LINE_BREAK = 5;

	int RUN__TABULATION = 6;

	int RUN__UNDERLINE = 7;

	int RUN__SUBSCRIPT_SUPERSCRIPT = 8;

	int RUN__PICTURES = 9;

	int RUN_FEATURE_COUNT = 10;

	int HYPERLINK_RUN = 4;

	/**
	 * Hyperlink-run features that Run already has reuse Run's IDs, so a switch written against
	 * RUN__ constants handles a HyperlinkRun the same way.
	 */
	int HYPERLINK_RUN__TEXT = RUN__TEXT;

	int HYPERLINK_RUN__PICTURE_TEXT = RUN__PICTURE_TEXT;

	int HYPERLINK_RUN__BOLD = RUN__BOLD;

	int HYPERLINK_RUN__ITALIC = RUN__ITALIC;

	int HYPERLINK_RUN__STRIKE = RUN__STRIKE;

	int HYPERLINK_RUN__LINE_BREAK = RUN__LINE_BREAK;

	int HYPERLINK_RUN__TABULATION = RUN__TABULATION;

	int HYPERLINK_RUN__UNDERLINE = RUN__UNDERLINE;

	int HYPERLINK_RUN__SUBSCRIPT_SUPERSCRIPT = RUN__SUBSCRIPT_SUPERSCRIPT;

	int HYPERLINK_RUN__PICTURES = RUN__PICTURES;

	/**
	 * The one new feature takes the first free ID after Run's: 10 + 0 = 10, which gives a count of
	 * 11. Because both are written relative to RUN_FEATURE_COUNT, adding a Run feature shifts them
	 * along without edits here.
	 */
	int HYPERLINK_RUN__HYPERLINK = RUN_FEATURE_COUNT + 0;

	int HYPERLINK_RUN_FEATURE_COUNT = RUN_FEATURE_COUNT + 1;

	int HYPERLINK = 5;

	int HYPERLINK__ID = 0;

	int HYPERLINK__URL = 1;

	int HYPERLINK_FEATURE_COUNT = 2;

	int PICTURE = 6;

	int PICTURE__FILE_NAME = 0;

	int PICTURE__PICTURE_TYPE = 1;

	int PICTURE__WIDTH = 2;

	int PICTURE__HEIGHT = 3;

	int PICTURE__DATA = 4;

	int PICTURE_FEATURE_COUNT = 5;

	int TABLE = 7;

	int TABLE__ROWS = 0;

	int TABLE__INSIDE_HBORDER_TYPE = 1;

	int TABLE__INSIDE_VBORDER_TYPE = 2;

	int TABLE__CELL_MARGIN_LEFT = 3;

	int TABLE_FEATURE_COUNT = 4;

	int TABLE_ROW = 8;

	int TABLE_ROW__CELLS = 0;

	int TABLE_ROW_FEATURE_COUNT = 1;

	int TABLE_CELL = 9;

	int TABLE_CELL__BODY_ELEMENTS = 0;

	int TABLE_CELL_FEATURE_COUNT = 1;

	/**
	 * Enumeration IDs carry on from the last class ID and have no feature constants.
	 */
	int BORDER_KIND = 10;

	int PICTURE_KIND = 11;

	int SCRIPT_KIND = 12;

	int UNDERLINE_PATTERN_KIND = 13;

	/**
	 * The accessors follow the same order as the ID constants; each returns the metadata object
	 * for one class, feature or enumeration.
	 */
	EClass getDocument();

	EReference getDocument_Parts();

	EClass getStyle();

	EAttribute getStyle_StyleId();

	EAttribute getStyle_Name();

	EAttribute getStyle_BasicStyleId();

	EClass getParagraph();

	EReference getParagraph_Runs();

	EReference getParagraph_Style();

	EAttribute getParagraph_NumberingFormat();

	EAttribute getParagraph_NumberingId();

	EAttribute getParagraph_NumberingIndentationLevel();

	EAttribute getParagraph_Text();

	EAttribute getParagraph_ParagraphText();

	EClass getRun();

	EAttribute getRun_Text();

	EAttribute getRun_PictureText();

	EAttribute getRun_Bold();

	EAttribute getRun_Italic();

	EAttribute getRun_Strike();

	EAttribute getRun_LineBreak();

	EAttribute getRun_Tabulation();

	EAttribute getRun_Underline();

	EAttribute getRun_SubscriptSuperscript();

	EReference getRun_Pictures();

	EClass getHyperlinkRun();

	EReference getHyperlinkRun_Hyperlink();

	EClass getHyperlink();

	EAttribute getHyperlink_Id();

	EAttribute getHyperlink_Url();

	EClass getPicture();

	EAttribute getPicture_FileName();

	EAttribute getPicture_PictureType();

	EAttribute getPicture_Width();

	EAttribute getPicture_Height();

	EAttribute getPicture_Data();

	EClass getTable();

	EReference getTable_Rows();

	EAttribute getTable_InsideHBorderType();

	EAttribute getTable_InsideVBorderType();

	EAttribute getTable_CellMarginLeft();

	EClass getTableRow();

	EReference getTableRow_Cells();

	EClass getTableCell();

	EReference getTableCell_BodyElements();

	EEnum getBorderKind();

	EEnum getPictureKind();

	EEnum getScriptKind();

	EEnum getUnderlinePatternKind();

	WordFactory getWordFactory();

	/**
	 * Each constant holds the result of the matching accessor on eINSTANCE, fetched once when
	 * Literals is first initialised and reused afterwards.
	 */
	interface Literals {
		EClass DOCUMENT = eINSTANCE.getDocument();

		EReference DOCUMENT__PARTS = eINSTANCE.getDocument_Parts();

		EClass STYLE = eINSTANCE.getStyle();

		EAttribute STYLE__STYLE_ID = eINSTANCE.getStyle_StyleId();

		EAttribute STYLE__NAME = eINSTANCE.getStyle_Name();

		EAttribute STYLE__BASIC_STYLE_ID = eINSTANCE.getStyle_BasicStyleId();

		EClass PARAGRAPH = eINSTANCE.getParagraph();

		EReference PARAGRAPH__RUNS = eINSTANCE.getParagraph_Runs();

		EReference PARAGRAPH__STYLE = eINSTANCE.getParagraph_Style();

		EAttribute PARAGRAPH__NUMBERING_FORMAT = eINSTANCE.getParagraph_NumberingFormat();

		EAttribute PARAGRAPH__NUMBERING_ID = eINSTANCE.getParagraph_NumberingId();

		EAttribute PARAGRAPH__NUMBERING_INDENTATION_LEVEL = eINSTANCE.getParagraph_NumberingIndentationLevel();

		EAttribute PARAGRAPH__TEXT = eINSTANCE.getParagraph_Text();

		EAttribute PARAGRAPH__PARAGRAPH_TEXT = eINSTANCE.getParagraph_ParagraphText();

		EClass RUN = eINSTANCE.getRun();

		EAttribute RUN__TEXT = eINSTANCE.getRun_Text();

		EAttribute RUN__PICTURE_TEXT = eINSTANCE.getRun_PictureText();

		EAttribute RUN__BOLD = eINSTANCE.getRun_Bold();

		EAttribute RUN__ITALIC = eINSTANCE.getRun_Italic();

		EAttribute RUN__STRIKE = eINSTANCE.getRun_Strike();

		EAttribute RUN__LINE_BREAK = eINSTANCE.getRun_LineBreak();

		EAttribute RUN__TABULATION = eINSTANCE.getRun_Tabulation();

		EAttribute RUN__UNDERLINE = eINSTANCE.getRun_Underline();

		EAttribute RUN__SUBSCRIPT_SUPERSCRIPT = eINSTANCE.getRun_SubscriptSuperscript();

		EReference RUN__PICTURES = eINSTANCE.getRun_Pictures();

		EClass HYPERLINK_RUN = eINSTANCE.getHyperlinkRun();

		EReference HYPERLINK_RUN__HYPERLINK = eINSTANCE.getHyperlinkRun_Hyperlink();

		EClass HYPERLINK = eINSTANCE.getHyperlink();

		EAttribute HYPERLINK__ID = eINSTANCE.getHyperlink_Id();

		EAttribute HYPERLINK__URL = eINSTANCE.getHyperlink_Url();

		EClass PICTURE = eINSTANCE.getPicture();

		EAttribute PICTURE__FILE_NAME = eINSTANCE.getPicture_FileName();

		EAttribute PICTURE__PICTURE_TYPE = eINSTANCE.getPicture_PictureType();

		EAttribute PICTURE__WIDTH = eINSTANCE.getPicture_Width();

		EAttribute PICTURE__HEIGHT = eINSTANCE.getPicture_Height();

		EAttribute PICTURE__DATA = eINSTANCE.getPicture_Data();

		EClass TABLE = eINSTANCE.getTable();

		EReference TABLE__ROWS = eINSTANCE.getTable_Rows();

		EAttribute TABLE__INSIDE_HBORDER_TYPE = eINSTANCE.getTable_InsideHBorderType();

		EAttribute TABLE__INSIDE_VBORDER_TYPE = eINSTANCE.getTable_InsideVBorderType();

		EAttribute TABLE__CELL_MARGIN_LEFT = eINSTANCE.getTable_CellMarginLeft();

		EClass TABLE_ROW = eINSTANCE.getTableRow();

		EReference TABLE_ROW__CELLS = eINSTANCE.getTableRow_Cells();

		EClass TABLE_CELL = eINSTANCE.getTableCell();

		EReference TABLE_CELL__BODY_ELEMENTS = eINSTANCE.getTableCell_BodyElements();

		EEnum BORDER_KIND = eINSTANCE.getBorderKind();

		EEnum PICTURE_KIND = eINSTANCE.getPictureKind();

		EEnum SCRIPT_KIND = eINSTANCE.getScriptKind();

		EEnum UNDERLINE_PATTERN_KIND = eINSTANCE.getUnderlinePatternKind();

	}

}
