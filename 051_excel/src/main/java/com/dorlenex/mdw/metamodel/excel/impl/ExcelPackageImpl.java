/*
 * Builds and registers the runtime Ecore description of a spreadsheet model: eleven classes
 * (workbook, sheet, row, column, cell, style, font, color, region, comment, hyperlink) and eight
 * enums. The static init() is the entry point and runs three steps in order: createPackageContents
 * makes empty classes, features and enums; initializePackageContents fills in types, bounds,
 * opposites and literals and attaches annotations; freeze locks the result. Each feature getter
 * fetches a feature from its class's feature list by a fixed position. Those positions hold only
 * while the creation calls keep their current order.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.metamodel.excel.BorderType;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.CellRegion;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.CellType;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.Column;
import com.dorlenex.mdw.metamodel.excel.Comment;
import com.dorlenex.mdw.metamodel.excel.ExcelFactory;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.FontCharSet;
import com.dorlenex.mdw.metamodel.excel.FontUnderline;
import com.dorlenex.mdw.metamodel.excel.HorizontalAlignment;
import com.dorlenex.mdw.metamodel.excel.Hyperlink;
import com.dorlenex.mdw.metamodel.excel.HyperlinkType;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.TypeOffset;
import com.dorlenex.mdw.metamodel.excel.VerticalAlignment;
import com.dorlenex.mdw.metamodel.excel.Workbook;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ExcelPackageImpl extends EPackageImpl implements ExcelPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private ExcelPackageImpl() {
		// Hands the namespace URI and the shared factory instance to EPackageImpl. getExcelFactory
		// later returns that factory through getEFactoryInstance. The constructor is private, so
		// outside code must go through init().
		super("http://www.mdworkbench.com/excel", ExcelFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every instance and every caller in the class loader. It turns
	 * true once the first init() call begins building the package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the
	 * registered package if this was already done.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ExcelPackage init() {
		// On a repeat call the package is not built again. The one stored in the global registry
		// under the namespace URI is returned instead, cast to ExcelPackage.
		if (isInited) return (ExcelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/excel");

		// Obtain or create and register package
		ExcelPackageImpl theExcelPackage = (ExcelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/excel") instanceof ExcelPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/excel") : new ExcelPackageImpl());

		// The flag is set before the contents are built. A nested init() call made while building
		// is under way therefore takes the early return above instead of building a second copy.
		// If the registry already held an ExcelPackageImpl, that object is reused and filled in.
		// Any other entry, such as a descriptor, leads to a new instance.
		isInited = true;

		// Create package meta-data objects
		theExcelPackage.createPackageContents();

		// Initialize created meta-data
		theExcelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theExcelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.mdworkbench.com/excel", theExcelPackage);
		// By now the package has been filled in, annotated and frozen. It has also been stored in
		// the registry, replacing whatever entry was there before.
		return theExcelPackage;
	}

	/**
	 * Stays null until createPackageContents runs. Every getCell_* accessor dereferences this
	 * field, so calling one before creation throws a NullPointerException.
	 */
	private EClass cellEClass = null;

	@Override
	public EClass getCell() { return cellEClass; }

	@Override
	public EReference getCell_Row() { return (EReference)cellEClass.getEStructuralFeatures().get(0); }

	@Override
	public EAttribute getCell_Value() { return (EAttribute)cellEClass.getEStructuralFeatures().get(1); }

	@Override
	public EReference getCell_Comment() { return (EReference)cellEClass.getEStructuralFeatures().get(2); }

	@Override
	public EReference getCell_Style() { return (EReference)cellEClass.getEStructuralFeatures().get(3); }

	@Override
	public EAttribute getCell_Type() { return (EAttribute)cellEClass.getEStructuralFeatures().get(4); }

	@Override
	public EReference getCell_Column() { return (EReference)cellEClass.getEStructuralFeatures().get(5); }

	@Override
	public EAttribute getCell_Formula() { return (EAttribute)cellEClass.getEStructuralFeatures().get(6); }

	/**
	 * Hyperlink was the eighth and last Cell feature created, so its index is 7.
	 */
	@Override
	public EReference getCell_Hyperlink() { return (EReference)cellEClass.getEStructuralFeatures().get(7); }

	/**
	 * Holds the Sheet class, whose seven features sit at positions 0 to 6 in the order they are
	 * created below.
	 */
	private EClass sheetEClass = null;

	@Override
	public EClass getSheet() { return sheetEClass; }

	@Override
	public EReference getSheet_Rows() { return (EReference)sheetEClass.getEStructuralFeatures().get(0); }

	@Override
	public EAttribute getSheet_Name() { return (EAttribute)sheetEClass.getEStructuralFeatures().get(1); }

	@Override
	public EReference getSheet_MergedRegions() { return (EReference)sheetEClass.getEStructuralFeatures().get(2); }

	@Override
	public EAttribute getSheet_DefaultRowHeight() { return (EAttribute)sheetEClass.getEStructuralFeatures().get(3); }

	@Override
	public EAttribute getSheet_DefaultColumnWidth() { return (EAttribute)sheetEClass.getEStructuralFeatures().get(4); }

	@Override
	public EReference getSheet_Columns() { return (EReference)sheetEClass.getEStructuralFeatures().get(5); }

	/**
	 * Workbook was created last of the seven Sheet features, so its index is 6.
	 */
	@Override
	public EReference getSheet_Workbook() { return (EReference)sheetEClass.getEStructuralFeatures().get(6); }

	/**
	 * Holds the Row class. Its features are rowIndex, cells, sheet and height, at positions 0 to
	 * 3.
	 */
	private EClass rowEClass = null;

	@Override
	public EClass getRow() { return rowEClass; }

	/**
	 * rowIndex is declared derived, transient, volatile and not changeable during initialization.
	 * The value is therefore computed by the instance class rather than stored.
	 */
	@Override
	public EAttribute getRow_RowIndex() { return (EAttribute)rowEClass.getEStructuralFeatures().get(0); }

	@Override
	public EReference getRow_Cells() { return (EReference)rowEClass.getEStructuralFeatures().get(1); }

	@Override
	public EReference getRow_Sheet() { return (EReference)rowEClass.getEStructuralFeatures().get(2); }

	@Override
	public EAttribute getRow_Height() { return (EAttribute)rowEClass.getEStructuralFeatures().get(3); }

	/**
	 * Holds the Comment class with three attributes.
	 */
	private EClass commentEClass = null;

	@Override
	public EClass getComment() { return commentEClass; }

	@Override
	public EAttribute getComment_Body() { return (EAttribute)commentEClass.getEStructuralFeatures().get(0); }

	/**
	 * Author is at index 2, not 1, even though its getter comes before getComment_Visible.
	 * Creation order was body (0), visible (1), author (2).
	 */
	@Override
	public EAttribute getComment_Author() { return (EAttribute)commentEClass.getEStructuralFeatures().get(2); }

	/**
	 * Visible was the second Comment attribute created, so its index is 1.
	 */
	@Override
	public EAttribute getComment_Visible() { return (EAttribute)commentEClass.getEStructuralFeatures().get(1); }

	/**
	 * Holds the CellStyle class. It has seventeen features, positions 0 to 16, and its getters are
	 * declared in a different order from the creation calls.
	 */
	private EClass cellStyleEClass = null;

	@Override
	public EClass getCellStyle() { return cellStyleEClass; }

	@Override
	public EAttribute getCellStyle_Horizontal() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(0); }

	@Override
	public EAttribute getCellStyle_Vertical() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(1); }

	/**
	 * Background is the seventeenth and last CellStyle feature created, so its index is 16. It is
	 * read as an EReference because it was made with createEReference.
	 */
	@Override
	public EReference getCellStyle_Background() { return (EReference)cellStyleEClass.getEStructuralFeatures().get(16); }

	@Override
	public EAttribute getCellStyle_Indentation() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(2); }

	@Override
	public EAttribute getCellStyle_Locked() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(3); }

	@Override
	public EAttribute getCellStyle_Rotation() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(4); }

	@Override
	public EAttribute getCellStyle_WrapText() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(5); }

	@Override
	public EReference getCellStyle_Font() { return (EReference)cellStyleEClass.getEStructuralFeatures().get(6); }

	@Override
	public EAttribute getCellStyle_DataFormat() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(7); }

	@Override
	public EAttribute getCellStyle_TopBorder() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(8); }

	@Override
	public EAttribute getCellStyle_BottomBorder() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(9); }

	/**
	 * The four color references were created after the four border attributes (8 to 11). Their
	 * order is top 12, bottom 13, right 14, left 15, so right maps to 14.
	 */
	@Override
	public EReference getCellStyle_RightColor() { return (EReference)cellStyleEClass.getEStructuralFeatures().get(14); }

	@Override
	public EReference getCellStyle_LeftColor() { return (EReference)cellStyleEClass.getEStructuralFeatures().get(15); }

	/**
	 * Bottom color was the second color reference created, after top at 12, so its index is 13.
	 */
	@Override
	public EReference getCellStyle_BottomColor() { return (EReference)cellStyleEClass.getEStructuralFeatures().get(13); }

	@Override
	public EReference getCellStyle_TopColor() { return (EReference)cellStyleEClass.getEStructuralFeatures().get(12); }

	/**
	 * The borders were created as top 8, bottom 9, right 10 and left 11. Right is therefore 10
	 * even though its getter appears after the color getters.
	 */
	@Override
	public EAttribute getCellStyle_RightBorder() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(10); }

	@Override
	public EAttribute getCellStyle_LeftBorder() { return (EAttribute)cellStyleEClass.getEStructuralFeatures().get(11); }

	/**
	 * Holds the CellRegion class. Its four int bounds come first, at positions 0 to 3, and the
	 * firstCell reference follows at 4.
	 */
	private EClass cellRegionEClass = null;

	@Override
	public EClass getCellRegion() { return cellRegionEClass; }

	@Override
	public EAttribute getCellRegion_FirstRow() { return (EAttribute)cellRegionEClass.getEStructuralFeatures().get(0); }

	@Override
	public EAttribute getCellRegion_LastRow() { return (EAttribute)cellRegionEClass.getEStructuralFeatures().get(1); }

	@Override
	public EAttribute getCellRegion_FirstColumn() { return (EAttribute)cellRegionEClass.getEStructuralFeatures().get(2); }

	@Override
	public EAttribute getCellRegion_LastColumn() { return (EAttribute)cellRegionEClass.getEStructuralFeatures().get(3); }

	/**
	 * firstCell was created fifth, giving index 4. It is set up as derived, transient and
	 * volatile, so it is not stored with the region.
	 */
	@Override
	public EReference getCellRegion_FirstCell() { return (EReference)cellRegionEClass.getEStructuralFeatures().get(4); }

	/**
	 * Holds the Workbook class. All four of its references are containments of other model
	 * objects.
	 */
	private EClass workbookEClass = null;

	@Override
	public EClass getWorkbook() { return workbookEClass; }

	/**
	 * Sheets is position 0. It is paired with Sheet.workbook at index 6 of the Sheet class as
	 * mutual opposites.
	 */
	@Override
	public EReference getWorkbook_Sheets() { return (EReference)workbookEClass.getEStructuralFeatures().get(0); }

	@Override
	public EReference getWorkbook_Fonts() { return (EReference)workbookEClass.getEStructuralFeatures().get(1); }

	@Override
	public EReference getWorkbook_CellStyles() { return (EReference)workbookEClass.getEStructuralFeatures().get(2); }

	@Override
	public EReference getWorkbook_Colors() { return (EReference)workbookEClass.getEStructuralFeatures().get(3); }

	/**
	 * Holds the Font class. Its eight attributes come first and its one reference, color, comes
	 * last.
	 */
	private EClass fontEClass = null;

	@Override
	public EClass getFont() { return fontEClass; }

	@Override
	public EAttribute getFont_Name() { return (EAttribute)fontEClass.getEStructuralFeatures().get(0); }

	@Override
	public EAttribute getFont_Italic() { return (EAttribute)fontEClass.getEStructuralFeatures().get(1); }

	@Override
	public EAttribute getFont_Bold() { return (EAttribute)fontEClass.getEStructuralFeatures().get(2); }

	@Override
	public EAttribute getFont_Strikeout() { return (EAttribute)fontEClass.getEStructuralFeatures().get(3); }

	@Override
	public EAttribute getFont_Underline() { return (EAttribute)fontEClass.getEStructuralFeatures().get(4); }

	/**
	 * Color was the ninth and final Font feature created, after typeOffset at 7, so its index is
	 * 8.
	 */
	@Override
	public EReference getFont_Color() { return (EReference)fontEClass.getEStructuralFeatures().get(8); }

	/**
	 * charSet was created sixth, right after underline at 4, so its index is 5.
	 */
	@Override
	public EAttribute getFont_CharSet() { return (EAttribute)fontEClass.getEStructuralFeatures().get(5); }

	@Override
	public EAttribute getFont_Height() { return (EAttribute)fontEClass.getEStructuralFeatures().get(6); }

	@Override
	public EAttribute getFont_TypeOffset() { return (EAttribute)fontEClass.getEStructuralFeatures().get(7); }

	/**
	 * Holds the Column class. Its features are columnIndex, width, defaultStyle, cells and sheet,
	 * at positions 0 to 4.
	 */
	private EClass columnEClass = null;

	@Override
	public EClass getColumn() { return columnEClass; }

	@Override
	public EAttribute getColumn_ColumnIndex() { return (EAttribute)columnEClass.getEStructuralFeatures().get(0); }

	@Override
	public EAttribute getColumn_Width() { return (EAttribute)columnEClass.getEStructuralFeatures().get(1); }

	@Override
	public EReference getColumn_DefaultStyle() { return (EReference)columnEClass.getEStructuralFeatures().get(2); }

	/**
	 * Column.cells and Cell.column are declared as opposites. Both are derived, transient,
	 * volatile and unchangeable, so neither side is stored.
	 */
	@Override
	public EReference getColumn_Cells() { return (EReference)columnEClass.getEStructuralFeatures().get(3); }

	@Override
	public EReference getColumn_Sheet() { return (EReference)columnEClass.getEStructuralFeatures().get(4); }

	/**
	 * Each enum field stays null until createPackageContents runs. Its literals are only added
	 * during initializePackageContents.
	 */
	private EEnum cellTypeEEnum = null;

	@Override
	public EEnum getCellType() { return cellTypeEEnum; }

	private EEnum horizontalAlignmentEEnum = null;

	@Override
	public EEnum getHorizontalAlignment() { return horizontalAlignmentEEnum; }

	private EEnum verticalAlignmentEEnum = null;

	@Override
	public EEnum getVerticalAlignment() { return verticalAlignmentEEnum; }

	private EEnum borderTypeEEnum = null;

	@Override
	public EEnum getBorderType() { return borderTypeEEnum; }

	private EEnum fontCharSetEEnum = null;

	@Override
	public EEnum getFontCharSet() { return fontCharSetEEnum; }

	private EEnum typeOffsetEEnum = null;

	@Override
	public EEnum getTypeOffset() { return typeOffsetEEnum; }

	private EEnum fontUnderlineEEnum = null;

	@Override
	public EEnum getFontUnderline() { return fontUnderlineEEnum; }

	private EEnum hyperlinkTypeEEnum = null;

	@Override
	public EEnum getHyperlinkType() { return hyperlinkTypeEEnum; }

	/**
	 * Holds the Color class. Its attributes are red, green and blue, at positions 0 to 2.
	 */
	private EClass colorEClass = null;

	@Override
	public EClass getColor() { return colorEClass; }

	@Override
	public EAttribute getColor_Red() { return (EAttribute)colorEClass.getEStructuralFeatures().get(0); }

	/**
	 * Blue was the third Color attribute created, so its index is 2, even though this getter comes
	 * before getColor_Green.
	 */
	@Override
	public EAttribute getColor_Blue() { return (EAttribute)colorEClass.getEStructuralFeatures().get(2); }

	/**
	 * Holds the Hyperlink class. Its attributes are type, address and label, at positions 0 to 2.
	 */
	private EClass hyperlinkEClass = null;

	@Override
	public EClass getHyperlink() { return hyperlinkEClass; }

	@Override
	public EAttribute getHyperlink_Type() { return (EAttribute)hyperlinkEClass.getEStructuralFeatures().get(0); }

	@Override
	public EAttribute getHyperlink_Address() { return (EAttribute)hyperlinkEClass.getEStructuralFeatures().get(1); }

	@Override
	public EAttribute getHyperlink_Label() { return (EAttribute)hyperlinkEClass.getEStructuralFeatures().get(2); }

	/**
	 * Green was created second, between red and blue, so its index is 1.
	 */
	@Override
	public EAttribute getColor_Green() { return (EAttribute)colorEClass.getEStructuralFeatures().get(1); }

	@Override
	public ExcelFactory getExcelFactory() {
		// Casts the factory passed to the constructor. The cast succeeds as long as that factory
		// implements ExcelFactory.
		return (ExcelFactory)getEFactoryInstance();
	}

	/**
	 * A per-instance flag, separate from the static isInited. It keeps a direct second call from
	 * adding duplicate classes and features.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any work is done. A repeated or nested call therefore returns at
		// once, even if the first pass has not finished.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		cellEClass = createEClass(ExcelPackage.CELL);
		// From here on, the order of the create calls fixes each feature's list position. That
		// position is what the getters above index by. A new feature must be appended, or the
		// hard-coded indices must be updated to match.
		createEReference(cellEClass, ExcelPackage.CELL__ROW);
		createEAttribute(cellEClass, ExcelPackage.CELL__VALUE);
		createEReference(cellEClass, ExcelPackage.CELL__COMMENT);
		createEReference(cellEClass, ExcelPackage.CELL__STYLE);
		createEAttribute(cellEClass, ExcelPackage.CELL__TYPE);
		createEReference(cellEClass, ExcelPackage.CELL__COLUMN);
		createEAttribute(cellEClass, ExcelPackage.CELL__FORMULA);
		createEReference(cellEClass, ExcelPackage.CELL__HYPERLINK);

		// Sheet is created with its seven features: rows, name, mergedRegions, the two default
		// sizes, columns and workbook.
		sheetEClass = createEClass(ExcelPackage.SHEET);
		createEReference(sheetEClass, ExcelPackage.SHEET__ROWS);
		createEAttribute(sheetEClass, ExcelPackage.SHEET__NAME);
		createEReference(sheetEClass, ExcelPackage.SHEET__MERGED_REGIONS);
		createEAttribute(sheetEClass, ExcelPackage.SHEET__DEFAULT_ROW_HEIGHT);
		createEAttribute(sheetEClass, ExcelPackage.SHEET__DEFAULT_COLUMN_WIDTH);
		createEReference(sheetEClass, ExcelPackage.SHEET__COLUMNS);
		createEReference(sheetEClass, ExcelPackage.SHEET__WORKBOOK);

		rowEClass = createEClass(ExcelPackage.ROW);
		createEAttribute(rowEClass, ExcelPackage.ROW__ROW_INDEX);
		createEReference(rowEClass, ExcelPackage.ROW__CELLS);
		createEReference(rowEClass, ExcelPackage.ROW__SHEET);
		createEAttribute(rowEClass, ExcelPackage.ROW__HEIGHT);

		// The order body, visible, author gives the positions 0, 1 and 2 that getComment_Body,
		// getComment_Visible and getComment_Author rely on.
		commentEClass = createEClass(ExcelPackage.COMMENT);
		createEAttribute(commentEClass, ExcelPackage.COMMENT__BODY);
		createEAttribute(commentEClass, ExcelPackage.COMMENT__VISIBLE);
		createEAttribute(commentEClass, ExcelPackage.COMMENT__AUTHOR);

		// Seventeen CellStyle features. Alignment, indentation, lock, rotation, wrap, font and
		// data format take 0 to 7, the border types 8 to 11, the border colors 12 to 15 and the
		// background 16.
		cellStyleEClass = createEClass(ExcelPackage.CELL_STYLE);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__HORIZONTAL);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__VERTICAL);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__INDENTATION);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__LOCKED);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__ROTATION);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__WRAP_TEXT);
		createEReference(cellStyleEClass, ExcelPackage.CELL_STYLE__FONT);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__DATA_FORMAT);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__TOP_BORDER);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__BOTTOM_BORDER);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__RIGHT_BORDER);
		createEAttribute(cellStyleEClass, ExcelPackage.CELL_STYLE__LEFT_BORDER);
		createEReference(cellStyleEClass, ExcelPackage.CELL_STYLE__TOP_COLOR);
		createEReference(cellStyleEClass, ExcelPackage.CELL_STYLE__BOTTOM_COLOR);
		createEReference(cellStyleEClass, ExcelPackage.CELL_STYLE__RIGHT_COLOR);
		createEReference(cellStyleEClass, ExcelPackage.CELL_STYLE__LEFT_COLOR);
		// Being created last is what places background at index 16 for getCellStyle_Background.
		createEReference(cellStyleEClass, ExcelPackage.CELL_STYLE__BACKGROUND);

		cellRegionEClass = createEClass(ExcelPackage.CELL_REGION);
		createEAttribute(cellRegionEClass, ExcelPackage.CELL_REGION__FIRST_ROW);
		createEAttribute(cellRegionEClass, ExcelPackage.CELL_REGION__LAST_ROW);
		createEAttribute(cellRegionEClass, ExcelPackage.CELL_REGION__FIRST_COLUMN);
		createEAttribute(cellRegionEClass, ExcelPackage.CELL_REGION__LAST_COLUMN);
		createEReference(cellRegionEClass, ExcelPackage.CELL_REGION__FIRST_CELL);

		workbookEClass = createEClass(ExcelPackage.WORKBOOK);
		createEReference(workbookEClass, ExcelPackage.WORKBOOK__SHEETS);
		createEReference(workbookEClass, ExcelPackage.WORKBOOK__FONTS);
		createEReference(workbookEClass, ExcelPackage.WORKBOOK__CELL_STYLES);
		createEReference(workbookEClass, ExcelPackage.WORKBOOK__COLORS);

		fontEClass = createEClass(ExcelPackage.FONT);
		createEAttribute(fontEClass, ExcelPackage.FONT__NAME);
		createEAttribute(fontEClass, ExcelPackage.FONT__ITALIC);
		createEAttribute(fontEClass, ExcelPackage.FONT__BOLD);
		createEAttribute(fontEClass, ExcelPackage.FONT__STRIKEOUT);
		createEAttribute(fontEClass, ExcelPackage.FONT__UNDERLINE);
		createEAttribute(fontEClass, ExcelPackage.FONT__CHAR_SET);
		createEAttribute(fontEClass, ExcelPackage.FONT__HEIGHT);
		createEAttribute(fontEClass, ExcelPackage.FONT__TYPE_OFFSET);
		// Being created last is what gives Font.color index 8.
		createEReference(fontEClass, ExcelPackage.FONT__COLOR);

		columnEClass = createEClass(ExcelPackage.COLUMN);
		createEAttribute(columnEClass, ExcelPackage.COLUMN__COLUMN_INDEX);
		createEAttribute(columnEClass, ExcelPackage.COLUMN__WIDTH);
		createEReference(columnEClass, ExcelPackage.COLUMN__DEFAULT_STYLE);
		createEReference(columnEClass, ExcelPackage.COLUMN__CELLS);
		createEReference(columnEClass, ExcelPackage.COLUMN__SHEET);

		// The red, green and blue attributes are created in that order, matching indices 0, 1 and
		// 2.
		colorEClass = createEClass(ExcelPackage.COLOR);
		createEAttribute(colorEClass, ExcelPackage.COLOR__RED);
		createEAttribute(colorEClass, ExcelPackage.COLOR__GREEN);
		createEAttribute(colorEClass, ExcelPackage.COLOR__BLUE);

		hyperlinkEClass = createEClass(ExcelPackage.HYPERLINK);
		createEAttribute(hyperlinkEClass, ExcelPackage.HYPERLINK__TYPE);
		createEAttribute(hyperlinkEClass, ExcelPackage.HYPERLINK__ADDRESS);
		createEAttribute(hyperlinkEClass, ExcelPackage.HYPERLINK__LABEL);

		// Create enums
		cellTypeEEnum = createEEnum(ExcelPackage.CELL_TYPE);
		// The enums are only created empty here. Their instance classes, names and literals are
		// filled in later by initEEnum and addEEnumLiteral.
		horizontalAlignmentEEnum = createEEnum(ExcelPackage.HORIZONTAL_ALIGNMENT);
		verticalAlignmentEEnum = createEEnum(ExcelPackage.VERTICAL_ALIGNMENT);
		borderTypeEEnum = createEEnum(ExcelPackage.BORDER_TYPE);
		fontCharSetEEnum = createEEnum(ExcelPackage.FONT_CHAR_SET);
		typeOffsetEEnum = createEEnum(ExcelPackage.TYPE_OFFSET);
		fontUnderlineEEnum = createEEnum(ExcelPackage.FONT_UNDERLINE);
		hyperlinkTypeEEnum = createEEnum(ExcelPackage.HYPERLINK_TYPE);
	}

	/**
	 * Guards the second build phase separately from isCreated, for callers that run the two phases
	 * themselves.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// This phase looks up classes and features through the getters, so createPackageContents
		// must already have run. Otherwise the first getter call throws a NullPointerException.
		// After the enums, this method also creates the package resource under the namespace URI
		// and then adds the annotations.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("excel");
		// The name and the namespace prefix are both set to the same string. The URI set next is
		// the one used for the registry and the resource.
		setNsPrefix("excel");
		setNsURI("http://www.mdworkbench.com/excel");

		// Add supertypes to classes
		cellEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		// Every one of the eleven classes gets Ecore's EModelElement as its only supertype. Model
		// instances can therefore carry Ecore annotations, like metamodel elements do.
		sheetEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		rowEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		commentEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		cellStyleEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		cellRegionEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		workbookEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		fontEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		columnEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		colorEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		hyperlinkEClass.getESuperTypes().add(ecorePackage.getEModelElement());

		// Initialize classes and features
		initEClass(cellEClass, Cell.class, "Cell", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// In these init calls the arguments after the feature are: type, opposite, name, default
		// literal, lower bound, upper bound, owning class, then the flags. Cell.row is required
		// and single-valued (1..1), is the opposite of Row.cells, is not a containment, and is
		// marked unordered.
		initEReference(getCell_Row(), this.getRow(), this.getRow_Cells(), "row", null, 1, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getCell_Value(), ecorePackage.getEString(), "value", "", 1, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// A composite, that is containment, reference. A cell owns at most one comment, and
		// removing the cell removes the comment with it.
		initEReference(getCell_Comment(), this.getComment(), null, "comment", null, 0, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Not a containment and does resolve proxies. The style is shared rather than owned;
		// within this package, the only containment for CellStyle is Workbook.cellStyles.
		initEReference(getCell_Style(), this.getCellStyle(), null, "style", null, 0, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCell_Type(), this.getCellType(), "type", null, 0, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, volatile, derived and not changeable, with Column.cells as its opposite. The
		// column link is computed by the instance class rather than set or saved.
		initEReference(getCell_Column(), this.getColumn(), this.getColumn_Cells(), "column", null, 0, 1, Cell.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getCell_Formula(), ecorePackage.getEString(), "formula", "", 0, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCell_Hyperlink(), this.getHyperlink(), null, "hyperlink", null, 0, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sheetEClass, Sheet.class, "Sheet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. Rows are contained by the sheet, and Row.sheet is
		// the opposite side.
		initEReference(getSheet_Rows(), this.getRow(), this.getRow_Sheet(), "rows", null, 0, -1, Sheet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSheet_Name(), ecorePackage.getEString(), "name", "", 1, 1, Sheet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Merged regions are owned by the sheet and have no back reference, since the opposite
		// argument is null.
		initEReference(getSheet_MergedRegions(), this.getCellRegion(), null, "mergedRegions", null, 0, -1, Sheet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSheet_DefaultRowHeight(), ecorePackage.getEFloat(), "defaultRowHeight", null, 0, 1, Sheet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSheet_DefaultColumnWidth(), ecorePackage.getEFloat(), "defaultColumnWidth", null, 0, 1, Sheet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSheet_Columns(), this.getColumn(), this.getColumn_Sheet(), "columns", null, 0, -1, Sheet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required (1..1), non-containment back reference to the owning workbook, paired with
		// Workbook.sheets.
		initEReference(getSheet_Workbook(), this.getWorkbook(), this.getWorkbook_Sheets(), "workbook", null, 1, 1, Sheet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rowEClass, Row.class, "Row", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Declared with the default literal "-1" and marked derived and not changeable, so
		// rowIndex is computed rather than stored. The same pattern is used for
		// Column.columnIndex.
		initEAttribute(getRow_RowIndex(), ecorePackage.getEInt(), "rowIndex", "-1", 0, 1, Row.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Containment of the row's cells, paired with Cell.row. Deleting a row takes its cells
		// with it.
		initEReference(getRow_Cells(), this.getCell(), this.getCell_Row(), "cells", null, 0, -1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRow_Sheet(), this.getSheet(), this.getSheet_Rows(), "sheet", null, 1, 1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRow_Height(), ecorePackage.getEFloat(), "height", null, 0, 1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Body and author declare an empty-string default literal. Visible declares none, so the
		// default of the boolean type applies.
		initEAttribute(getComment_Body(), ecorePackage.getEString(), "body", "", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Visible(), ecorePackage.getEBoolean(), "visible", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Author(), ecorePackage.getEString(), "author", "", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cellStyleEClass, CellStyle.class, "CellStyle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCellStyle_Horizontal(), this.getHorizontalAlignment(), "horizontal", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_Vertical(), this.getVerticalAlignment(), "vertical", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_Indentation(), ecorePackage.getEInt(), "indentation", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_Locked(), ecorePackage.getEBoolean(), "locked", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_Rotation(), ecorePackage.getEInt(), "rotation", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_WrapText(), ecorePackage.getEBoolean(), "wrapText", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Points into the workbook's font list without owning the font. Proxy resolution is on, so
		// the target may be resolved lazily.
		initEReference(getCellStyle_Font(), this.getFont(), null, "font", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_DataFormat(), ecorePackage.getEString(), "dataFormat", "", 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_TopBorder(), this.getBorderType(), "topBorder", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_BottomBorder(), this.getBorderType(), "bottomBorder", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_RightBorder(), this.getBorderType(), "rightBorder", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellStyle_LeftBorder(), this.getBorderType(), "leftBorder", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four border colors and the background all reference Color without containment and
		// with proxy resolution. Within this package, colors are owned only by Workbook.colors.
		initEReference(getCellStyle_TopColor(), this.getColor(), null, "topColor", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCellStyle_BottomColor(), this.getColor(), null, "bottomColor", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCellStyle_RightColor(), this.getColor(), null, "rightColor", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCellStyle_LeftColor(), this.getColor(), null, "leftColor", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCellStyle_Background(), this.getColor(), null, "background", null, 0, 1, CellStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cellRegionEClass, CellRegion.class, "CellRegion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCellRegion_FirstRow(), ecorePackage.getEInt(), "firstRow", null, 0, 1, CellRegion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellRegion_LastRow(), ecorePackage.getEInt(), "lastRow", null, 0, 1, CellRegion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellRegion_FirstColumn(), ecorePackage.getEInt(), "firstColumn", null, 0, 1, CellRegion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCellRegion_LastColumn(), ecorePackage.getEInt(), "lastColumn", null, 0, 1, CellRegion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The region stores only numeric bounds. firstCell is derived, transient and read-only, so
		// it is computed from the model rather than saved.
		initEReference(getCellRegion_FirstCell(), this.getCell(), null, "firstCell", null, 0, 1, CellRegion.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(workbookEClass, Workbook.class, "Workbook", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWorkbook_Sheets(), this.getSheet(), this.getSheet_Workbook(), "sheets", null, 0, -1, Workbook.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Fonts, cell styles and colors are all contained here, unordered in meaning but kept as
		// ordered lists. Within this package these are the only containments for those types, so
		// shared styling objects live under the workbook.
		initEReference(getWorkbook_Fonts(), this.getFont(), null, "fonts", null, 0, -1, Workbook.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkbook_CellStyles(), this.getCellStyle(), null, "cellStyles", null, 0, -1, Workbook.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkbook_Colors(), this.getColor(), null, "colors", null, 0, -1, Workbook.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fontEClass, Font.class, "Font", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFont_Name(), ecorePackage.getEString(), "name", "", 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFont_Italic(), ecorePackage.getEBoolean(), "italic", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFont_Bold(), ecorePackage.getEBoolean(), "bold", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFont_Strikeout(), ecorePackage.getEBoolean(), "strikeout", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFont_Underline(), this.getFontUnderline(), "underline", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFont_CharSet(), this.getFontCharSet(), "charSet", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFont_Height(), ecorePackage.getEFloat(), "height", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFont_TypeOffset(), this.getTypeOffset(), "typeOffset", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Font color is a shared, proxy-resolving reference to a workbook-owned Color. It is not a
		// containment.
		initEReference(getFont_Color(), this.getColor(), null, "color", null, 0, 1, Font.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Like Row.rowIndex, a derived, read-only int with the default literal "-1".
		initEAttribute(getColumn_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", "-1", 0, 1, Column.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Width(), ecorePackage.getEFloat(), "width", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_DefaultStyle(), this.getCellStyle(), null, "defaultStyle", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The derived many side of the Cell.column pair. It is transient, volatile and
		// unchangeable, so columns do not own or store their cells.
		initEReference(getColumn_Cells(), this.getCell(), this.getCell_Column(), "cells", null, 0, -1, Column.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Required back reference to the owning sheet, paired with Sheet.columns.
		initEReference(getColumn_Sheet(), this.getSheet(), this.getSheet_Columns(), "sheet", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(colorEClass, Color.class, "Color", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The red, green and blue attributes are plain ints with no declared default literal or
		// range.
		initEAttribute(getColor_Red(), ecorePackage.getEInt(), "red", null, 0, 1, Color.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColor_Green(), ecorePackage.getEInt(), "green", null, 0, 1, Color.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColor_Blue(), ecorePackage.getEInt(), "blue", null, 0, 1, Color.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hyperlinkEClass, Hyperlink.class, "Hyperlink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Hyperlink type uses the HyperlinkType enum. Address and label are optional strings.
		initEAttribute(getHyperlink_Type(), this.getHyperlinkType(), "type", null, 0, 1, Hyperlink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHyperlink_Address(), ecorePackage.getEString(), "address", "", 0, 1, Hyperlink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHyperlink_Label(), ecorePackage.getEString(), "label", "", 0, 1, Hyperlink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(cellTypeEEnum, CellType.class, "CellType");
		// Literals are appended in call order, which fixes their order in the enum's literal list.
		// Their values and names come from the generated enum classes.
		addEEnumLiteral(cellTypeEEnum, CellType.STRING_LITERAL);
		addEEnumLiteral(cellTypeEEnum, CellType.NUMERIC_LITERAL);
		addEEnumLiteral(cellTypeEEnum, CellType.FORMULA_LITERAL);
		addEEnumLiteral(cellTypeEEnum, CellType.BOOLEAN_LITERAL);
		addEEnumLiteral(cellTypeEEnum, CellType.ERROR_LITERAL);

		initEEnum(horizontalAlignmentEEnum, HorizontalAlignment.class, "HorizontalAlignment");
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.GENERAL_LITERAL);
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.LEFT_LITERAL);
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.RIGHT_LITERAL);
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.CENTER_LITERAL);
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.FILL_LITERAL);
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.JUSTIFY_LITERAL);
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.CENTER_SELECTION_LITERAL);
		addEEnumLiteral(horizontalAlignmentEEnum, HorizontalAlignment.DISTRIBUTED_LITERAL);

		initEEnum(verticalAlignmentEEnum, VerticalAlignment.class, "VerticalAlignment");
		addEEnumLiteral(verticalAlignmentEEnum, VerticalAlignment.BOTTOM_LITERAL);
		addEEnumLiteral(verticalAlignmentEEnum, VerticalAlignment.CENTER_LITERAL);
		addEEnumLiteral(verticalAlignmentEEnum, VerticalAlignment.TOP_LITERAL);
		addEEnumLiteral(verticalAlignmentEEnum, VerticalAlignment.JUSTIFY_LITERAL);
		addEEnumLiteral(verticalAlignmentEEnum, VerticalAlignment.DISTRIBUTED_LITERAL);

		initEEnum(borderTypeEEnum, BorderType.class, "BorderType");
		addEEnumLiteral(borderTypeEEnum, BorderType.NONE_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.THIN_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.MEDIUM_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.DASHED_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.DOTTED_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.THICK_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.DOUBLE_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.HAIR_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.MEDIUM_DASHED_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.DASH_DOT_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.MEDIUM_DASH_DOT_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.DASH_DOT_DOT_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.MEDIUM_DASH_DOT_DOT_LITERAL);
		addEEnumLiteral(borderTypeEEnum, BorderType.SLANTED_DASH_DOT_LITERAL);

		initEEnum(fontCharSetEEnum, FontCharSet.class, "FontCharSet");
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.ANSI_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.DEFAULT_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.SYMBOL_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.ARABIC_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.BALTIC_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.CHINESE_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.EAST_EUROPE_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.GB_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.GREEK_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.HANGEUL_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.HEBREW_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.JOHAB_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.MAC_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.OEM_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.RUSSIAN_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.SHIFTJIS_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.THAI_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.TURKISH_LITERAL);
		addEEnumLiteral(fontCharSetEEnum, FontCharSet.VIETNAMESE_LITERAL);

		initEEnum(typeOffsetEEnum, TypeOffset.class, "TypeOffset");
		addEEnumLiteral(typeOffsetEEnum, TypeOffset.NONE_LITERAL);
		addEEnumLiteral(typeOffsetEEnum, TypeOffset.SUPER_LITERAL);
		addEEnumLiteral(typeOffsetEEnum, TypeOffset.SUB_LITERAL);

		initEEnum(fontUnderlineEEnum, FontUnderline.class, "FontUnderline");
		addEEnumLiteral(fontUnderlineEEnum, FontUnderline.NONE_LITERAL);
		addEEnumLiteral(fontUnderlineEEnum, FontUnderline.SINGLE_LITERAL);
		addEEnumLiteral(fontUnderlineEEnum, FontUnderline.DOUBLE_LITERAL);
		addEEnumLiteral(fontUnderlineEEnum, FontUnderline.SINGLE_ACCOUNTING_LITERAL);
		addEEnumLiteral(fontUnderlineEEnum, FontUnderline.DOUBLE_ACCOUNTING_LITERAL);

		initEEnum(hyperlinkTypeEEnum, HyperlinkType.class, "HyperlinkType");
		// The hyperlink type literals are added in the same way as the other enums, with four
		// entries in total.
		addEEnumLiteral(hyperlinkTypeEEnum, HyperlinkType.URL);
		addEEnumLiteral(hyperlinkTypeEEnum, HyperlinkType.DOCUMENT);
		addEEnumLiteral(hyperlinkTypeEEnum, HyperlinkType.EMAIL);
		addEEnumLiteral(hyperlinkTypeEEnum, HyperlinkType.FILE);

		// Create resource
		createResource("http://www.mdworkbench.com/excel");

		// Create annotations
		createMDWPropertiesAnnotations();
	}

	/**
	 * Adds the MDW properties annotations, giving each classifier its logical package.
	 */
	protected void createMDWPropertiesAnnotations() {
		// Annotation source used to tag each classifier with the key "logicalPackage".
		String source = "http://www.dorlenex.com/metamodels/MDWProperties";
		// The string array is read as alternating key and value entries. Here that gives one pair,
		// setting logicalPackage to the package name.
		addAnnotation
		  (cellEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (sheetEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (rowEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (commentEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (cellStyleEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		// The enums get the same annotation as the classes, so all nineteen classifiers created in
		// createPackageContents carry it.
		addAnnotation
		  (cellTypeEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (horizontalAlignmentEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (verticalAlignmentEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (borderTypeEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (cellRegionEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (workbookEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (fontEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (fontCharSetEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (typeOffsetEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (fontUnderlineEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (columnEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (colorEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		addAnnotation
		  (hyperlinkEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
		// The last annotation covers the final enum. It runs before init() freezes the package.
		addAnnotation
		  (hyperlinkTypeEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "excel"
		   });
	}

} //ExcelPackageImpl
