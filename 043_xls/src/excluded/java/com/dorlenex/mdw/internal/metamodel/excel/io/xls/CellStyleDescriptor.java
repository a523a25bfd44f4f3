/*
 * Converts a model cell style into plain POI-ready values so that two style definitions can be
 * compared and then written as one POI cell style. The constructor converts borders, alignments
 * and the data format to POI codes once. It keeps colors and a FontDescriptor as given, but drops
 * a background whose nearest palette entry is AUTOMATIC. equals and hashCode let callers compare
 * descriptors, and createCellStyle builds a new style from the stored values in the registry's
 * workbook. The nested ColorHandler chooses, for each colored part of the style, between a palette
 * index and an RGB XSSFColor.
 */
package com.dorlenex.mdw.internal.metamodel.excel.io.xls;

import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.util.ColorDescriptor;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;

/**
 * Class that describes a cell style, to be able to compare to other cell styles to check is definition is the same.
 */
class CellStyleDescriptor {

	/**
	 * One constant per colored part of a style. The concrete setColor(CellStyle, Color) picks the
	 * color form and then calls one of the two abstract setters, which each constant routes to its
	 * matching POI setter.
	 */
	private static abstract class ColorHandler {

		private static final ColorHandler FILL_FOREGROUND = new ColorHandler() {
			@Override
			void setColor(XSSFCellStyle style, XSSFColor color) {
				style.setFillForegroundColor(color);
			}

			@Override
			void setColor(CellStyle style, short index) {
				// For an HSSF style, index 0 is skipped and the new style keeps the foreground it
				// already has; XSSF styles and every other index pass through.
				if ((style instanceof HSSFCellStyle) && (index == 0)) {
					// DO NOT set the foreground of a HSSFCellStyle to 0
					return;
				}
				style.setFillForegroundColor(index);
			}
		};

		private static final ColorHandler LEFT_BORDER = new ColorHandler() {
			@Override
			void setColor(XSSFCellStyle style, XSSFColor color) {
				style.setLeftBorderColor(color);
			}

			@Override
			void setColor(CellStyle style, short index) {
				style.setLeftBorderColor(index);
			}
		};

		private static final ColorHandler RIGHT_BORDER = new ColorHandler() {
			@Override
			void setColor(XSSFCellStyle style, XSSFColor color) {
				style.setRightBorderColor(color);
			}

			@Override
			void setColor(CellStyle style, short index) {
				style.setRightBorderColor(index);
			}
		};

		private static final ColorHandler BOTTOM_BORDER = new ColorHandler() {
			@Override
			void setColor(XSSFCellStyle style, XSSFColor color) {
				style.setBottomBorderColor(color);
			}

			@Override
			void setColor(CellStyle style, short index) {
				style.setBottomBorderColor(index);
			}
		};

		private static final ColorHandler TOP_BORDER = new ColorHandler() {
			@Override
			void setColor(XSSFCellStyle style, XSSFColor color) {
				style.setTopBorderColor(color);
			}

			@Override
			void setColor(CellStyle style, short index) {
				style.setTopBorderColor(index);
			}
		};

		/**
		 * HSSF is tested before the black and white cases, so on an .xls style even pure black or
		 * white goes through the nearest-palette lookup. On other styles, (0,0,0) and
		 * (255,255,255) become the BLACK and WHITE indices, and any other RGB, such as
		 * (255,128,0), becomes an XSSFColor. That last branch casts, so a non-HSSF style must be
		 * an XSSFCellStyle.
		 */
		void setColor(CellStyle style, Color color) {
			if (color == null) {
				return;
			}
			
			// HSSF styles use the nearest indexed color
			if (style instanceof HSSFCellStyle) {
				ColorDescriptor descriptor = ColorDescriptor.getNearestIndexedColor(new ColorDescriptor(color));
				setColor(style, (short) descriptor.getIndex());
				
			} else if ((color.getRed() == 0x00) &&  (color.getGreen() == 0x00) && (color.getBlue() == 0x00)) {
				// special case: if the color is black, then use indexed color
				setColor(style, (short) ColorDescriptor.BLACK.getIndex());
				
			} else if ((color.getRed() == 0xFF) &&  (color.getGreen() == 0xFF) && (color.getBlue() == 0xFF)) {
				// special case: if the color is white, then use indexed color
				setColor(style, (short) ColorDescriptor.WHITE.getIndex());
				
			} else {
				// use a RGB color, specific to the XSSFWorkbook
				setColor((XSSFCellStyle) style, ExcelUtils.createXSSFColor(color));
			}
		}
		
		abstract void setColor(XSSFCellStyle style, XSSFColor color);
		
		abstract void setColor(CellStyle style, short index);
	}

	private final boolean locked;
	private final boolean wrapText;
	/**
	 * Not final because the constructor may leave it null: either the model has no background, or
	 * the nearest palette entry is AUTOMATIC. In both cases createCellStyle adds no fill.
	 */
	private Color background;
	private final short bottomBorder;
	private final Color bottomColor;
	private final short dataFormat;
	private final FontDescriptor fontDescriptor;
	private final short horizontal;
	private final short indentation;
	private final short leftBorder;
	private final Color leftColor;
	private final short rightBorder;
	private final Color rightColor;
	private final short rotation;
	private final short topBorder;
	private final Color topColor;
	private final short vertical;

