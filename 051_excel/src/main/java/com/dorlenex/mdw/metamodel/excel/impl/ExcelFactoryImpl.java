/*
 * Creates the objects of the Excel metamodel and converts its enumerated data types to and from
 * strings, as the EMF factory contract requires. init returns the factory held in the global
 * package registry and falls back to a fresh one. create dispatches on the classifier ID of an
 * EClass to one typed create method per class, each returning a new instance that belongs to no
 * container; createFromString and convertToString do the same for the eight enum data types. The
 * IDs come from ExcelPackage, so a class or data type added there also needs a case in these
 * switches.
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

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>: creates the objects of the Excel metamodel from
 * their EClass, and converts the enum values from and to their literals.
 */
public class ExcelFactoryImpl extends EFactoryImpl implements ExcelFactory {

	/**
	 * Returns the factory registered for the Excel namespace URI, or a new factory when none is
	 * registered.
	 */
	public static ExcelFactory init() {
		try {
			// A registered factory of another type makes the cast fail; that exception is caught
			// below like any other.
			ExcelFactory theExcelFactory = (ExcelFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.mdworkbench.com/excel");
			if (theExcelFactory != null) {
				return theExcelFactory;
			}
		}
		catch (Exception exception) {
			// Any failure is logged and not rethrown, and a new factory is returned instead; that
			// factory is not registered here.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExcelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ExcelFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classes listed here can be created; an abstract class, a data type or an
		// unknown ID reaches default and throws.
		switch (eClass.getClassifierID()) {
			case ExcelPackage.CELL: return createCell();
			case ExcelPackage.SHEET: return createSheet();
			case ExcelPackage.ROW: return createRow();
			case ExcelPackage.COMMENT: return createComment();
			case ExcelPackage.CELL_STYLE: return createCellStyle();
			case ExcelPackage.CELL_REGION: return createCellRegion();
			case ExcelPackage.WORKBOOK: return createWorkbook();
			case ExcelPackage.FONT: return createFont();
			case ExcelPackage.COLUMN: return createColumn();
			case ExcelPackage.COLOR: return createColor();
			case ExcelPackage.HYPERLINK: return createHyperlink();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		Enumerator result;
		switch (eDataType.getClassifierID()) {
			case ExcelPackage.CELL_TYPE:
				// get returns null when no enumerator matches the string; that case is turned into
				// an exception after the switch.
				result = CellType.get(initialValue);
				break;
			case ExcelPackage.HORIZONTAL_ALIGNMENT:
				result = HorizontalAlignment.get(initialValue);
				break;
			case ExcelPackage.VERTICAL_ALIGNMENT:
				result = VerticalAlignment.get(initialValue);
				break;
			case ExcelPackage.BORDER_TYPE:
				result = BorderType.get(initialValue);
				break;
			case ExcelPackage.FONT_CHAR_SET:
				result = FontCharSet.get(initialValue);
				break;
			case ExcelPackage.TYPE_OFFSET:
				result = TypeOffset.get(initialValue);
				break;
			case ExcelPackage.FONT_UNDERLINE:
				result = FontUnderline.get(initialValue);
				break;
			case ExcelPackage.HYPERLINK_TYPE:
				result = HyperlinkType.get(initialValue);
				break;
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		// A string naming no enumerator throws, giving the value and the data type, instead of
		// returning null.
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ExcelPackage.CELL_TYPE:
			case ExcelPackage.HORIZONTAL_ALIGNMENT:
			case ExcelPackage.VERTICAL_ALIGNMENT:
			case ExcelPackage.BORDER_TYPE:
			case ExcelPackage.FONT_CHAR_SET:
			case ExcelPackage.TYPE_OFFSET:
			case ExcelPackage.FONT_UNDERLINE:
			case ExcelPackage.HYPERLINK_TYPE:
				// A null value converts to null, any other value to its toString.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Cell createCell() {
		// The new object belongs to no container until the caller adds it; the same holds for
		// every create method below.
		CellImpl cell = new CellImpl();
		return cell;
	}

	public Sheet createSheet() {
		SheetImpl sheet = new SheetImpl();
		return sheet;
	}

	public Row createRow() {
		RowImpl row = new RowImpl();
		return row;
	}

	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	public CellStyle createCellStyle() {
		CellStyleImpl cellStyle = new CellStyleImpl();
		return cellStyle;
	}

	public CellRegion createCellRegion() {
		CellRegionImpl cellRegion = new CellRegionImpl();
		return cellRegion;
	}

	public Workbook createWorkbook() {
		WorkbookImpl workbook = new WorkbookImpl();
		return workbook;
	}

	public Font createFont() {
		FontImpl font = new FontImpl();
		return font;
	}

	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	public Color createColor() {
		ColorImpl color = new ColorImpl();
		return color;
	}

	public Hyperlink createHyperlink() {
		HyperlinkImpl hyperlink = new HyperlinkImpl();
		return hyperlink;
	}

	public ExcelPackage getExcelPackage() {
		// Casts the package this factory is attached to; it is null until the factory is set on a
		// package.
		return (ExcelPackage)getEPackage();
	}

} //ExcelFactoryImpl
