/*
 * Builds and tracks the temporary DXL files of one launch. A subclass writes its own files and
 * registers includes, then calls initialize, which writes the injected copy of the launched file
 * and a launcher that declares the launch variables, selects the current DOORS element and
 * includes each file in order, ending with the injected one. The executed-to-source map feeds the
 * SourceFileMapper lookups used by breakpoints and stack frames, and the logger filter that
 * rewrites temporary paths in DOORS messages. Every file created through registerTempFile is
 * deleted by dispose.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.SourceFileMapper;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The local DXL files of a launch: the copy of the launched file that DOORS executes (the injected
 * file), the files it includes, and the launcher file that DOORS runs. The launcher declares the
 * variables of the launch, makes the chosen DOORS element current, then includes the other files.
 * Every file is a temporary file, deleted by {@link #dispose()}.
 */
public abstract class LaunchFileSet implements DXLLoggerFilter, SourceFileMapper {

  private static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors.dxl"; //$NON-NLS-1$

  private final IFile workspaceFile;
  private final List<File> tempFiles = new ArrayList<File>();
  /**
   * Kept in registration order, which is the order of the launcher's include lines.
   */
  private final List<File> includeFiles = new ArrayList<File>();
  /**
   * Executed (temporary) file to source file.
   */
  private final Map<File, File> executedToSource = new LinkedHashMap<File, File>();
  /**
   * Both stay null until initialize has run.
   */
  private File injectedFile;
  private File launcherFile;

  protected LaunchFileSet(IFile workspaceFile) {
    this.workspaceFile = workspaceFile;
  }

  public IFile getWorkspaceFile() {
    return this.workspaceFile;
  }

  /**
   * Returns the file DOORS runs.
   */
  public File getLauncherFile() {
    return this.launcherFile;
  }

  /**
   * Creates the injected file and the launcher file. Called once the subclass has made its own
   * files.
   */
  protected void initialize(DoorsElement currentElement, DXLExecutionLogger logger) throws CoreException {
    String name = this.workspaceFile.getName();
    int dot = name.lastIndexOf('.');
    // "report.dxl" gives prefix "report_" and suffix ".dxl". "script" gives "script_" and ".dxl".
    // ".dxl" has its dot at 0, so it gives ".dxl_" and ".dxl".
    String prefix = (dot > 0 ? name.substring(0, dot) : name) + '_';
    String suffix = dot > 0 ? name.substring(dot) : ".dxl"; //$NON-NLS-1$
    this.injectedFile = registerTempFile(prefix, suffix);
    // The launched file's mapping is recorded as soon as its temporary name exists, so it is part
    // of the map from then on.
    addSourceMapping(getSourceLocation(), this.injectedFile);
    createInjectedFile(this.injectedFile, logger);

    this.launcherFile = registerTempFile("launcher_", ".dxl"); //$NON-NLS-1$ //$NON-NLS-2$
    DXLBufferFragment buffer = DXLBufferFragment.create();
    buffer.appendLine("pragma encoding, \"UTF-8\""); //$NON-NLS-1$
    appendLauncherContent(buffer);
    appendCurrentElement(buffer, currentElement);
    for (File include : this.includeFiles) {
      appendInclude(buffer, include);
    }
    // The injected file is included last, so everything declared or included before it is visible
    // to the launched code.
    appendInclude(buffer, this.injectedFile);
    write(buffer, this.launcherFile);
  }

  private File getSourceLocation() {
    IPath location = this.workspaceFile.getLocation();
    // A file with no local location falls back to its workspace path, so the mapping still has a
    // key.
    return location != null ? location.toFile() : new File(this.workspaceFile.getFullPath().toString());
  }

  /**
   * Writes in the injected file the code DOORS executes for the launched file.
   */
  protected abstract void createInjectedFile(File injectedFile, DXLExecutionLogger logger) throws CoreException;

  /**
   * Appends the declarations the launch needs before the DXL code runs.
   */
  protected abstract void appendLauncherContent(DXLBufferFragment buffer);

