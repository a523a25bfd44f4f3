/*
 * Prepares the temporary files one DXL debug launch needs and wires them into the debugger. The
 * constructor first creates the four communication files, then copies the evaluation and server
 * resources from the plugin bundle into temporary include files, then calls initialize. If any
 * step throws CoreException, dispose removes the temp files already made. Once construction
 * succeeds, createVirtualMachine hands the request pair to a PacketFileWriter and the response
 * pair to a PacketFileReader, and appendLauncherContent writes the same paths into DXL variables.
 * Both depend on fields that are filled only during construction.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.RecursiveCodeInjector;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.RecursiveCodeInjectorContext;
import com.dorlenex.mdw.internal.platform.doors.dxl.launch.LaunchFileSet;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The local DXL files used by an DXL debug launch.
 */
public class DebugFileSet extends LaunchFileSet {

  /**
   * Each entry is resolved through ServerConfiguration, copied with an .inc suffix and registered
   * as an include file. Unlike the evaluation files, these copies are not kept in fields.
   */
  private static final String[] SERVER_SOURCE_PATHS = new String[] {
    "communication.bin",
    "debuggerInterface.bin"
  };

  /**
   * The request pair goes to PacketFileWriter and the response pair to PacketFileReader. The
   * reader does nothing until its flag file exists, and it deletes both of its files after each
   * read.
   */
  private File requestFlagFile;
  private File requestMessageFile;
  private File responseFlagFile;
  private File responseMessageFile;
  /**
   * Only debuggerFile is registered as an include file. The four evaluation files are only copied
   * and then passed by path in appendLauncherContent.
   */
  private File debuggerFile;
  private File shortEvalFile;
  private File shortEvalExpressionsFile;
  private File longEvalFile;
  private File longEvalExpressionsFile;

  /**
   * DebugFileSet constructor - creates the communication files and copies the DXL Debugger Server files
   * into temp files.
   * @param workspaceFile        workspace file to be recursively injected
   * @param currentElement       current DoorsElement
   * @param logger               DXL execution logger
   * @throws CoreException       if some files could not be created or copied
   */
  public DebugFileSet(IFile workspaceFile, DoorsElement currentElement, DXLExecutionLogger logger)
      throws CoreException {
    super(workspaceFile);
    try {
      createCommunicationFiles();
      copyEvalFiles();
      for (String element : SERVER_SOURCE_PATHS) {
        copyServerFile(element);
      }
      // Runs last, so every temp file exists before initialization starts.
      initialize(currentElement, logger);
    } catch (CoreException e) {
      //clean temp dir of any copied files in case of errors
      dispose();
      // Rethrows the original failure after cleanup so the caller still sees what went wrong.
      throw e;
    }
  }

  @Override
  protected void createInjectedFile(File injectedFile, DXLExecutionLogger logger) throws CoreException {
    // Names each injected copy after its source. For example, a file named util.inc gives prefix
    // "util_" and suffix ".inc". The mapping from source to copy is recorded so positions in the
    // temp file can be traced back.
    RecursiveCodeInjectorContext context = new RecursiveCodeInjectorContext() {
      @Override
      public File createTempFile(File file) throws CoreException {
        String path = file.getName();
        String prefix = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')) + "_";
        String suffix = path.substring(path.lastIndexOf('.'));
        File tempFile = registerTempFile(prefix, suffix);
        // map the source file to its temp copy
        addSourceMapping(file, tempFile);
        return tempFile;
      }
    };
    new RecursiveCodeInjector(context).inject(getWorkspaceFile(), injectedFile, logger);
  }

  public VirtualMachine createVirtualMachine() {
    PacketFileWriter packetWriter = new PacketFileWriter(requestFlagFile, requestMessageFile);
    PacketFileReader packegReader = new PacketFileReader(responseFlagFile, responseMessageFile);
    return new VirtualMachine(packetWriter, packegReader);
  }

