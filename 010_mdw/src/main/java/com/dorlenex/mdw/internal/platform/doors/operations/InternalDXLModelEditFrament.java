/*
 * Builds the DXL fragments used for module edits and, during a commit, tracks and closes the
 * modules they visit. The static openModuleNames set is the shared state.
 * createCloseModulesOperation creates it, and create() then appends a fragment that copies the
 * module names written by DXL into it. The returned close operation saves and closes those modules
 * and resets the set to null. That order is required, since create() only records names while the
 * set is non-null.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLCompositeFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class InternalDXLModelEditFrament {

  private static Set<String> openModuleNames;

  public static DXLFragment create() {
    if (openModuleNames != null) {
      return DXLCompositeFragment.create(new DXLFragment[] { createModuleEdit(), new StoreOpenModulesDXLFragment() });
    }
    else {
      return createModuleEdit();
    }
  }

  private static DXLFragment createModuleEdit() {
    DXLLibrary.XMLEncoding encoding = DXLLibrary.XMLEncoding.getInstance();
    DXLBufferFragment buffer = DXLBufferFragment.create();
    // Declares the DOORS code page of the XML encoding as a DXL constant ahead of the included
    // script.
    buffer.append("const int MODULE_EDIT_DOORS_CODEPAGE = ").append(encoding.getDoorsName()).appendLine();

    StringBuffer result = new StringBuffer();
    // The same result buffer goes to the resultFilename file-output variable and to
    // CheckResultDXLFragment, which checks it once execution completes.
    return DXLCompositeFragment.create(new DXLFragment[] {
        buffer,
        DXLVariable.FileOutput.create("resultFilename", result, "UTF-8"),
        DXLFileFragment.create(InternalDXLModelEditFrament.class.getResource("ModuleEdit.inc")),
        new CheckResultDXLFragment(result) });
  }

  static DatabaseOperation createCloseModulesOperation() {
    openModuleNames = new HashSet<String>();
    return new CloseModulesOperation();
  }

  /**
   * DXL fragment allowing to store the name of DOORS modules visited during an operation execution.
   */
  private static class StoreOpenModulesDXLFragment implements DXLFragment, DXLExecutionListener {

    private File file;

    @Override
    public void write(Writer writer) throws IOException {
      // A new temp file is created on every write, and its path is handed to DXL with backslashes
      // turned into forward slashes, so a\b.out becomes a/b.out.
      file = File.createTempFile("dxl_", ".out");
      writer.write("openModulesFilename = \"" + file.getPath().replace('\\', '/') + "\"\n");
    }

    @Override
    public void executionStarted() throws CoreException {
      // NOP
    }

    @Override
    public void executionCompleted() throws CoreException {
      // Nothing is read if the file was never written or is missing; after reading, the file is
      // deleted.
      if (file != null && file.exists()) {
        executionCompleted(file);
        file.delete();
      }
    }

    private void executionCompleted(File file) throws CoreException {
      BufferedReader reader = null;
      try {
        DXLLibrary.XMLEncoding encoding = DXLLibrary.XMLEncoding.getInstance();
        // Reads with the Java name of the same encoding whose DOORS name is declared for the
        // script, one module name per line.
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding.getJavaName()));
        String line;
        while ((line = reader.readLine()) != null) {
          // Names are trimmed and collected in a set, so a module visited several times is closed
          // once.
          openModuleNames.add(line.trim());
        }
      }
      catch (IOException e) {
        // ignore error while reading the list
        // just miss closing documents in DOORS after write operation, but DOORS does not fail
      }
      finally {
        IOUtils.closeQuietly(reader);
      }
    }
  }

  /**
   * Operation saving and closing the DOORS modules visited during the commit.
   */
  private static class CloseModulesOperation extends DatabaseOperation {

    @Override
    public void run(IProgressMonitor monitor) throws CoreException {
      // Without recorded modules there is nothing to close and no DXL is run.
      if (openModuleNames == null || openModuleNames.isEmpty()) {
        return;
      }

      DXLBufferFragment buffer = DXLBufferFragment.create();
      for (String fullName : openModuleNames) {
        // One internalSaveAndClose call per recorded name, in the set's iteration order, followed
        // by the result-success call.
        buffer.append("internalSaveAndClose(").quote(fullName).appendLine(')');
      }
      buffer.appendLine("dorlenex_setResultSuccess();");

      // Cleared before executing, so the set is reset even if execution fails, and DXL built later
      // stops recording module names.
      openModuleNames = null;
      execute(new DXLFragment[] { InternalDXLModelEditFrament.createModuleEdit(), buffer });
    }
  }

  private static class CheckResultDXLFragment implements DXLFragment, DXLExecutionListener {

    private final StringBuffer result;

    private CheckResultDXLFragment(StringBuffer result) {
      this.result = result;
    }

    @Override
    public void write(Writer writer) throws IOException {
    }

    @Override
    public void executionStarted() throws CoreException {
    }

    @Override
    public void executionCompleted() throws CoreException {
      String message = result.toString();
      // An empty result or exactly SUCCESS passes; any other text fails, so locked becomes "Failed
      // to execute the DOORS operation: locked".
      if (message.length() != 0 && !"SUCCESS".equals(message)) {
        message = "Failed to execute the DOORS operation: " + message;
        throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", message));
      }
    }
  }
}