	public CellStyleDescriptor(com.dorlenex.mdw.metamodel.excel.CellStyle mCellStyle) {

		locked = mCellStyle.isLocked();
		wrapText = mCellStyle.isWrapText();
		if (mCellStyle.getBackground() != null) {
			// check if the background is automatic background (which default to no background, set to null here)
			ColorDescriptor autoColor = ColorDescriptor.getNearestIndexedColor(new ColorDescriptor(mCellStyle.getBackground()));
			// This is an identity check against the AUTOMATIC constant. For any other nearest
			// entry, the field keeps the original RGB color, not the palette color.
			if (autoColor != ColorDescriptor.AUTOMATIC) {
				background = mCellStyle.getBackground();
			}
		}
		bottomBorder = (short) ExcelUtils.getBorderType(mCellStyle.getBottomBorder());
		bottomColor = mCellStyle.getBottomColor();
		// getBuiltinFormat returns -1 for a format string that is not built in, and that -1 is
		// stored here.
		dataFormat = (short) BuiltinFormats.getBuiltinFormat(mCellStyle.getDataFormat());
		fontDescriptor = (mCellStyle.getFont() != null) ? new FontDescriptor(mCellStyle.getFont()) : null;
		horizontal = ExcelUtils.getHorizontalAlignment(mCellStyle.getHorizontal());
		indentation = (short) mCellStyle.getIndentation();
		leftBorder = (short) ExcelUtils.getBorderType(mCellStyle.getLeftBorder());
		leftColor = mCellStyle.getLeftColor();
		rightBorder = (short) ExcelUtils.getBorderType(mCellStyle.getRightBorder());
		rightColor = mCellStyle.getRightColor();
		rotation = (short) mCellStyle.getRotation();
		topBorder = (short) ExcelUtils.getBorderType(mCellStyle.getTopBorder());
		topColor = mCellStyle.getTopColor();
		vertical = ExcelUtils.getVerticalAlignment(mCellStyle.getVertical());
	}

	/**
	 * Every field summed here is also compared by equals, so equal descriptors get equal hashes.
	 * Sums collide easily: a red (255,0,0) and a blue (0,0,255) background both add 255.
	 */
	@Override
	public int hashCode() {
		// only colors (RGB sum), indentation, alignments and borders are included in the hashcode
		return getSumRGBFromColor(this.background) + this.indentation + this.horizontal + this.vertical + this.topBorder + getSumRGBFromColor(this.topColor) + this.bottomBorder + getSumRGBFromColor(this.bottomColor) + this.leftBorder + getSumRGBFromColor(this.leftColor) + this.rightBorder + getSumRGBFromColor(this.rightColor);
	}

	private int getSumRGBFromColor(Color color) {
		if (color != null) {
			return color.getRed() + color.getGreen() + color.getBlue();
		}
		return 0;
	}

	/**
	 * Also compares lock, wrap, rotation, data format and font, which hashCode leaves out. The
	 * fonts match when both are null, or when this descriptor's font accepts the other's in
	 * equals.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof CellStyleDescriptor) {
			CellStyleDescriptor d = (CellStyleDescriptor) object;
			return (this.locked == d.locked) && (this.wrapText == d.wrapText) && (this.background == d.background) && (this.bottomBorder == d.bottomBorder) && (this.bottomColor == d.bottomColor) && (this.horizontal == d.horizontal) && (this.indentation == d.indentation) && (this.leftBorder == d.leftBorder) && (this.leftColor == d.leftColor) && (this.rightBorder == d.rightBorder) && (this.rightColor == d.rightColor) && (this.rotation == d.rotation) && (this.topBorder == d.topBorder) && (this.topColor == d.topColor) && (this.vertical == d.vertical) && (this.dataFormat == d.dataFormat) && ((this.fontDescriptor != null) ? this.fontDescriptor.equals(d.fontDescriptor) : (d.fontDescriptor == null));
		}
		return false;
	}

	/**
	 * Each call creates a new style and copies the fields onto it. ColorHandler returns early for
	 * a null color, so an unset border color keeps the new style's default.
	 */
	CellStyle createCellStyle(WorkbookResourceRegistry resourceRegistry) {
		
		CellStyle style = resourceRegistry.getWorkbook().createCellStyle();
		style.setLocked(this.locked);
		style.setWrapText(this.wrapText);
		if (this.background != null) {
			ColorHandler.FILL_FOREGROUND.setColor(style, this.background);
			// The solid pattern is what makes the foreground color show as the cell fill; it is
			// set only together with a background.
			style.setFillPattern(CellStyle.SOLID_FOREGROUND);
		}
		style.setBorderBottom(this.bottomBorder);
		ColorHandler.BOTTOM_BORDER.setColor(style, this.bottomColor);
		// Only a positive index is applied: -1 (not built in) and 0 both leave the format the new
		// style was created with.
		if (this.dataFormat > 0) {
			style.setDataFormat(this.dataFormat);
		}
		if (fontDescriptor != null) {
			// The registry supplies the Font that matches the descriptor.
			style.setFont(resourceRegistry.verifyFont(fontDescriptor));
		}
		style.setAlignment(this.horizontal);
		style.setVerticalAlignment(this.vertical);
		style.setIndention(this.indentation);
		style.setBorderLeft(this.leftBorder);
		ColorHandler.LEFT_BORDER.setColor(style, this.leftColor);
		style.setBorderRight(this.rightBorder);
		ColorHandler.RIGHT_BORDER.setColor(style, this.rightColor);
		style.setRotation(this.rotation);
		style.setBorderTop(this.topBorder);
		ColorHandler.TOP_BORDER.setColor(style, this.topColor);
		return style;
	}
}
