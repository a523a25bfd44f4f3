/*
 * Writes the DXL that prepares a module's attributes: first each type through TypeWriter, then the
 * attribute name arrays and attribute definitions, and last one setAttrs call carrying the
 * module-level values. The arrays declared here (oan, namn, naon) are DXL variables that later
 * setAttrs calls, such as those written for objects and links, read by name. This fragment
 * therefore has to come before those calls in the script.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.Type;

import java.util.Iterator;
import java.util.List;

/**
 * An object that defines the type descriptions and writes the attributes for a DOORS module.
 */
class ModuleAttributesWriter implements DXLBufferRunnable {
  private final Module m;
  private final WriterContext context;

  /**
   * Constructor.
   * @param m the module.
   * @param context the writer context.
   */
  ModuleAttributesWriter(Module m, WriterContext context) {
    this.m = m;
    this.context = context;
  }

  /**
   * {@inheritDoc}
   */
  public void run(DXLBuffer buffer) {
    for (Iterator i = this.m.getTypes().iterator(); i.hasNext();) {
      Type t = (Type) i.next();
      buffer.append(new TypeWriter(t, this.context));
    }

    writeAttributeDefinitions(buffer);
    writeAttributes(buffer);
  }

  private void writeAttributeDefinitions(DXLBuffer buffer) {
    // oan holds the names of the attributes the module already has, and its size comes from the
    // module's current attribute count.
    buffer.appendLine("string oan[getAttributesSize(m)];");
    buffer.appendLine("copyAttributeNames(m, oan);");
    // namn lists the module-level attribute names and naon the object-level ones, so an attribute
    // flagged for both appears in both arrays.
    writeAttributeDefinitionArray(buffer, "namn", this.m.getAttributes().select("existsForModule", Boolean.TRUE));
    writeAttributeDefinitionArray(buffer, "naon", this.m.getAttributes().select("existsForObjects", Boolean.TRUE));

    for (Iterator i = this.m.getAttributes().iterator(); i.hasNext();) {
      Attribute attribute = (Attribute) i.next();
      buffer.append(new AttributeDefinitionWriter(attribute, this.context));
    }
  }

  /**
   * Writes a sized DXL string array. For attributes A and B under the name namn, it gives string
   * namn[2] = {...} with each name escaped and the names separated by commas. An empty list gives
   * a zero-size array with empty braces.
   */
  private void writeAttributeDefinitionArray(DXLBuffer buffer, String variableName, List attributes) {
    buffer.append("string ").append(variableName).append('[');
    buffer.append(attributes.size());
    buffer.append("] = {");

    for (Iterator i = attributes.iterator(); i.hasNext();) {
      Attribute attribute = (Attribute) i.next();

      buffer.escape(attribute.getName());

      if (i.hasNext()) {
        buffer.append(", ");
      }
    }

    buffer.appendLine("};");
  }

  private void writeAttributes(DXLBuffer buffer) {
    buffer.append("setAttrs(m, namn, oan");

    // Uses the same existsForModule filter as namn, so the values follow the names in namn in the
    // same order.
    List attributes = this.m.getAttributes().select("existsForModule", Boolean.TRUE);

    for (Iterator i = attributes.iterator(); i.hasNext();) {
      Attribute attribute = (Attribute) i.next();

      buffer.append(", ");
      buffer.append(new InstantiatedAttributeWriter(attribute, this.m, this.context));
    }

    buffer.appendLine(");");
  }
}
