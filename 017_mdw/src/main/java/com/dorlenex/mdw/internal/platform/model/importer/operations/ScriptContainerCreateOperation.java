/*
 * Generates the Java source of one script container class for a single metatype and hands it to
 * the inherited file-creation logic as a byte stream. The target file is fixed in the constructor,
 * and the class text is built only when contents are requested.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.operations.FileCreateOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

class ScriptContainerCreateOperation extends FileCreateOperation {

  /**
   * Simple name of the metatype; it is used both as the imported type and as the prefix of the
   * generated class name.
   */
  private final String metatype;
  
  public ScriptContainerCreateOperation(ImportConfiguration configuration, IFile file, String metatype) {
    super(configuration);
    setFile(file);
    this.metatype = metatype;
  }

  @Override
  protected InputStream createContents() throws CoreException, IOException {
    StringBuffer bufferContent = new StringBuffer();
    bufferContent.append("package " + getConfiguration().getMetamodelPackageName() + ".scripts;" + CR);
    bufferContent.append(CR);
    bufferContent.append("import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;" + CR);
    bufferContent.append("import " + getConfiguration().getMetamodelPackageName() + "." + metatype + ";" + CR);
    bufferContent.append(CR);
    bufferContent.append("public class " + metatype + "ScriptContainer extends ScriptContainer {" + CR);
    bufferContent.append(CR);
    bufferContent.append("\tprotected " + metatype + " self;" + CR);
    bufferContent.append(CR);
    bufferContent.append("}" + CR);
    
    return new ByteArrayInputStream(bufferContent.toString().getBytes(ResourcesPlugin.getEncoding()));
  }

}