  /**
   * Makes the DOORS element chosen for the launch the current folder or module of the DXL code.
   */
  private static void appendCurrentElement(DXLBufferFragment buffer, DoorsElement element) {
    // Elements that are neither folders nor modules, including null, add no line, leaving the
    // current element as DOORS has it.
    if (element instanceof DoorsFolder) {
      buffer.append("current = folder ").escape(element.getFullName()).appendLine(); //$NON-NLS-1$
    } else if (element instanceof DoorsModule) {
      buffer.append("current = read(").escape(element.getFullName()).appendLine(", true)"); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  private static void appendInclude(DXLBufferFragment buffer, File file) {
    buffer.append("#include <").append(file.getAbsolutePath()).appendLine(">"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Declares a string variable holding the path of a file.
   */
  protected void appendFileVariable(DXLBufferFragment buffer, String name, File file) {
    buffer.append("string ").append(name).append(" = ").escape(file.getAbsolutePath()).appendLine(); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Creates a temporary file, deleted with the set.
   */
  protected File registerTempFile(String prefix, String suffix) throws CoreException {
    try {
      // File.createTempFile rejects prefixes shorter than three characters, so padding is added:
      // "a_" becomes "a____".
      File file = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, suffix); //$NON-NLS-1$
      // Every file is recorded as soon as it exists, so dispose removes it even if a later step of
      // the launch fails.
      this.tempFiles.add(file);
      return file;
    } catch (IOException e) {
      throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "Cannot create a temporary DXL file: " + e.getMessage(), e)); //$NON-NLS-1$
    }
  }

  /**
   * Adds a file that the launcher includes, before the injected file.
   */
  protected void registerIncludeFile(File file) {
    this.includeFiles.add(file);
  }

  /**
   * Records that a temporary file is executed in place of a source file.
   */
  protected void addSourceMapping(File sourceFile, File executedFile) {
    // Both sides are stored as absolute files, so lookups must normalise their argument the same
    // way before comparing.
    this.executedToSource.put(executedFile.getAbsoluteFile(), sourceFile.getAbsoluteFile());
  }

  protected static void write(DXLBufferFragment buffer, File file) throws CoreException {
    Writer writer = null;
    try {
      writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"); //$NON-NLS-1$
      buffer.write(writer);
    } catch (IOException e) {
      throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "Cannot write the DXL file " + file + ": " + e.getMessage(), e)); //$NON-NLS-1$ //$NON-NLS-2$
    } finally {
      // The writer is closed whether or not the write succeeds; a failure while closing is not
      // reported.
      IOUtils.closeQuietly(writer);
    }
  }

  // SourceFileMapper

  @Override
  public boolean isSourceFile(IFile file) {
    // A workspace file counts as a source only when some executed file maps back to it.
    return getExecutedFile(file) != null;
  }

  @Override
  public File getExecutedFile(IFile file) {
    IPath location = file.getLocation();
    // Files without a local location cannot be matched and are reported as not mapped.
    return location == null ? null : getExecutedFile(location.toFile());
  }

  @Override
  public File getExecutedFile(File file) {
    File source = file.getAbsoluteFile();
    // This is a linear search on values; when two executed files map to one source, the first
    // added wins.
    for (Map.Entry<File, File> entry : this.executedToSource.entrySet()) {
      if (entry.getValue().equals(source)) {
        return entry.getKey();
      }
    }
    return null;
  }

  /**
   * Returns the source file of an executed file, known by its path or by its name only.
   */
  @Override
  public File getSourceFile(File file) {
    File source = this.executedToSource.get(file.getAbsoluteFile());
    // If the exact path misses, for example when DOORS reports only "report_123.dxl", the first
    // entry with the same file name is used.
    if (source == null) {
      for (Map.Entry<File, File> entry : this.executedToSource.entrySet()) {
        if (entry.getKey().getName().equals(file.getName())) {
          return entry.getValue();
        }
      }
    }
    return source;
  }

  // DXLLoggerFilter

  /**
   * Replaces the paths, and names, of the executed files in a DOORS message by the paths of their
   * source files.
   */
  @Override
  public String filter(String message) {
    if (message == null) {
      return null;
    }
    String result = message;
    for (Map.Entry<File, File> entry : this.executedToSource.entrySet()) {
      // The full path is replaced before the bare name. For /tmp/report_123.dxl mapped to
      // /ws/report.dxl, the path becomes /ws/report.dxl and no "report_123.dxl" is left for the
      // name pass. Swapping the two would leave the path half rewritten.
      result = result.replace(entry.getKey().getAbsolutePath(), entry.getValue().getPath());
      result = result.replace(entry.getKey().getName(), entry.getValue().getName());
    }
    return result;
  }

  /**
   * Deletes the temporary files.
   */
  public void dispose() {
    for (File file : this.tempFiles) {
      // The result of each delete is ignored, so a file that cannot be removed stays on disk
      // without any report.
      file.delete();
    }
    // Clearing the list makes a second dispose do nothing, while the source mappings stay usable.
    this.tempFiles.clear();
  }
}
