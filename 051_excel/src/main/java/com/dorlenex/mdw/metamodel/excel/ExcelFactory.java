package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.metamodel.excel.impl.ExcelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each class of the model.
 *
 */
public interface ExcelFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	ExcelFactory eINSTANCE = ExcelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Cell</em>'.
	 */
	Cell createCell();

	/**
	 * Returns a new object of class '<em>Sheet</em>'.
	 */
	Sheet createSheet();

	/**
	 * Returns a new object of class '<em>Row</em>'.
	 */
	Row createRow();

	/**
	 * Returns a new object of class '<em>Comment</em>'.
	 */
	Comment createComment();

	/**
	 * Returns a new object of class '<em>Cell Style</em>'.
	 */
	CellStyle createCellStyle();

	/**
	 * Returns a new object of class '<em>Cell Region</em>'.
	 */
	CellRegion createCellRegion();

	/**
	 * Returns a new object of class '<em>Workbook</em>'.
	 */
	Workbook createWorkbook();

	/**
	 * Returns a new object of class '<em>Font</em>'.
	 */
	Font createFont();

	/**
	 * Returns a new object of class '<em>Column</em>'.
	 */
	Column createColumn();

	/**
	 * Returns a new object of class '<em>Color</em>'.
	 */
	Color createColor();

	/**
	 * Returns a new object of class '<em>Hyperlink</em>'.
	 */
	Hyperlink createHyperlink();

	/**
	 * Returns the package supported by this factory.
	 */
	ExcelPackage getExcelPackage();

}
