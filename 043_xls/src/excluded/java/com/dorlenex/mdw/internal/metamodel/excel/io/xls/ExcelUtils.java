/*
 * Static helpers for POI workbooks. They open or create a workbook chosen by file extension,
 * attach hidden cell comments, build RGB colors, and translate the model's font, border, alignment
 * and hyperlink enums to POI codes and back. The model-to-POI mappers switch on the literal's
 * integer value, and the POI-to-model mappers test each known code in turn. Both kinds fall back
 * to a default for anything they do not list. Every model-to-POI mapper dereferences its argument,
 * so none of them accepts null.
 */
package com.dorlenex.mdw.internal.metamodel.excel.io.xls;

import com.dorlenex.mdw.metamodel.excel.BorderType;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.FontCharSet;
import com.dorlenex.mdw.metamodel.excel.FontUnderline;
import com.dorlenex.mdw.metamodel.excel.HorizontalAlignment;
import com.dorlenex.mdw.metamodel.excel.HyperlinkType;
import com.dorlenex.mdw.metamodel.excel.TypeOffset;
import com.dorlenex.mdw.metamodel.excel.VerticalAlignment;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.FontCharset;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtils {
	public static final short FONT_BOLD = 700;
    public static final short FONT_NOT_BOLD = 400;
    
	/**
	 * Horizontal alignment code written for the model's DISTRIBUTED value and matched when reading
	 * it back.
	 */
	public static final short ALIGNMENT_DISTRIBUTED = 7;
	
    public static final int COLUMN_WITH_UNIT = 256;

    /**
     * The .xlsx test is case-sensitive, so only a uri ending exactly in .xlsx opens as XSSF. Any
     * other name, for example data.XLSX or data.xls, is read as HSSF, so the stream's contents
     * must match the format the name selects.
     */
    public static Workbook createWorkbook(InputStream is, String uri) throws IOException {
        if (uri.endsWith(".xlsx")) {
            return new XSSFWorkbook(is);

        } else {
            return new HSSFWorkbook(is);
        }
    }

    /**
     * Uses the same extension rule as the stream variant but returns an empty workbook.
     */
    public static Workbook createWorkbook(String uri) throws IOException {
        if (uri.endsWith(".xlsx")) {
            return new XSSFWorkbook();

        } else {
            return new HSSFWorkbook();
        }
    }

    // covers the Excel 2007 specific API required to create an initialized comment
    public static Comment createComment(Cell cell) {
    	Sheet sheet = cell.getSheet();
    	// The sheet's class decides which API is used: XSSF sheets get the 2007 drawing, and every
    	// other sheet is treated as HSSF.
    	if (sheet instanceof XSSFSheet) {
    		return createComment2007((XSSFSheet) sheet, cell);    		
    	} else {
    		return createComment2003(sheet, cell);
    	}
    }
    
    private static Comment createComment2007(XSSFSheet sheet, Cell cell) {
    	XSSFDrawing patr = sheet.createDrawingPatriarch();
    	// The anchor runs from one to four columns right of the cell and down three rows. For a
    	// cell at column 2, row 5 that covers columns 3 to 6 and rows 5 to 8. The comment starts
    	// hidden.
    	Comment comment = patr.createCellComment(new XSSFClientAnchor(0, 0, 1000, 250, (short) (cell.getColumnIndex() + 1), cell.getRowIndex(), (short) (cell.getColumnIndex() + 4), cell.getRowIndex() + 3));
    	comment.setVisible(false);	
    	return comment;
    }
    
    private static Comment createComment2003(Sheet sheet, Cell cell) {
    	HSSFPatriarch patr = (HSSFPatriarch) sheet.createDrawingPatriarch();
    	// The cast requires the sheet's patriarch to be an HSSFPatriarch. The anchor is one column
    	// narrower than in the XSSF case: a cell at column 2, row 5 anchors columns 3 to 5 and
    	// rows 5 to 8.
    	Comment comment = patr.createComment(new HSSFClientAnchor(0, 0, 1000, 250, (short) (cell.getColumnIndex() + 1), cell.getRowIndex(), (short) (cell.getColumnIndex() + 3), cell.getRowIndex() + 3));
    	comment.setVisible(false);
    	return comment;
    }

    public static boolean canSetVisibility(Comment comment) {
    	// Returns false only for HSSF comments; every other comment type is reported as able to
    	// change visibility.
    	return !(comment instanceof HSSFComment);
    }

    // maps the model char set value to the POI char set value
    public static int getCharSet(FontCharSet charSet) {
    	// The model uses its own numbering rather than POI's charset codes: 0 is ANSI, 1 DEFAULT,
    	// 2 SYMBOL and so on up to 18. Any value outside 0 to 18 falls back to ANSI, the same as
    	// 0.
    	switch (charSet.getValue()) {
	    	case 0:
	    		return FontCharset.ANSI.getValue();
	    	case 1:
	    		return FontCharset.DEFAULT.getValue();
	    	case 2:
	    		return FontCharset.SYMBOL.getValue();
	    	case 3:
	    		return FontCharset.ARABIC.getValue();
	    	case 4:
	    		return FontCharset.BALTIC.getValue();
	    	case 5:
	    		return FontCharset.CHINESEBIG5.getValue();
	    	case 6:
	    		return FontCharset.EASTEUROPE.getValue();
	    	case 7:
	    		return FontCharset.GB2312.getValue();
	    	case 8:
	    		return FontCharset.GREEK.getValue();
	    	case 9:
	    		return FontCharset.HANGEUL.getValue();
	    	case 10:
	    		return FontCharset.HEBREW.getValue();
	    	case 11:
	    		return FontCharset.JOHAB.getValue();
	    	case 12:
	    		return FontCharset.MAC.getValue();
	    	case 13:
	    		return FontCharset.OEM.getValue();
	    	case 14:
	    		return FontCharset.RUSSIAN.getValue();
	    	case 15:
	    		return FontCharset.SHIFTJIS.getValue();
	    	case 16:
	    		return FontCharset.THAI.getValue();
	    	case 17:
	    		return FontCharset.TURKISH.getValue();
	    	case 18:
	    		return FontCharset.VIETNAMESE.getValue();
	    	default:
	    		return FontCharset.ANSI.getValue();
    	}
    }

    public static int getTypeOffset(TypeOffset type) {
    	// Model 1 selects superscript and 2 subscript; every other value, 0 included, means no
    	// offset.
    	switch (type.getValue()) {
	    	case 1:
	    		return Font.SS_SUPER;
	    	case 2:
	    		return Font.SS_SUB;
	    	default:
	    		return Font.SS_NONE;
    	}
    }

    public static int getUnderline(FontUnderline underline) {
    	// Model 1 to 4 select single, double and the two accounting underlines; any other value
    	// means no underline.
    	switch (underline.getValue()) {
	    	case 1:
	    		return Font.U_SINGLE;
	    	case 2:
	    		return Font.U_DOUBLE;
	    	case 3:
	    		return Font.U_SINGLE_ACCOUNTING;
	    	case 4:
	    		return Font.U_DOUBLE_ACCOUNTING;
	    	default:
	    		return Font.U_NONE;
    	}
    }
    
    // maps the model border value to the POI border code
    public static int getBorderType(BorderType type) {
    	// Model and POI numbering agree only for 1, 2, 3, 5, 6 and 8 to 13. Model 4 writes 7, and
    	// model 7 writes 4. Any other value, including 0, writes no border.
    	switch (type.getValue()) {
	    	case 1:
	    		return 1;
	    	case 2:
	    		return 2;
	    	case 3:
	    		return 3;
	    	case 4:
	    		return 7;
	    	case 5:
	    		return 5;
	    	case 6:
	    		return 6;
	    	case 7:
	    		return 4;
	    	case 8:
	    		return 8;
	    	case 9:
	    		return 9;
	    	case 10:
	    		return 10;
	    	case 11:
	    		return 11;
	    	case 12:
	    		return 12;
	    	case 13:
	    		return 13;
	    	default:
	    		return 0;
    	}
    }

    public static short getHorizontalAlignment(HorizontalAlignment alignment) {
    	// Model 1 to 6 map to the matching CellStyle constants and 7 to ALIGNMENT_DISTRIBUTED. Any
    	// other value, 0 included, gives general alignment.
    	switch (alignment.getValue()) {
	    	case 1:
	    		return CellStyle.ALIGN_LEFT;
	    	case 2:
	    		return CellStyle.ALIGN_RIGHT;
	    	case 3:
	    		return CellStyle.ALIGN_CENTER;
	    	case 4:
	    		return CellStyle.ALIGN_FILL;
	    	case 5:
	    		return CellStyle.ALIGN_JUSTIFY;
	    	case 6:
	    		return CellStyle.ALIGN_CENTER_SELECTION;
	    	case 7:
	    		return ALIGNMENT_DISTRIBUTED;
	    	default:
	    		return CellStyle.ALIGN_GENERAL;
    	}
    }

    public static short getVerticalAlignment(VerticalAlignment alignment) {
    	// Model 1 to 3 map to center, top and justify; any other value, 0 included, becomes
    	// bottom.
    	switch (alignment.getValue()) {
	    	case 1:
	    		return CellStyle.VERTICAL_CENTER;
	    	case 2:
	    		return CellStyle.VERTICAL_TOP;
	    	case 3:
	    		return CellStyle.VERTICAL_JUSTIFY;
	    	default:
	    		return CellStyle.VERTICAL_BOTTOM;
    	}
    }
    
    public static XSSFColor createXSSFColor(Color color) {
    	// Only red, green and blue are passed to java.awt.Color, which throws
    	// IllegalArgumentException for a component outside 0 to 255.
    	XSSFColor xssfColor = new XSSFColor(new java.awt.Color(color.getRed(), color.getGreen(), color.getBlue()));
    	return xssfColor;
    }

    // maps the POI border code to the model border
    public static BorderType getBorderType(short borderType) {
		// Reverses the model-to-POI border mapping, including its swap: POI 7 reads as DOTTED and
		// 4 as HAIR. Codes outside 0 to 13 read as no border.
		if (borderType == 0) {
			return BorderType.NONE_LITERAL;
		}
		if (borderType == 1) {
			return BorderType.THIN_LITERAL;
		}
		if (borderType == 2) {
			return BorderType.MEDIUM_LITERAL;
		}
		if (borderType == 3) {
			return BorderType.DASHED_LITERAL;
		}
		if (borderType == 7) {
			return BorderType.DOTTED_LITERAL;
		}
		if (borderType == 5) {
			return BorderType.THICK_LITERAL;
		}
		if (borderType == 6) {
			return BorderType.DOUBLE_LITERAL;
		}
		if (borderType == 4) {
			return BorderType.HAIR_LITERAL;
		}
		if (borderType == 8) {
			return BorderType.MEDIUM_DASHED_LITERAL;
		}
		if (borderType == 9) {
			return BorderType.DASH_DOT_LITERAL;
		}
		if (borderType == 10) {
			return BorderType.MEDIUM_DASH_DOT_LITERAL;
		}
		if (borderType == 11) {
			return BorderType.DASH_DOT_DOT_LITERAL;
		}
		if (borderType == 12) {
			return BorderType.MEDIUM_DASH_DOT_DOT_LITERAL;
		}
		if (borderType == 13) {
			return BorderType.SLANTED_DASH_DOT_LITERAL;
		}
		return BorderType.NONE_LITERAL;
    }

    public static HorizontalAlignment getHorizontalAlignment(short type) {
		// Each CellStyle constant is tested in turn, with DISTRIBUTED matched through
		// ALIGNMENT_DISTRIBUTED. Any unknown code reads as general.
		if (type == CellStyle.ALIGN_GENERAL) {
			return HorizontalAlignment.GENERAL_LITERAL;
		}
		if (type == CellStyle.ALIGN_LEFT) {
			return HorizontalAlignment.LEFT_LITERAL;
		}
		if (type == CellStyle.ALIGN_RIGHT) {
			return HorizontalAlignment.RIGHT_LITERAL;
		}
		if (type == CellStyle.ALIGN_CENTER) {
			return HorizontalAlignment.CENTER_LITERAL;
		}
		if (type == CellStyle.ALIGN_FILL) {
			return HorizontalAlignment.FILL_LITERAL;
		}
		if (type == CellStyle.ALIGN_JUSTIFY) {
			return HorizontalAlignment.JUSTIFY_LITERAL;
		}
		if (type == CellStyle.ALIGN_CENTER_SELECTION) {
			return HorizontalAlignment.CENTER_SELECTION_LITERAL;
		}
		if (type == ALIGNMENT_DISTRIBUTED) {
			return HorizontalAlignment.DISTRIBUTED_LITERAL;
		}
		return HorizontalAlignment.GENERAL_LITERAL;
    }

    public static VerticalAlignment getVerticalAlignment(short type) {
		// An unrecognized code yields TOP.
		if (type == CellStyle.VERTICAL_TOP) {
			return VerticalAlignment.TOP_LITERAL;
		}
		if (type == CellStyle.VERTICAL_CENTER) {
			return VerticalAlignment.CENTER_LITERAL;
		}
		if (type == CellStyle.VERTICAL_BOTTOM) {
			return VerticalAlignment.BOTTOM_LITERAL;
		}
		if (type == CellStyle.VERTICAL_JUSTIFY) {
			return VerticalAlignment.JUSTIFY_LITERAL;
		}
		return VerticalAlignment.TOP_LITERAL;
    }

    public static FontCharSet getFontCharSet(short type) {
		// Compares against POI's charset values one by one, mapping CHINESEBIG5 to the model's
		// CHINESE literal and GB2312 to GB. An unknown code reads as ANSI.
		if (type == FontCharset.DEFAULT.getValue()) {
			return FontCharSet.DEFAULT_LITERAL;
		}
		if (type == FontCharset.ANSI.getValue()) {
			return FontCharSet.ANSI_LITERAL;
		}
		if (type == FontCharset.ARABIC.getValue()) {
			return FontCharSet.ARABIC_LITERAL;
		}
		if (type == FontCharset.BALTIC.getValue()) {
			return FontCharSet.BALTIC_LITERAL;
		}
		if (type == FontCharset.CHINESEBIG5.getValue()) {
			return FontCharSet.CHINESE_LITERAL;
		}
		if (type == FontCharset.EASTEUROPE.getValue()) {
			return FontCharSet.EAST_EUROPE_LITERAL;
		}
		if (type == FontCharset.GB2312.getValue()) {
			return FontCharSet.GB_LITERAL;
		}
		if (type == FontCharset.GREEK.getValue()) {
			return FontCharSet.GREEK_LITERAL;
		}
		if (type == FontCharset.HANGEUL.getValue()) {
			return FontCharSet.HANGEUL_LITERAL;
		}
		if (type == FontCharset.HEBREW.getValue()) {
			return FontCharSet.HEBREW_LITERAL;
		}
		if (type == FontCharset.JOHAB.getValue()) {
			return FontCharSet.JOHAB_LITERAL;
		}
		if (type == FontCharset.MAC.getValue()) {
			return FontCharSet.MAC_LITERAL;
		}
		if (type == FontCharset.OEM.getValue()) {
			return FontCharSet.OEM_LITERAL;
		}
		if (type == FontCharset.RUSSIAN.getValue()) {
			return FontCharSet.RUSSIAN_LITERAL;
		}
		if (type == FontCharset.SHIFTJIS.getValue()) {
			return FontCharSet.SHIFTJIS_LITERAL;
		}
		if (type == FontCharset.SYMBOL.getValue()) {
			return FontCharSet.SYMBOL_LITERAL;
		}
		if (type == FontCharset.THAI.getValue()) {
			return FontCharSet.THAI_LITERAL;
		}
		if (type == FontCharset.TURKISH.getValue()) {
			return FontCharSet.TURKISH_LITERAL;
		}
		if (type == FontCharset.VIETNAMESE.getValue()) {
			return FontCharSet.VIETNAMESE_LITERAL;
		}
		return FontCharSet.ANSI_LITERAL;
    }

    public static FontUnderline getUnderline(short type) {
		// POI's FontUnderline is fully qualified because the model enum has the same simple name.
		// Unknown codes read as no underline.
		if (type == org.apache.poi.ss.usermodel.FontUnderline.NONE.getValue()) {
			return FontUnderline.NONE_LITERAL;
		}
		if (type == org.apache.poi.ss.usermodel.FontUnderline.SINGLE.getValue()) {
			return FontUnderline.SINGLE_LITERAL;
		}
		if (type == org.apache.poi.ss.usermodel.FontUnderline.DOUBLE.getValue()) {
			return FontUnderline.DOUBLE_LITERAL;
		}
		if (type == org.apache.poi.ss.usermodel.FontUnderline.SINGLE_ACCOUNTING.getValue()) {
			return FontUnderline.SINGLE_ACCOUNTING_LITERAL;
		}
		if (type == org.apache.poi.ss.usermodel.FontUnderline.DOUBLE_ACCOUNTING.getValue()) {
			return FontUnderline.DOUBLE_ACCOUNTING_LITERAL;
		}
		return FontUnderline.NONE_LITERAL;
    }

    public static TypeOffset getTypeOffset(short type) {
		// Only the three Font offset constants are recognized; any other code reads as no offset.
		if (type == Font.SS_NONE) {
			return TypeOffset.NONE_LITERAL;
		}
		if (type == Font.SS_SUPER) {
			return TypeOffset.SUPER_LITERAL;
		}
		if (type == Font.SS_SUB) {
			return TypeOffset.SUB_LITERAL;
		}
		return TypeOffset.NONE_LITERAL;
    }
    
    // maps the POI hyperlink code (1 url, 2 document, 3 email, 4 file) to the model type
    public static HyperlinkType getModelHyperlinkType(int type) {
        // Code 1 and every unlisted code, 0 included, read as URL.
        switch (type) {
        case 2:
            return HyperlinkType.DOCUMENT;
        case 3:
            return HyperlinkType.EMAIL;
        case 4:
            return HyperlinkType.FILE;
        default:
            return HyperlinkType.URL;
        }
    }
    
    public static int getExcelHyperlinkType(HyperlinkType type) {
        // Uses the same codes as getModelHyperlinkType, and the default branch also gives URL's
        // code 1. A null type throws NullPointerException from the enum switch.
        switch (type) {
        case DOCUMENT:
              return 2;
        case FILE:
              return 4;
        case EMAIL:
            return 3;
        case URL:
            return 1;
        default:
            return 1;
        }
    }
    
    public static boolean isXlsWorkbook(Workbook wb) {
        // True only for the binary HSSF workbook; XSSF and any other Workbook implementation give
        // false.
        return (wb instanceof org.apache.poi.hssf.usermodel.HSSFWorkbook);
    }

    /**
     * Private so the class, which holds only static members, cannot be instantiated.
     */
    private ExcelUtils() {
        // noop
    }
}
