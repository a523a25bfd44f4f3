package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Module;

import java.util.Iterator;
import java.util.List;

/**
 * Base object in charge of generating DXL instructions for modules.
 */
abstract class ModuleWriter implements DXLBufferRunnable {
  private final TopLevelElement tle;
  private final Module module;
  private final WriterContext context;

  /**
   * Constructor.
   * @param tle the top level element wrapping the module of concern.
   * @param context the writer context.
   */
  ModuleWriter(TopLevelElement tle, WriterContext context) {
    this.tle = tle;
    this.module = (Module) tle.getItem();
    this.context = context;
  }

  /**
   * Writes the instructions to create a default root folder, when the DOORS base is the root
   * folder and the module has no parent folder.
   * @param buffer buffer to use to write on.
   * @return the root folder path prefix, or an empty string if no folder was created.
   */
  final String createRootFolder(DXLBuffer buffer) {
    String result = "";

    // a module without parent folder under the root base gets a default folder
    if ("/".equals(this.context.getDoorsBase())) {
      // This is true only when no ancestor other than "Root Folder" added a prefix to the relative
      // name.
      boolean isRoot = this.module.getName().equals(this.tle.getRelativeQualifiedName());

      if (isRoot) {
        // The caller prefixes paths with the returned "Default Folder/" so the module goes into
        // this folder.
        buffer.appendLine("createFolder(\"Default Folder\", \"\");");
        result = "Default Folder/";
      }
    }

    return result;
  }

  /**
   * Writes the instructions to delete obsolete attributes of the associated module.
   * @param buffer the buffer to use to write on.
   */
  final void deleteObsoleteAttributes(DXLBuffer buffer) {
    MDWList attributes = this.module.getAttributes();
    int size = attributes.size();

    // validNames covers every attribute of the module, both module- and object-level. Any other
    // attribute on an existing module is deleted by the generated call.
    buffer.startBlock("if (hasAttributes(m))");
    buffer.append("string validNames[");
    buffer.append(size);
    buffer.append("] = {");

    for (Iterator i = attributes.iterator(); i.hasNext();) {
      Attribute attribute = (Attribute) i.next();
      buffer.escape(attribute.getName());

      if (i.hasNext()) {
        buffer.append(", ");
      }
    }

    buffer.appendLine("};");

    buffer.appendLine("deleteObsoleteAttributes(m, validNames);");
    buffer.endBlock();
  }

  /**
   * Writes the instructions corresponding to the definition of attributes.
   * @param buffer the buffer to use to write on.
   */
  final void writeSetAttributesDefinition(DXLBuffer buffer) {
    // One setAttrs overload is generated per element type. A module that is not formal gets the
    // Link form, which is the one LinkWriter calls with l.
    writeSetAttributesDefinition(buffer, "Module", this.module.getAttributes().select("existsForModule", Boolean.TRUE));

    if (this.module instanceof FormalModule) {
      writeSetAttributesDefinition(buffer, "Object", this.module.getAttributes().select("existsForObjects", Boolean.TRUE));
    } else {
      writeSetAttributesDefinition(buffer, "Link", this.module.getAttributes().select("existsForObjects", Boolean.TRUE));
    }
  }

  private void writeSetAttributesDefinition(DXLBuffer buffer, String elementType, List attributes) {
    buffer.append("void setAttrs(").append(elementType);
    buffer.append(" o, string names[], string oan[]");

    // Only the Object form takes heading, short text and text, matching ObjectWriter, which passes
    // those three before the attribute values.
    if (elementType.equals("Object")) {
      buffer.append(", string heading, string shortText, string text");
    }

    for (int i = 0; i < attributes.size(); i++) {
      Attribute attribute = (Attribute) attributes.get(i);

      buffer.append(", ");

      // Integer maps to int and real to real. Every other base type, dates included, is passed as
      // a string; dates are converted below with parseDate.
      if (attribute.getType().getBaseType() == BaseTypeKind.INTEGER_LITERAL) {
        buffer.append("int");
      } else if (attribute.getType().getBaseType() == BaseTypeKind.REAL_LITERAL) {
        buffer.append("real");
      } else {
        buffer.append("string");
      }

      buffer.append(" a").append(i);
    }

    buffer.appendLine(") {");

    if (elementType.equals("Object")) {
      buffer.appendLine("setStringAttr(o, \"Object Heading\", heading);");
      buffer.appendLine("setStringAttr(o, \"Object Short Text\", shortText);");
      buffer.appendLine("setObjectText(o, text);");
    }

    for (int i = 0; i < attributes.size(); i++) {
      Attribute attribute = (Attribute) attributes.get(i);

      // An attribute is assigned only when oan is null or does not list its name. Values of
      // attributes that existed before the run are left as they are.
      buffer.startBlock(new StringBuilder("if (null oan || !contains(oan, names[").append(i).append("]))").toString());

      BaseTypeKind type = attribute.getType().getBaseType();

      if (type == BaseTypeKind.DATE_LITERAL) {
        buffer.append("o.names[").append(i).append("] = parseDate(a").append(i).appendLine(");");
      } else if ((type == BaseTypeKind.STRING_LITERAL) || (type == BaseTypeKind.TEXT_LITERAL)) {
        buffer.append("setStringAttr(o, names[").append(i).append("], a").append(i).appendLine(");");
      } else {
        buffer.append("o.names[").append(i).append("] = a").append(i).appendLine(';');
      }

      buffer.endBlock();
    }

    buffer.appendLine("}");
  }
}
