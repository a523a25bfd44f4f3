/*
 * Turns a list of DOORS objects into a Word table with one cell per object, grouped into rows by
 * each object's row number; the RichTextConverter passed in renders each cell's text as
 * paragraphs.
 */
package com.dorlenex.mdw.platform.doors.samples.word;

import com.dorlenex.mdw.metamodel.word.BorderKind;
import com.dorlenex.mdw.metamodel.word.Paragraph;
import com.dorlenex.mdw.metamodel.word.Table;
import com.dorlenex.mdw.metamodel.word.TableCell;
import com.dorlenex.mdw.metamodel.word.TableRow;
import com.dorlenex.mdw.metamodel.word.WordFactory;

import java.util.List;

public class TableConverter {

	private RichTextConverter converter;

	public TableConverter(RichTextConverter converter) {
		this.converter = converter;
	}

	public Table convert(List<com.dorlenex.mdw.metamodel.doors.Object> cells) {
		Table rtable = WordFactory.eINSTANCE.createTable();
		rtable.setInsideHBorderType(BorderKind.SINGLE);
		rtable.setInsideVBorderType(BorderKind.SINGLE);
		rtable.setCellMarginLeft(70);

		TableRow row = WordFactory.eINSTANCE.createTableRow();
		int currentRowNumber = 0;
		for (com.dorlenex.mdw.metamodel.doors.Object obj : cells) {
			// the row number is the second to last segment of the object number
			String[] temp = obj.getObjectNumber().split("-");
			// For "4-2-1" this yields 2; fewer than two segments or a non-numeric segment throws.
			int rowNumber = Float.valueOf(temp[temp.length - 2]).intValue();
			// Only a higher row number starts a new row, so objects must arrive ordered by row.
			if (rowNumber > currentRowNumber) {
				if (row.getCells().size() > 0) {
					// Index rowNumber minus one assumes rows numbered from 1 without gaps; the
					// size check skips the initial empty row.
					rtable.getRows().add(currentRowNumber - 1, row);
				}
				currentRowNumber = rowNumber;
				row = WordFactory.eINSTANCE.createTableRow();
			}
			addTableCell(row, obj);
		}

		// Adds the last row, which the loop never flushes; an empty list yields a table without
		// rows.
		if (row.getCells().size() > 0) {
			rtable.getRows().add(currentRowNumber - 1, row);
		}

		return rtable;
	}

	private TableCell addTableCell(TableRow row, com.dorlenex.mdw.metamodel.doors.Object richText) {
		TableCell cell = WordFactory.eINSTANCE.createTableCell();
		List<Paragraph> paragraphs = converter.convertDoorsTextToWordParagraphs(richText, null);
		cell.getBodyElements().addAll(paragraphs);
		row.getCells().add(cell);
		return cell;
	}
}
