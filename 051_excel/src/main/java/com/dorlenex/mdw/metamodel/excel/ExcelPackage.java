/*
 * Declares the Ecore metamodel of a spreadsheet, with eleven classes and eight enumerations.
 * Integer constants give each classifier its ID and each class's features their IDs. The getters
 * return the matching EClass, EAttribute, EReference and EEnum metaobjects from the singleton
 * eINSTANCE. The nested Literals interface caches those same metaobjects as fields, so both the
 * int IDs and the object handles are available for reflective access. Any edit to the model must
 * keep the ID constants, the feature counts and the getters in agreement.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.metamodel.excel.impl.ExcelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ExcelPackage extends EPackage {
	String eNAME = "excel";
	/**
	 * In EMF the namespace URI is the usual key under which a package is registered and the xmlns
	 * that serialized models carry, so changing it stops models saved under the old value from
	 * resolving to this package.
	 */
	String eNS_URI = "http://www.mdworkbench.com/excel";
	String eNS_PREFIX = "excel";
	/**
	 * Evaluated when the interface is first initialized, which happens on the first read of
	 * eINSTANCE or of Literals. Reading an int constant such as CELL does not trigger it, because
	 * Java inlines compile-time constants.
	 */
	ExcelPackage eINSTANCE = ExcelPackageImpl.init();
	/**
	 * Classifier IDs have one ID per classifier and no gaps: the classes take 0 to 10 and the
	 * enumerations take 11 to 18.
	 */
	int CELL = 0;
	/**
	 * Feature IDs count within each class. In every class here ID 0 is EANNOTATIONS, the
	 * annotation list that comes from EModelElement, so a class's own features start at 1.
	 */
	int CELL__EANNOTATIONS = 0;
	int CELL__ROW = 1;
	int CELL__VALUE = 2;
	int CELL__COMMENT = 3;
	int CELL__STYLE = 4;
	int CELL__TYPE = 5;
	int CELL__COLUMN = 6;
	int CELL__FORMULA = 7;
	int CELL__HYPERLINK = 8;
	/**
	 * Each feature count is the highest feature ID plus one, here 8 + 1 = 9. Adding a feature to
	 * Cell means giving it ID 9 and raising this count to 10.
	 */
	int CELL_FEATURE_COUNT = 9;
	int SHEET = 1;
	int SHEET__EANNOTATIONS = 0;
	int SHEET__ROWS = 1;
	int SHEET__NAME = 2;
	int SHEET__MERGED_REGIONS = 3;
	int SHEET__DEFAULT_ROW_HEIGHT = 4;
	int SHEET__DEFAULT_COLUMN_WIDTH = 5;
	int SHEET__COLUMNS = 6;
	int SHEET__WORKBOOK = 7;
	int SHEET_FEATURE_COUNT = 8;
	int ROW = 2;
	int ROW__EANNOTATIONS = 0;
	int ROW__ROW_INDEX = 1;
	int ROW__CELLS = 2;
	int ROW__SHEET = 3;
	int ROW__HEIGHT = 4;
	int ROW_FEATURE_COUNT = 5;
	int COMMENT = 3;
	int COMMENT__EANNOTATIONS = 0;
	/**
	 * Comment's IDs put body at 1, visible at 2 and author at 3, while the getters list author
	 * before visible, so the order in which getters are declared is no guide to a feature's ID.
	 */
	int COMMENT__BODY = 1;
	int COMMENT__VISIBLE = 2;
	int COMMENT__AUTHOR = 3;
	int COMMENT_FEATURE_COUNT = 4;
	int CELL_STYLE = 4;
	int CELL_STYLE__EANNOTATIONS = 0;
	int CELL_STYLE__HORIZONTAL = 1;
	int CELL_STYLE__VERTICAL = 2;
	int CELL_STYLE__INDENTATION = 3;
	int CELL_STYLE__LOCKED = 4;
	int CELL_STYLE__ROTATION = 5;
	int CELL_STYLE__WRAP_TEXT = 6;
	int CELL_STYLE__FONT = 7;
	int CELL_STYLE__DATA_FORMAT = 8;
	int CELL_STYLE__TOP_BORDER = 9;
	int CELL_STYLE__BOTTOM_BORDER = 10;
	int CELL_STYLE__RIGHT_BORDER = 11;
	int CELL_STYLE__LEFT_BORDER = 12;
	int CELL_STYLE__TOP_COLOR = 13;
	int CELL_STYLE__BOTTOM_COLOR = 14;
	int CELL_STYLE__RIGHT_COLOR = 15;
	int CELL_STYLE__LEFT_COLOR = 16;
	int CELL_STYLE__BACKGROUND = 17;
	/**
	 * Cell style has seventeen features of its own (IDs 1 to 17, horizontal through background)
	 * plus annotations at 0, giving 18.
	 */
	int CELL_STYLE_FEATURE_COUNT = 18;
	int CELL_REGION = 5;
	int CELL_REGION__EANNOTATIONS = 0;
	int CELL_REGION__FIRST_ROW = 1;
	int CELL_REGION__LAST_ROW = 2;
	int CELL_REGION__FIRST_COLUMN = 3;
	int CELL_REGION__LAST_COLUMN = 4;
	int CELL_REGION__FIRST_CELL = 5;
	int CELL_REGION_FEATURE_COUNT = 6;
	int WORKBOOK = 6;
	int WORKBOOK__EANNOTATIONS = 0;
	int WORKBOOK__SHEETS = 1;
	int WORKBOOK__FONTS = 2;
	int WORKBOOK__CELL_STYLES = 3;
	int WORKBOOK__COLORS = 4;
	int WORKBOOK_FEATURE_COUNT = 5;
	int FONT = 7;
	int FONT__EANNOTATIONS = 0;
	int FONT__NAME = 1;
	int FONT__ITALIC = 2;
	int FONT__BOLD = 3;
	int FONT__STRIKEOUT = 4;
	int FONT__UNDERLINE = 5;
	int FONT__CHAR_SET = 6;
	int FONT__HEIGHT = 7;
	int FONT__TYPE_OFFSET = 8;
	int FONT__COLOR = 9;
	/**
	 * Font's count of 10 covers annotations plus nine font properties, the same nine that the Font
	 * interface exposes through its getters and setters.
	 */
	int FONT_FEATURE_COUNT = 10;
	int COLUMN = 8;
	int COLUMN__EANNOTATIONS = 0;
	int COLUMN__COLUMN_INDEX = 1;
	int COLUMN__WIDTH = 2;
	int COLUMN__DEFAULT_STYLE = 3;
	int COLUMN__CELLS = 4;
	int COLUMN__SHEET = 5;
	int COLUMN_FEATURE_COUNT = 6;
	/**
	 * The enumerations carry classifier IDs but no feature constants, since an EEnum has no
	 * structural features. CELL_TYPE takes the next ID after HYPERLINK at 10, the last class.
	 */
	int CELL_TYPE = 11;
	int HORIZONTAL_ALIGNMENT = 12;
	int VERTICAL_ALIGNMENT = 13;
	int BORDER_TYPE = 14;
	int FONT_CHAR_SET = 15;
	int TYPE_OFFSET = 16;
	int FONT_UNDERLINE = 17;
	int HYPERLINK_TYPE = 18;
	/**
	 * Color and Hyperlink are declared after the enumerations yet numbered 9 and 10, inside the
	 * class range, so the textual order of these constants does not follow the ID order.
	 */
	int COLOR = 9;
	int COLOR__EANNOTATIONS = 0;
	int COLOR__RED = 1;
	int COLOR__GREEN = 2;
	int COLOR__BLUE = 3;
	int COLOR_FEATURE_COUNT = 4;
	int HYPERLINK = 10;
	int HYPERLINK__EANNOTATIONS = 0;
	int HYPERLINK__TYPE = 1;
	int HYPERLINK__ADDRESS = 2;
	int HYPERLINK__LABEL = 3;
	int HYPERLINK_FEATURE_COUNT = 4;

	/**
	 * Each getter returns the metaobject that describes a classifier or feature, not a value held
	 * by a model instance. Here getCell returns the EClass for cells.
	 */
	EClass getCell();

	/**
	 * Features typed by another model class come back as EReference, such as a cell's row. Plain
	 * values such as getCell_Value come back as EAttribute.
	 */
	EReference getCell_Row();

	EAttribute getCell_Value();

	EReference getCell_Comment();

	EReference getCell_Style();

	EAttribute getCell_Type();

	EReference getCell_Column();

	EAttribute getCell_Formula();

	EReference getCell_Hyperlink();

	EClass getSheet();

	EReference getSheet_Rows();

	EAttribute getSheet_Name();

	EReference getSheet_MergedRegions();

	EAttribute getSheet_DefaultRowHeight();

	EAttribute getSheet_DefaultColumnWidth();

	EReference getSheet_Columns();

	EReference getSheet_Workbook();

	EClass getRow();

	EAttribute getRow_RowIndex();

	EReference getRow_Cells();

	EReference getRow_Sheet();

	EAttribute getRow_Height();

	EClass getComment();

	EAttribute getComment_Body();

	EAttribute getComment_Author();

	EAttribute getComment_Visible();

	EClass getCellStyle();

	EAttribute getCellStyle_Horizontal();

	EAttribute getCellStyle_Vertical();

	EReference getCellStyle_Background();

	EAttribute getCellStyle_Indentation();

	EAttribute getCellStyle_Locked();

	EAttribute getCellStyle_Rotation();

	EAttribute getCellStyle_WrapText();

	EReference getCellStyle_Font();

	EAttribute getCellStyle_DataFormat();

	EAttribute getCellStyle_TopBorder();

	EAttribute getCellStyle_BottomBorder();

	EReference getCellStyle_RightColor();

	EReference getCellStyle_LeftColor();

	EReference getCellStyle_BottomColor();

	EReference getCellStyle_TopColor();

	EAttribute getCellStyle_RightBorder();

	EAttribute getCellStyle_LeftBorder();

	EClass getCellRegion();

	EAttribute getCellRegion_FirstRow();

	EAttribute getCellRegion_LastRow();

	EAttribute getCellRegion_FirstColumn();

	EAttribute getCellRegion_LastColumn();

	EReference getCellRegion_FirstCell();

	EClass getWorkbook();

	EReference getWorkbook_Sheets();

	EReference getWorkbook_Fonts();

	EReference getWorkbook_CellStyles();

	EReference getWorkbook_Colors();

	EClass getFont();

	EAttribute getFont_Name();

	EAttribute getFont_Italic();

	EAttribute getFont_Bold();

	EAttribute getFont_Strikeout();

	EAttribute getFont_Underline();

	EReference getFont_Color();

	EAttribute getFont_CharSet();

	EAttribute getFont_Height();

	EAttribute getFont_TypeOffset();

	EClass getColumn();

	EAttribute getColumn_ColumnIndex();

	EAttribute getColumn_Width();

	EReference getColumn_DefaultStyle();

	EReference getColumn_Cells();

	EReference getColumn_Sheet();

	/**
	 * Enumeration getters return an EEnum, whose literals are the allowed values of enum-typed
	 * attributes such as a font's underline.
	 */
	EEnum getCellType();

	EEnum getHorizontalAlignment();

	EEnum getVerticalAlignment();

	EEnum getBorderType();

	EEnum getFontCharSet();

	EEnum getTypeOffset();

	EEnum getFontUnderline();

	EEnum getHyperlinkType();

	EClass getColor();

	EAttribute getColor_Red();

	EAttribute getColor_Blue();

	EClass getHyperlink();

	EAttribute getHyperlink_Type();

	EAttribute getHyperlink_Address();

	EAttribute getHyperlink_Label();

	EAttribute getColor_Green();

	/**
	 * Returns the factory paired with this package, through which instances of the model classes
	 * are created.
	 */
	ExcelFactory getExcelFactory();

	/**
	 * Each field is set once, when Literals is first initialized, by calling the matching getter
	 * on eINSTANCE. Code that needs feature objects rather than int IDs, as
	 * eGet(EStructuralFeature) does, reads them here.
	 */
	public interface Literals {
		EClass CELL = eINSTANCE.getCell();
		EReference CELL__ROW = eINSTANCE.getCell_Row();
		EAttribute CELL__VALUE = eINSTANCE.getCell_Value();
		EReference CELL__COMMENT = eINSTANCE.getCell_Comment();
		EReference CELL__STYLE = eINSTANCE.getCell_Style();
		EAttribute CELL__TYPE = eINSTANCE.getCell_Type();
		EReference CELL__COLUMN = eINSTANCE.getCell_Column();
		EAttribute CELL__FORMULA = eINSTANCE.getCell_Formula();
		EReference CELL__HYPERLINK = eINSTANCE.getCell_Hyperlink();
		EClass SHEET = eINSTANCE.getSheet();
		EReference SHEET__ROWS = eINSTANCE.getSheet_Rows();
		EAttribute SHEET__NAME = eINSTANCE.getSheet_Name();
		EReference SHEET__MERGED_REGIONS = eINSTANCE.getSheet_MergedRegions();
		EAttribute SHEET__DEFAULT_ROW_HEIGHT = eINSTANCE.getSheet_DefaultRowHeight();
		EAttribute SHEET__DEFAULT_COLUMN_WIDTH = eINSTANCE.getSheet_DefaultColumnWidth();
		EReference SHEET__COLUMNS = eINSTANCE.getSheet_Columns();
		EReference SHEET__WORKBOOK = eINSTANCE.getSheet_Workbook();
		EClass ROW = eINSTANCE.getRow();
		EAttribute ROW__ROW_INDEX = eINSTANCE.getRow_RowIndex();
		EReference ROW__CELLS = eINSTANCE.getRow_Cells();
		EReference ROW__SHEET = eINSTANCE.getRow_Sheet();
		EAttribute ROW__HEIGHT = eINSTANCE.getRow_Height();
		EClass COMMENT = eINSTANCE.getComment();
		EAttribute COMMENT__BODY = eINSTANCE.getComment_Body();
		EAttribute COMMENT__AUTHOR = eINSTANCE.getComment_Author();
		EAttribute COMMENT__VISIBLE = eINSTANCE.getComment_Visible();
		EClass CELL_STYLE = eINSTANCE.getCellStyle();
		EAttribute CELL_STYLE__HORIZONTAL = eINSTANCE.getCellStyle_Horizontal();
		EAttribute CELL_STYLE__VERTICAL = eINSTANCE.getCellStyle_Vertical();
		EReference CELL_STYLE__BACKGROUND = eINSTANCE.getCellStyle_Background();
		EAttribute CELL_STYLE__INDENTATION = eINSTANCE.getCellStyle_Indentation();
		EAttribute CELL_STYLE__LOCKED = eINSTANCE.getCellStyle_Locked();
		EAttribute CELL_STYLE__ROTATION = eINSTANCE.getCellStyle_Rotation();
		EAttribute CELL_STYLE__WRAP_TEXT = eINSTANCE.getCellStyle_WrapText();
		EReference CELL_STYLE__FONT = eINSTANCE.getCellStyle_Font();
		EAttribute CELL_STYLE__DATA_FORMAT = eINSTANCE.getCellStyle_DataFormat();
		EAttribute CELL_STYLE__TOP_BORDER = eINSTANCE.getCellStyle_TopBorder();
		EAttribute CELL_STYLE__BOTTOM_BORDER = eINSTANCE.getCellStyle_BottomBorder();
		EReference CELL_STYLE__RIGHT_COLOR = eINSTANCE.getCellStyle_RightColor();
		EReference CELL_STYLE__LEFT_COLOR = eINSTANCE.getCellStyle_LeftColor();
		EReference CELL_STYLE__BOTTOM_COLOR = eINSTANCE.getCellStyle_BottomColor();
		EReference CELL_STYLE__TOP_COLOR = eINSTANCE.getCellStyle_TopColor();
		EAttribute CELL_STYLE__RIGHT_BORDER = eINSTANCE.getCellStyle_RightBorder();
		EAttribute CELL_STYLE__LEFT_BORDER = eINSTANCE.getCellStyle_LeftBorder();
		EClass CELL_REGION = eINSTANCE.getCellRegion();
		EAttribute CELL_REGION__FIRST_ROW = eINSTANCE.getCellRegion_FirstRow();
		EAttribute CELL_REGION__LAST_ROW = eINSTANCE.getCellRegion_LastRow();
		EAttribute CELL_REGION__FIRST_COLUMN = eINSTANCE.getCellRegion_FirstColumn();
		EAttribute CELL_REGION__LAST_COLUMN = eINSTANCE.getCellRegion_LastColumn();
		EReference CELL_REGION__FIRST_CELL = eINSTANCE.getCellRegion_FirstCell();
		EClass WORKBOOK = eINSTANCE.getWorkbook();
		EReference WORKBOOK__SHEETS = eINSTANCE.getWorkbook_Sheets();
		EReference WORKBOOK__FONTS = eINSTANCE.getWorkbook_Fonts();
		EReference WORKBOOK__CELL_STYLES = eINSTANCE.getWorkbook_CellStyles();
		EReference WORKBOOK__COLORS = eINSTANCE.getWorkbook_Colors();
		EClass FONT = eINSTANCE.getFont();
		EAttribute FONT__NAME = eINSTANCE.getFont_Name();
		EAttribute FONT__ITALIC = eINSTANCE.getFont_Italic();
		EAttribute FONT__BOLD = eINSTANCE.getFont_Bold();
		EAttribute FONT__STRIKEOUT = eINSTANCE.getFont_Strikeout();
		EAttribute FONT__UNDERLINE = eINSTANCE.getFont_Underline();
		EReference FONT__COLOR = eINSTANCE.getFont_Color();
		EAttribute FONT__CHAR_SET = eINSTANCE.getFont_CharSet();
		EAttribute FONT__HEIGHT = eINSTANCE.getFont_Height();
		EAttribute FONT__TYPE_OFFSET = eINSTANCE.getFont_TypeOffset();
		EClass COLUMN = eINSTANCE.getColumn();
		EAttribute COLUMN__COLUMN_INDEX = eINSTANCE.getColumn_ColumnIndex();
		EAttribute COLUMN__WIDTH = eINSTANCE.getColumn_Width();
		EReference COLUMN__DEFAULT_STYLE = eINSTANCE.getColumn_DefaultStyle();
		EReference COLUMN__CELLS = eINSTANCE.getColumn_Cells();
		EReference COLUMN__SHEET = eINSTANCE.getColumn_Sheet();
		EEnum CELL_TYPE = eINSTANCE.getCellType();
		EEnum HORIZONTAL_ALIGNMENT = eINSTANCE.getHorizontalAlignment();
		EEnum VERTICAL_ALIGNMENT = eINSTANCE.getVerticalAlignment();
		EEnum BORDER_TYPE = eINSTANCE.getBorderType();
		EEnum FONT_CHAR_SET = eINSTANCE.getFontCharSet();
		EEnum TYPE_OFFSET = eINSTANCE.getTypeOffset();
		EEnum FONT_UNDERLINE = eINSTANCE.getFontUnderline();
		EEnum HYPERLINK_TYPE = eINSTANCE.getHyperlinkType();
		EClass COLOR = eINSTANCE.getColor();
		EAttribute COLOR__RED = eINSTANCE.getColor_Red();
		EAttribute COLOR__BLUE = eINSTANCE.getColor_Blue();
		EClass HYPERLINK = eINSTANCE.getHyperlink();
		EAttribute HYPERLINK__TYPE = eINSTANCE.getHyperlink_Type();
		EAttribute HYPERLINK__ADDRESS = eINSTANCE.getHyperlink_Address();
		EAttribute HYPERLINK__LABEL = eINSTANCE.getHyperlink_Label();
		/**
		 * Green sits after the hyperlink entries here and among the getters, while its feature ID
		 * COLOR__GREEN is 2, between red and blue.
		 */
		EAttribute COLOR__GREEN = eINSTANCE.getColor_Green();
	}
}