  private void createCommunicationFiles() throws CoreException {
    // Each path is reserved through registerTempFile and then deleted. A flag file must start out
    // absent, because PacketFileReader treats its existence as the signal that data is ready.
    // safeDelete fails when delete returns false, so registerTempFile must leave an existing file
    // behind.
    requestFlagFile = registerTempFile("client_", ".flag");
    safeDelete(requestFlagFile);
    requestMessageFile = registerTempFile("client_", ".dbg");
    safeDelete(requestMessageFile);
    responseFlagFile = registerTempFile("server_", ".flag");
    safeDelete(responseFlagFile);
    responseMessageFile = registerTempFile("server_", ".dbg");
    safeDelete(responseMessageFile);
  }

  /**
   * A failed delete aborts the constructor, which then disposes the temp files.
   */
  private void safeDelete(File file) throws CoreException {
    if (!file.delete()) {
      String message = "Cannot delete communication file: " + file;
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", message));
    }
  }

  private void copyServerFile(String name) throws CoreException {
    File file = copyFile(ServerConfiguration.getInstance().getEntry(name), ".inc");
    registerIncludeFile(file);
  }

  private void copyEvalFiles() throws CoreException {
    debuggerFile = copyFile(ServerConfiguration.getInstance().getEntry("debugger.bin"), ".inc");
    registerIncludeFile(debuggerFile);

    shortEvalFile = copyFile(ServerConfiguration.getInstance().getEntry("shortEval.bin"), ".inc");
    shortEvalExpressionsFile = copyFile(ServerConfiguration.getInstance().getEntry("shortEvalExpressions.bin"), ".inc");
    longEvalFile = copyFile(ServerConfiguration.getInstance().getEntry("longEval.bin"), ".inc");
    longEvalExpressionsFile = copyFile(ServerConfiguration.getInstance().getEntry("longEvalExpressions.bin"), ".inc");
  }

  /**
   * The prefix comes from the last path segment without its extension. For example, a path
   * dxl/debugger.bin gives "debugger_", and the chosen suffix is added. A missing bundle entry
   * raises CoreException before any temp file is registered.
   */
  private File copyFile(String path, String suffix) throws CoreException {
    URL url = DXLActivator.getDefault().getBundle().getEntry(path);
    if (url == null) {
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", "DXL Debugger Server resource not found: " + path));
    }
    String prefix = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')) + "_";
    File file = registerTempFile(prefix, suffix);
    copyFile(url, file);
    return file;
  }

  /**
   * Both streams are closed in finally, even when the copy fails. An IOException is wrapped
   * together with the resource path.
   */
  private void copyFile(URL url, File file) throws CoreException {
    InputStream is = null;
    OutputStream os = null;
    try {
      is = url.openStream();
      os = new FileOutputStream(file);
      IOUtils.copy(is, os);
    } catch (IOException e) {
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", "Cannot create DXL Debugger Server resource: "
          + url.getPath(), e));
    } finally {
      IOUtils.closeQuietly(is);
      IOUtils.closeQuietly(os);
    }
  }

  /**
   * The IDE variables carry the request files and the DBG variables carry the response files, the
   * same pairing createVirtualMachine uses.
   */
  @Override
  protected void appendLauncherContent(DXLBufferFragment buffer) {
    appendFileVariable(buffer, "sFileFlagIDE", requestFlagFile);
    appendFileVariable(buffer, "sFileFlagDBG", responseFlagFile);
    appendFileVariable(buffer, "sFileDataIDE", requestMessageFile);
    appendFileVariable(buffer, "sFileDataDBG", responseMessageFile);

    appendFileVariable(buffer, "gs_dbg_debuggerCode", debuggerFile);
    appendFileVariable(buffer, "gs_dbg_shortEvaluationCode", shortEvalFile);
    appendFileVariable(buffer, "gs_dbg_shortEvaluationCodeExpressions", shortEvalExpressionsFile);
    appendFileVariable(buffer, "gs_dbg_longEvaluationCode", longEvalFile);
    appendFileVariable(buffer, "gs_dbg_longEvaluationCodeExpressions", longEvalExpressionsFile);
  }
}
