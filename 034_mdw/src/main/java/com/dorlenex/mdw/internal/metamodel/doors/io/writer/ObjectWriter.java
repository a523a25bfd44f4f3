/*
 * Writes one DOORS object as DXL, and recursively everything nested under it. Each object lives in
 * the DXL array o at the index it has in the module-wide object list, and its children receive
 * that slot's name as their parent variable. A table becomes createTable with computed column
 * widths, its rows getRow and their cells getCell, and other objects use createObject. Once the
 * object is created and not null, it is undeleted outside add mode and then given, in this order,
 * its attributes, an OLE attachment, its nested objects and its external links.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;
import com.dorlenex.mdw.metamodel.doors.ObjectKind;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.RichTextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * An object that writes a DOORS object as a DXL fragment. The object is stored in an element of
 * the DXL object array and its properties are set using the DXL <code>setAttrs</code> function.
 * Nested objects are written recursively.
 */
class ObjectWriter implements DXLBufferRunnable {
  private final com.dorlenex.mdw.metamodel.doors.Object object;
  private final String parentVariableName;
  /**
   * Holds the module's whole object list. An object's index in this list names its DXL slot, so
   * the list must contain every object that is written.
   */
  private final List allObjects;
  private final WriterContext context;

  /**
   * Constructor.
   * @param o the object to write.
   * @param parentVariableName the name of the parent variable.
   * @param allObjects all the objects included in the module.
   * @param context the writer context.
   */
  ObjectWriter(com.dorlenex.mdw.metamodel.doors.Object o, String parentVariableName, List allObjects, WriterContext context) {
    this.object = o;
    this.parentVariableName = parentVariableName;
    this.allObjects = allObjects;
    this.context = context;
  }

  /**
   * {@inheritDoc}
   */
  public void run(DXLBuffer buffer) {
    // Builds the slot name from the list index, so the fourth object gives o[3]. The nested
    // writers pass this name on as their parent.
    String idObject = new StringBuilder("o[").append(this.allObjects.indexOf(this.object)).append("]").toString();

    createObject(buffer, idObject);
    // Every later step sits inside this null check, so an object that could not be created, such
    // as an empty table set to null below, gets no attributes or children.
    buffer.startBlock(new StringBuilder("if (!null ").append(idObject).append(")").toString());

    // outside add mode, the object is undeleted first
    if (this.context.getMode() != ModeKind.ADD_LITERAL) {
      buffer.append("undelete(").append(idObject).appendLine(");");
    }

    writeAttributes(buffer, idObject);
    writeOLEObjects(buffer, idObject);
    writeNestedObjects(buffer, idObject);
    writeExternalLinks(buffer, idObject);

    buffer.endBlock();
  }

  private void createObject(DXLBuffer buffer, String idObject) {
    // A table with no rows among its nested objects, or whose rows hold no cells, is logged as an
    // error and its slot set to null instead of calling createTable.
    if (this.object.getObjectKind() == ObjectKind.TABLE_LITERAL) {
      TableDescriptor descriptor = new TableDescriptor(this.object);

      if (descriptor.getRowCount() == 0) {
        this.context.getLogger().error("A table must have at least one row");
        buffer.append(idObject).appendLine("= null;");
      } else if (descriptor.getColumnCount() == 0) {
        this.context.getLogger().error("A row must have at least one cell");
        buffer.append(idObject).appendLine("= null;");
      } else {
        buffer.append(idObject).append("= createTable(");
        buffer.append(this.parentVariableName);
        buffer.append(", ").append(descriptor.getRowCount());
        buffer.append(", ").append(descriptor.getColumnCount());
        buffer.appendLine(");");
        // Passes 640 as tableWidth, which writeWeights splits among the columns.
        descriptor.writeWeights(idObject, 640, buffer);
      }
    } else if (isRow(this.object)) {
      com.dorlenex.mdw.metamodel.doors.Object table = this.object.getNestingObject();
      // A row's position among its table's nested objects becomes the row index given to getRow.
      // The parent variable here is the table's slot, because the table writes its rows as nested
      // objects.
      int rowIndex = table.getNestedObjects().indexOf(this.object);

      buffer.append(idObject).append("= getRow(");
      buffer.append(this.parentVariableName);
      buffer.append(", ").append(rowIndex);
      buffer.appendLine(");");
    } else {
      boolean isCell = isCell(this.object);

      if (isCell) {
        com.dorlenex.mdw.metamodel.doors.Object row = this.object.getNestingObject();
        // Likewise, a cell's position in its row becomes its column index.
        int columnIndex = row.getNestedObjects().indexOf(this.object);

        buffer.append(idObject).append("= getCell(");
        buffer.append(this.parentVariableName);
        buffer.append(", ").append(columnIndex);
      } else {
        buffer.append(idObject).append("= createObject(");
        buffer.append(this.parentVariableName);
      }

      // A non-cell object with a non-zero absolute number passes that number to createObject,
      // while zero leaves the argument out.
      if (!isCell && (this.object.getAbsoluteNumber() != 0)) {
        buffer.append(", ");
        buffer.append(this.object.getAbsoluteNumber());
      }

      // An image file path is added only when images are not ignored and the object has no
      // attachments. Backslashes become forward slashes, so img\a.png is written as img/a.png.
      if (!this.context.isIgnoreImages() && !AttachmentWriter.hasAttachments(this.object)) {
        AttachmentManager.AttachedFile file = this.context.getAttachmentManager().getImageFile(this.object);

        if (file != null) {
          buffer.append(", ");
          buffer.quote(file.getFile().getPath().replace('\\', '/'));
        }
      }

      buffer.appendLine(");");
    }
  }

