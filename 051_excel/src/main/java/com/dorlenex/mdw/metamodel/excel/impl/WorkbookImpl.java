package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.Workbook;
import com.dorlenex.mdw.metamodel.excel.util.ColorDescriptor;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Workbook</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.WorkbookImpl#getSheets <em>Sheets</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.WorkbookImpl#getFonts <em>Fonts</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.WorkbookImpl#getCellStyles <em>Cell Styles</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.WorkbookImpl#getColors <em>Colors</em>}</li>
 * </ul>
 *
 * @generated
 */
public class WorkbookImpl extends DefaultMDWEObject implements Workbook {
	/**
	 * The cached value of the '{@link #getSheets() <em>Sheets</em>}' model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSheets()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Sheet> sheets;

	/**
	 * The cached value of the '{@link #getFonts() <em>Fonts</em>}' model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFonts()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Font> fonts;

	/**
	 * The cached value of the '{@link #getCellStyles() <em>Cell Styles</em>}' model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCellStyles()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<CellStyle> cellStyles;

	/**
	 * The cached value of the '{@link #getColors() <em>Colors</em>}' model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColors()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Color> colors;

	protected WorkbookImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExcelPackage.Literals.WORKBOOK;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Sheet> getSheets() {
		if (sheets == null) {
			sheets = (MDWEList<Sheet>) new MDWEObjectContainmentWithInverseEList<Sheet>(Sheet.class, this, ExcelPackage.WORKBOOK__SHEETS, ExcelPackage.SHEET__WORKBOOK);
		}
		return sheets;
	}

	/**
	 * Add a new sheet in this workbook.
	 * @param name name of the sheet
	 * @return created sheet
	 */
	public Sheet addSheet(String name) {
		Sheet sheet = (Sheet) eModel().create(ExcelPackage.eINSTANCE.getSheet());
		sheet.setName(name);
		getSheets().add(sheet);
		return sheet;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Font> getFonts() {
		if (fonts == null) {
			fonts = (MDWEList<Font>) new MDWEObjectContainmentEList<Font>(Font.class, this, ExcelPackage.WORKBOOK__FONTS);
		}
		return fonts;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<CellStyle> getCellStyles() {
		if (cellStyles == null) {
			cellStyles = (MDWEList<CellStyle>) new MDWEObjectContainmentEList<CellStyle>(CellStyle.class, this, ExcelPackage.WORKBOOK__CELL_STYLES);
		}
		return cellStyles;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Color> getColors() {
		if (colors == null) {
			colors = (MDWEList<Color>) new MDWEObjectContainmentEList<Color>(Color.class, this, ExcelPackage.WORKBOOK__COLORS);
		}
		return colors;
	}

	/**
	 * Search this workbook for an already existing color, else create a new one,
	 * so that this workbook only contains needed colors. 
	 * @param colorDescriptor color description
	 * @return an existing or a new color, or null if specified descriptor is null
	 */
	public Color getColor(ColorDescriptor colorDescriptor) {
		if (colorDescriptor != null) {
			// search for an existing color with attached data
			for (Color color : getColors()) {
				if ((color.getRed() == colorDescriptor.getRed()) && (color.getBlue() == colorDescriptor.getBlue()) && (color.getGreen() == colorDescriptor.getGreen())) {
					return color;
				}
			}
			// create a new color
			Color newColor = (Color) eModel().create(ExcelPackage.eINSTANCE.getColor());
			newColor.setRed(colorDescriptor.getRed());
			newColor.setGreen(colorDescriptor.getGreen());
			newColor.setBlue(colorDescriptor.getBlue());
			getColors().add(newColor);
			return newColor;
		}
		else {
			return null;
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.WORKBOOK__SHEETS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSheets()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.WORKBOOK__SHEETS:
				return ((InternalEList<?>)getSheets()).basicRemove(otherEnd, msgs);
			case ExcelPackage.WORKBOOK__FONTS:
				return ((InternalEList<?>)getFonts()).basicRemove(otherEnd, msgs);
			case ExcelPackage.WORKBOOK__CELL_STYLES:
				return ((InternalEList<?>)getCellStyles()).basicRemove(otherEnd, msgs);
			case ExcelPackage.WORKBOOK__COLORS:
				return ((InternalEList<?>)getColors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExcelPackage.WORKBOOK__SHEETS:
				return getSheets();
			case ExcelPackage.WORKBOOK__FONTS:
				return getFonts();
			case ExcelPackage.WORKBOOK__CELL_STYLES:
				return getCellStyles();
			case ExcelPackage.WORKBOOK__COLORS:
				return getColors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExcelPackage.WORKBOOK__SHEETS:
				getSheets().clear();
				getSheets().addAll((Collection<? extends Sheet>)newValue);
				return;
			case ExcelPackage.WORKBOOK__FONTS:
				getFonts().clear();
				getFonts().addAll((Collection<? extends Font>)newValue);
				return;
			case ExcelPackage.WORKBOOK__CELL_STYLES:
				getCellStyles().clear();
				getCellStyles().addAll((Collection<? extends CellStyle>)newValue);
				return;
			case ExcelPackage.WORKBOOK__COLORS:
				getColors().clear();
				getColors().addAll((Collection<? extends Color>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExcelPackage.WORKBOOK__SHEETS:
				getSheets().clear();
				return;
			case ExcelPackage.WORKBOOK__FONTS:
				getFonts().clear();
				return;
			case ExcelPackage.WORKBOOK__CELL_STYLES:
				getCellStyles().clear();
				return;
			case ExcelPackage.WORKBOOK__COLORS:
				getColors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExcelPackage.WORKBOOK__SHEETS:
				return sheets != null && !sheets.isEmpty();
			case ExcelPackage.WORKBOOK__FONTS:
				return fonts != null && !fonts.isEmpty();
			case ExcelPackage.WORKBOOK__CELL_STYLES:
				return cellStyles != null && !cellStyles.isEmpty();
			case ExcelPackage.WORKBOOK__COLORS:
				return colors != null && !colors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //WorkbookImpl
