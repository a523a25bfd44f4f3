package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.Link;

import java.util.Iterator;
import java.util.List;

/**
 * An object that translates a {@link Link} to a DXL fragment. The fragment is appended to a DXL
 * buffer.
 */
class LinkWriter implements DXLBufferRunnable {
  private final Link link;
  private final WriterContext context;

  /**
   * Constructor.
   * @param link the link to translate.
   * @param linkModuleQualifiedName the link module qualified name.
   * @param context the writer context.
   */
  LinkWriter(Link link, String linkModuleQualifiedName, WriterContext context) {
    this.link = link;
    this.context = context;
  }

  /**
   * {@inheritDoc}
   */
  public void run(DXLBuffer buffer) {
      buffer.append("l = createLink(m, ");
      buffer.append(this.context.getApplicationAbsoluteNumber(this.link.getSource())).append(", m1, ");
      buffer.append(this.context.getApplicationAbsoluteNumber(this.link.getTarget())).appendLine(", m2);");
      // The owner and link-set checks must come first, because hasAttributes reads the owner's
      // attributes without checking for null. Attributes are written only when the owner has at
      // least one object-level attribute.
      if (link.getLinkSet() != null && link.getLinkSet().getOwner() != null && hasAttributes()) {
        // The generated DXL skips attribute setting when createLink leaves l null.
        buffer.startBlock("if (! null l)");
        writeAttributes(buffer);
        buffer.endBlock();
      }
  }

  private boolean hasAttributes() {
    boolean result = false;

    if (this.link.getLinkSet().getOwner().getAttributes().detect("existsForObjects", Boolean.TRUE) != null) {
      result = true;
    }

    return result;
  }

  private void writeAttributes(DXLBuffer buffer) {
    // Argument order must match the Link setAttrs signature: the element, then naon and oan, then
    // one value per object-level attribute in select order.
    buffer.append("setAttrs(l, naon, oan");

    List attributes = this.link.getLinkSet().getOwner().getAttributes().select("existsForObjects", Boolean.TRUE);

    for (Iterator i = attributes.iterator(); i.hasNext(); ) {
      Attribute attribute = (Attribute) i.next();

      buffer.append(", ");
      buffer.append(new InstantiatedAttributeWriter(attribute, this.link, this.context));
    }

    buffer.appendLine(");");
  }
}