  /**
   * True when the object's nesting object is a table.
   */
  private boolean isRow(com.dorlenex.mdw.metamodel.doors.Object row) {
    boolean result = false;

    if ((row.getNestingObject() != null) && (row.getNestingObject().getObjectKind() == ObjectKind.TABLE_LITERAL)) {
      result = true;
    }

    return result;
  }

  /**
   * True when the nesting object is a row, that is, two levels under a table.
   */
  private boolean isCell(com.dorlenex.mdw.metamodel.doors.Object cell) {
    boolean result = false;

    if ((cell.getNestingObject() != null) && isRow(cell.getNestingObject())) {
      result = true;
    }

    return result;
  }

  private void writeAttributes(DXLBuffer buffer, String idObject) {
    // The argument order matches the setAttrs for Object that ModuleWriter generates: o, the naon
    // and oan arrays, heading, short text and text, then one value per object-level attribute in
    // naon's order.
    buffer.append("setAttrs(").append(idObject).append(", naon, oan");
    buffer.append(", ");
    buffer.escape(this.object.getObjectHeading());
    buffer.append(", ");
    buffer.escape(this.object.getObjectShortText());
    buffer.append(", ");
    buffer.escape(this.object.getObjectText());

    List attributes = this.object.getModule().getAttributes().select("existsForObjects", Boolean.TRUE);

    for (Iterator i = attributes.iterator(); i.hasNext();) {
      Attribute attribute = (Attribute) i.next();

      buffer.append(", ");
      buffer.append(new InstantiatedAttributeWriter(attribute, this.object, this.context));
    }

    buffer.appendLine(");");
  }

  private void writeExternalLinks(DXLBuffer buffer, String idObject) {
    for (Iterator i = this.object.getExternalLinks().iterator(); i.hasNext();) {
      ExternalLink el = (ExternalLink) i.next();

      buffer.append("createExternalLink(").append(idObject).append(", ");
      buffer.escape(el.getDescription()).append(", ");
      buffer.escape(el.getName()).append(", ");
      // Direction and operation are written as bare names without quotes, while description and
      // name are escaped and the path is quoted.
      buffer.append(el.getDirection().getName()).append(", ");
      buffer.append(el.getOperation().getName()).append(", ");
      buffer.quote(el.getLinkPath()).appendLine(");");
    }
  }

  private void writeNestedObjects(DXLBuffer buffer, String idObject) {
    for (Iterator i = this.object.getNestedObjects().iterator(); i.hasNext();) {
      com.dorlenex.mdw.metamodel.doors.Object child = (com.dorlenex.mdw.metamodel.doors.Object) i.next();

      // Each child is written recursively with this object's slot as its parent variable, and a
      // table's rows and cells also follow this path.
      buffer.append(new ObjectWriter(child, idObject, this.allObjects, this.context));
    }
  }

  /**
   * Writes the OLE objects.
   * @param buffer the buffer to use to write on.
   * @param idObject current DOORS object identifier.
   */
  private void writeOLEObjects(DXLBuffer buffer, String idObject) {
    // Only the first attachment found in the object text is written; having more than one only
    // logs a warning.
    if (AttachmentWriter.hasAttachments(this.object) && !this.context.isIgnoreOLEObjects()) {
      Collection<Attachment> attachments = RichTextUtils.getAttachments(this.object.getObjectText());

      if (!attachments.isEmpty()) {
        if (attachments.size() > 1) {
          this.context.getLogger().warning("Only one OLE object is written per DOORS Object");
        }

        new AttachmentWriter(idObject, attachments.iterator().next(), this.context).run(buffer);
      }
    }
  }

  /**
   * The internal table descriptor.
   */
  private static class TableDescriptor {
    private int rowCount;
    private int columnCount;
    /**
     * Holds one fraction per column of the summed column text lengths, and stays null when there
     * are no rows or no cells.
     */
    private float[] columnWeights;

    /**
     * Constructor.
     * @param table the table to describe.
     */
    TableDescriptor(com.dorlenex.mdw.metamodel.doors.Object table) {
      this.rowCount = table.getNestedObjects().size();

      if (this.rowCount == 0) {
        return;
      }

      for (int i = 0; i < this.rowCount; i++) {
        // The column count is that of the widest row, so shorter rows leave their later columns
        // empty.
        this.columnCount = Math.max(this.columnCount, table.getNestedObjects().get(i).getNestedObjects().size());
      }

      if (this.columnCount == 0) {
        return;
      }

      int[] columnTextLength = new int[this.columnCount];
      int totalLength = 0;

      for (int i = 0; i < this.columnCount; i++) {
        // For example, two columns with values 15 and 5 from getColumnAverageTextLength give a
        // total of 20 and weights of 0.75 and 0.25.
        columnTextLength[i] = getColumnAverageTextLength(table, i);
        totalLength += columnTextLength[i];
      }

      this.columnWeights = new float[this.columnCount];

      for (int i = 0; i < this.columnCount; i++) {
        this.columnWeights[i] = (float) columnTextLength[i] / totalLength;
      }
    }

    /**
     * @return the row count of this table.
     */
    int getRowCount() {
      return this.rowCount;
    }

    /**
     * @return the column count of this table.
     */
    int getColumnCount() {
      return this.columnCount;
    }

    private int getColumnAverageTextLength(com.dorlenex.mdw.metamodel.doors.Object table, int i) {
      int total = 0;

      for (Iterator j = table.getNestedObjects().iterator(); j.hasNext();) {
        com.dorlenex.mdw.metamodel.doors.Object row = (com.dorlenex.mdw.metamodel.doors.Object) j.next();

        if (row.getNestedObjects().size() > i) {
          total += getCellTextLength(row.getNestedObjects().get(i));
        }
      }

      // Sums each cell's text length over the rows that have a cell at column i, then divides by
      // the column count. Cells of 20 and 10 characters in a two-column table give 15.
      return total / this.columnCount;
    }

    private int getCellTextLength(com.dorlenex.mdw.metamodel.doors.Object cell) {
      // A cell's length is the longest of its text, heading and short text values.
      return Math.max(Math.max(cell.getObjectText().getValue().length(), cell.getObjectHeading().getValue().length()), cell.getObjectShortText().getValue().length());
    }

    /**
     * Writes the weights to the buffer.
     * @param idObject the identifier of the table object.
     * @param tableWidth the maximum table width.
     * @param buffer the buffer to write on.
     */
    void writeWeights(String idObject, int tableWidth, DXLBuffer buffer) {
      // Nothing is written for a table without columns.
      if (this.columnCount == 0) {
        return;
      }

      int[] widths = new int[this.columnCount];

      for (int i = 0; i < this.columnCount; i++) {
        // Each width is the column's share of tableWidth, but at least 120. With 640 and weights
        // 0.75 and 0.25 this gives 480 and 160, and a weight of 0.1 gives 120 rather than 64.
        widths[i] = Math.max(120, (int) (tableWidth * this.columnWeights[i]));
      }

      // The block is written on one line, for example if (!null o[0]) {int columnWidths[2] =
      // {480,160}; setColumnWidths(o[0], columnWidths); }.
      buffer.append("if (!null ").append(idObject).append(") {");
      buffer.append("int columnWidths[").append(this.columnCount).append("] = {");

      for (int i = 0; i < this.columnCount; i++) {
        if (i != 0) {
          buffer.append(',');
        }

        buffer.append(widths[i]);
      }

      buffer.append("}; setColumnWidths(").append(idObject).append(", columnWidths); ");
      buffer.appendLine('}');
    }
  }
}
