package com.dorlenex.mdw.rhapsody.api.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.RhapsodyAppServer;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * This class allows to use a set of commons Rhapsody API utils method<br>
 * It also provides constants on Rhapsody
 */
public class RhapsodyUtils implements IRhapsodyConstants {

  /**
   * Rhapsody's toolset System Designer
   */
  private static final String RHPTOOLSET_SYSTEM_DESIGNER = "system_designer";
  /**
   * Rhapsody's toolset System Architect
   */
  private static final String RHPTOOLSET_SYSTEM_ARCHITECT = "system_architect";
  /**
   * Rhapsody's toolset Development Edition
   */
  private static final String RHPTOOLSET_DEV_ED = "dev_ed";

  /**
   * Rhapsody's language Ada
   */
  public static final String RHPLANG_ADA = "ada";
  /**
   * Rhapsody's language C
   */
  public static final String RHPLANG_C = "c";
  /**
   * Rhapsody's language C++
   */
  public static final String RHPLANG_CPP = "cpp";
  /**
   * Rhapsody's language Java
   */
  public static final String RHPLANG_JAVA = "java";
  /**
   * Rhapsody's language System
   */
  public static final String RHPLANG_SYSTEM = "system";

  /**
   * Pattern "#0.00" always prints at least one integer digit and exactly two decimals, for example
   * 0.5 becomes "0.50".
   */
  private static NumberFormat formatter = new DecimalFormat("#0.00");

  /**
   * Get the elapsed time in a readable message
   * 
   * @param startTimestamp
   *          The start timestamp, in milliseconds
   * @param endTimestamp
   *          The end timestamp, in milliseconds
   * @return The elapsed time in a readable message in hours, minutes, seconds or milliseconds
   */
  public static String elapsedTime(long startTimestamp, long endTimestamp) {
    String result = "";
    long elapsedTime = endTimestamp - startTimestamp;
    // Thresholds pick the largest unit reached. For example, 5400000 ms gives "1.50 h", 90000 ms
    // gives "1.50 min", 1500 ms gives "1.50 s" and 250 ms gives "250.00 ms". A negative difference
    // falls through to milliseconds.
    if (elapsedTime >= 60 * 60 * 1000) {
      result = formatter.format(elapsedTime / 3600000D) + " h";
    } else if (elapsedTime >= 60 * 1000) {
      result = formatter.format(elapsedTime / 60000D) + " min";
    } else if (elapsedTime >= 1000) {
      result = formatter.format(elapsedTime / 1000D) + " s";
    } else {
      result = formatter.format(elapsedTime) + " ms";
    }
    return result;
  }

  /**
   * Checks if a String only contains basic latin characters.<br>
   * The most typical special letters like 'é', 'à', 'è',... are not belongs to the basic latin charactes.
   * 
   * @return true if the String only contains the basic latin caracters, else false
   */
  public static boolean isBasicLatin(String string) {
    // loop on every character
    int codepointlength = string.codePointCount(0, string.length());
    // i counts code points while index advances in chars, so a surrogate pair is read as one
    // character. An empty string returns true.
    int index = 0;
    for (int i = 0; i < codepointlength; i++) {
      int codeChar = string.codePointAt(index);
      index += Character.charCount(codeChar);
      if (Character.UnicodeBlock.of(codeChar) != Character.UnicodeBlock.BASIC_LATIN) {
        return false;
      }
    }
    return true;
  }

  /**
   * Converts a RTF string to an Unicode decoded string
   * 
   * @param string
   *          String to convert
   * @return The converted string
   * @throws IOException
   *           Throw if an input/output error occurs.
   * @throws BadLocationException
   *           Throw if the specified position is invalid.
   */
  public static String RTFStringToUnicodeString(String string) throws IOException, BadLocationException {
    String result = FixRTF.fixRTF(string);
    result.replaceAll("\\\\n", "");
    result.replaceAll("\\\\r\\\\n", "");
    RTFEditorKit rtfKit = new RTFEditorKit();
    Document doc = rtfKit.createDefaultDocument();
    rtfKit.read(new StringReader(result), doc, 0);
    // The document holds plain text only. The RTF control words were consumed by the reader.
    result = doc.getText(0, doc.getLength());
    // Line feeds produced by the RTF reader are stripped, joining paragraphs into one line.
    result = result.replaceAll("\\n", "");
    result = result.replaceAll("\\r\\n", "");

    return result;
  }

  /**
   * Convenience method to do a Thread.sleep
   * 
   * @param millis
   *          time to sleep
   * @exception InterruptedException
   *              Throw InterruptedException from Thread.sleep()
   */
  public static void sleep(long millis) throws InterruptedException {
    Thread.sleep(millis);
  }

  /**
   * Converts a string which contains some special unicode characters to a pure unicode latin string.<br>
   * special characters will be encoded as 'u' followed by their hexadecimal code point, like this : "é" will be showed like "ue9"
   */
  public static String UnicodeStringToLatinString(String string) {
    StringBuilder returnString = new StringBuilder();
    int codepointlength = string.codePointCount(0, string.length());
    int index = 0;
    // Iterates by code point, so a supplementary character such as U+1F600 becomes the single
    // token "u1f600" rather than two surrogate halves.
    for (int i = 0; i < codepointlength; i++) {
      int codeChar = string.codePointAt(index);
      index += Character.charCount(codeChar);
      if (Character.UnicodeBlock.of(codeChar) != Character.UnicodeBlock.BASIC_LATIN) {
        // For example, 'é' (U+00E9) is written as "ue9", with no padding and lower-case hex.
        returnString.append("u" + Integer.toHexString(codeChar));
      } else {
        returnString.append(Character.toChars(codeChar));
      }
    }

    return returnString.toString();
  }

  /**
   * Converts an Unicode decoded string to RTF string
   * 
   * @param string
   *          String to convert
   * @return The converted string
   * @throws IOException
   *           Throw if an input/output error occurs.
   * @throws BadLocationException
   *           Throw if the specified position is invalid.
   */
  public static String UnicodeStringToRTFString(String string) throws IOException, BadLocationException {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // StyledEditorKit reads the input as plain text, so the RTF written below carries no styling
    // from the input.
    DefaultEditorKit editorKit = new StyledEditorKit();
    Document doc = editorKit.createDefaultDocument();
    editorKit.read(new StringReader(string), doc, 0);
    RTFEditorKit rtfKit = new RTFEditorKit();
    // Writes from offset 0 to the end position, covering the whole document. toString decodes the
    // bytes with the platform default charset.
    rtfKit.write(output, doc, 0, doc.getEndPosition().getOffset());
    return output.toString();
  }

  /**
   * Converts a HTML string to a RTF string
   */
  public static String HTMLStringToRTFString(String string) throws IOException, BadLocationException {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    HTMLEditorKit editorKit = new HTMLEditorKit();
    Document doc = editorKit.createDefaultDocument();
    // The HTML is parsed into a styled document, and that document's text and attributes are then
    // written out as RTF.
    editorKit.read(new StringReader(string), doc, 0);
    RTFEditorKit rtfKit = new RTFEditorKit();
    rtfKit.write(output, doc, 0, doc.getEndPosition().getOffset());
    return output.toString();
  }

  /**
   * Milliseconds to wait between attempts to reach a newly launched application.
   */
  private final long STOP_DELAY = 5000;
  private final MDWorkbench workbench;

  /**
   * @param workbench
   *          the workbench associated with this instance
   */
  public RhapsodyUtils(MDWorkbench workbench) {
    this.workbench = workbench;
  }

  /**
   * Creates an instance with no workbench associated.
   */
  public RhapsodyUtils() {
    this(null);
  }

  /**
   * Quits the running Rhapsody application, if any, and creates a new one
   * 
   * @return the Rhapsody application servant
   */
  public IRPApplication getNewRhapsodyApplication() {
    IRPApplication rhpApp = null;
    try {
      try {
        // try to get the running rhapsody application
        rhpApp = RhapsodyAppServer.getActiveRhapsodyApplication();
        // Any running application is quit first, so the created application is the only one the
        // server hands back.
        if (rhpApp != null) {
          rhpApp.quit();
        }
        rhpApp = RhapsodyAppServer.createRhapsodyApplication();
      } catch (RhapsodyRuntimeException rre) {
        // no running application could be reached, create a new one
        rhpApp = RhapsodyAppServer.createRhapsodyApplication();
      }
    } catch (UnsatisfiedLinkError ule) {
      getWorkbench().getConfiguration().getLogger().error("Add this to the VM arguments:\n -Djava.library.path=\"<rhapsodyInstallDir>" + File.separator + "Share" + File.separator + "JavaApi" + "\"");
    }

    return rhpApp;
  }

  /**
   * Null when built with the no-argument constructor. Methods that log or read models need a
   * workbench.
   */
  protected MDWorkbench getWorkbench() {
    return workbench;
  }

  /**
   * Close and restart the rhapsody application.
   * 
   * @param saveActiveProject
   *          Active project will be saved before restarting the application
   * @param reopenActiveProject
   *          Active project will be reopened in the restarting application if sets to true
   * @param timeout
   *          The timeout in seconds before the application considers the launch failed
   * @return The new restarted Rhapsody process if the restart is successful
   * @throws CoreException
   *           Throws if some errors occur during re-launch.
   */
  public Process restartRhapsody(boolean saveActiveProject, boolean reopenActiveProject, int timeout) throws CoreException {

    // Closing and waiting rely on the machine-wide count of rhapsody.exe processes. With two
    // instances, the count would never drop to zero after closing one, so restart is refused.
    if (!isRunningMultipleRhapsody()) {
      try {
        // get information on active project in rhapsody
        File projectFile = getActiveProjectFile();
        String executableFolder = getExecutableFolder();
        String toolset = getToolSet();
        String rhpLang = getLanguage();
        boolean isHiddenUI = isHiddenUI();

        // checks Rhapsody installation path
        if (StringUtils.isEmpty(System.getProperty("rhapsody.install.dir"))) {
          if (StringUtils.isEmpty(executableFolder)) {
            throw new CoreException("Cannot restart Rhapsody. Rhapsody installation path is missing.");
          } else {
            System.setProperty("rhapsody.install.dir", executableFolder);
          }
        }

        // Check if active project is known
        if (!((projectFile == null || !projectFile.exists()) && reopenActiveProject)) {
          try {
            // saves the current active project and close previous Rhapsody application
            closeRhapsody(saveActiveProject);
          } catch (CoreException e1) {
            String message = "An error occure while closing Rhapsody, Rhapsody will not restart.";
            throw new CoreException(message, e1);
          }
          // checks Rhapsody application is closed
          int timer = 0;
          // Polls once per second while any rhapsody.exe is alive. The counter measures seconds of
          // sleep, so a timeout of 10 gives up after the 11th sleep, about 11 s.
          while (true) {
            if (!isRunningRhapsody()) {
              // Relaunch Rhapsody at the same active project
              try {
                // relaunch Rhapsody
                if (projectFile != null) {
                  return launchRhapsodyApplication(rhpLang, projectFile.getAbsolutePath(), toolset, isHiddenUI);
                } else {
                  return launchRhapsodyApplication(rhpLang, "", toolset, isHiddenUI);
                }
              } catch (UnsatisfiedLinkError | IOException | InterruptedException e) {
                throw new CoreException("An error occured while restarting Rhapsody.", e);
              }
            }
            // Wait 1 second before trying to check now
            Thread.sleep(1000);
            timer++;
            // The timeout is exceeded...
            if (timer > timeout) {
              // the Rhapsody application did not close in time
              String message = "The project has been saved but restarting Rhapsody has failed.";
              throw new CoreException(message);
            }
          }
        } else {
          throw new CoreException("Cannot restart Rhapsody with current active project, active project path is missing");
        }
      } catch (CoreException | InterruptedException e) {
        String message = "Rhapsody can't be restarted. See generated logs for more details.";
        throw new CoreException(message, e);
      }
    } else {
      throw new CoreException("Cannor restart RHapsody. Multiple instances of Rhapsody are running.");
    }

  }

  /**
   * Launches a Rhapsody application<br>
   * <br>
   * The Rhapsody project will be opened, with the given language and toolset.<br>
   * An unknown toolset name falls back to Development Edition
   * 
   * @param rhpLang
   *          The Rhapsody language ({@link #RHPLANG_CPP},{@link #RHPLANG_C} or {@link #RHPLANG_JAVA}...)
   * @param rhpProjectName
   *          The Rhapsody project name with absolute path if possible
   * @param toolset
   *          The name of the toolset used in Rhapsody
   * @param hiddenui
   *          Start Rhapsody in hidden mode
   * @throws IOException
   *           Throw if something is wrong with giving parameters.
   * @throws UnsatisfiedLinkError
   *           Throw if rhapsody install directory is missing.
   * @throws CoreException
   *           Throw if a Rhapsody application is already running.
   */
  public Process launchRhapsodyApplication(String rhpLang, String rhpProjectName, String toolset, boolean hiddenui) throws CoreException, UnsatisfiedLinkError, IOException, InterruptedException {
    Process process = null;
    try {
      // A missing install directory is raised as UnsatisfiedLinkError on purpose, so it reaches
      // the same catch as a missing native library and logs the same VM-argument guidance.
      if (System.getProperty("rhapsody.install.dir") == null) {
        throw new UnsatisfiedLinkError();
      }
      IRPApplication rhpApp = null;
      // An exception here means no application could be reached, which is treated like a null
      // result: a new one is launched.
      try {
        // try to get the running rhapsody application
        rhpApp = RhapsodyAppServer.getActiveRhapsodyApplication();
      } catch (RhapsodyRuntimeException e) {
      }
      if (rhpApp == null) {
        // launch the rhapsody application with given rhapsody project at the given language
        String rhpCmd = System.getProperty("rhapsody.install.dir") + File.separator + "rhapsody.exe";
        if (hiddenui) {
          rhpCmd += " -hiddenui";
        }
        // language can be C++, C, Java or Ada
        if (RhapsodyUtils.RHPLANG_CPP.equalsIgnoreCase(rhpLang) || RhapsodyUtils.RHPLANG_C.equalsIgnoreCase(rhpLang) || RhapsodyUtils.RHPLANG_JAVA.equalsIgnoreCase(rhpLang)
            || RhapsodyUtils.RHPLANG_ADA.equalsIgnoreCase(rhpLang)) {
          rhpCmd += " -lang=" + rhpLang;
        }
        if (!StringUtils.isEmpty(toolset)) {
          // This switch is case-sensitive. It accepts both the command-line names and the display
          // names, and anything else becomes dev_ed. A null or empty toolset adds no flag at all.
          switch (toolset) {
            case RHPTOOLSET_DEV_ED:
            case RHPTOOLSET_SYSTEM_ARCHITECT:
            case RHPTOOLSET_SYSTEM_DESIGNER:
              rhpCmd += " -" + toolset;
              break;
            case "Development Edition":
              rhpCmd += " -" + RHPTOOLSET_DEV_ED;
              break;
            case "System Architect":
              rhpCmd += " -" + RHPTOOLSET_SYSTEM_ARCHITECT;
              break;
            case "System Designer":
              rhpCmd += " -" + RHPTOOLSET_SYSTEM_DESIGNER;
              break;
            default:
              rhpCmd += " -" + RHPTOOLSET_DEV_ED;
              break;
          }
        }
        if (rhpProjectName != null && !"".equals(rhpProjectName)) {
          rhpCmd += " -cmd=open \"" + rhpProjectName + "\"";
        }
        process = Runtime.getRuntime().exec(rhpCmd);
        // Keeps polling until the new application answers, waiting up to STOP_DELAY ms between
        // attempts, and stops if the launched process exits first.
        while (rhpApp == null) {
          // try to get the rhapsody application with given rhapsody project
          try {
            rhpApp = RhapsodyAppServer.getActiveRhapsodyApplication();
          } catch (RhapsodyRuntimeException rre) {
          }
          if (rhpApp == null && process.waitFor(STOP_DELAY, TimeUnit.MILLISECONDS)) {
            throw new CoreException("The launched Rhapsody application exited before it could be reached.");
          }
        }

      } else {
        // Launch refuses to start a second instance when one is already reachable. This keeps
        // getActiveRhapsodyApplication bound to the launched process.
        String errorMessage = "A Rhapsody application is already running, close it before re-launching.";
        getWorkbench().getConfiguration().getLogger().error(errorMessage);
        throw new CoreException(errorMessage);
      }
    } catch (UnsatisfiedLinkError ule) {
      String errorMessage = "Add this to the VM arguments:\n -Drhapsody.install.dir=\"<rhapsodyInstallDir>\" -Djava.library.path=\"<rhapsodyInstallDir>" + File.separator + "Share" + File.separator + "JavaApi" + "\"" + "\nWhere <rhapsodyInstallDir> is the path to the"
          + " installation directory of Rhapsody application" + " on your machine.";
      getWorkbench().getConfiguration().getLogger().error(errorMessage);
      throw new UnsatisfiedLinkError(errorMessage);
    }
    return process;
  }

  /**
   * Counts the running rhapsody.exe processes
   * 
   * CMD Equivalent: tasklist /nh /fi "Imagename eq rhapsody.exe"
   * 
   * @return The number of processes
   */
  private static long getNumberOfRunningRHapsodyProcesses() {
    String findProcess = "rhapsody.exe";
    String filenameFilter = "/nh /fi \"Imagename eq " + findProcess + "\"";
    // Relies on the windir environment variable, so this only works on Windows. The /nh switch
    // drops the header, leaving only rows that can name the executable.
    String tasksCmd = System.getenv("windir") + "/system32/" + "tasklist.exe " + filenameFilter;

    try {
      Process p = Runtime.getRuntime().exec(tasksCmd);
      BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
      String line = null;
      ArrayList<String> procs = new ArrayList<String>();

      while ((line = input.readLine()) != null) {
        procs.add(line);
      }

      input.close();

      // Count rows naming the Rhapsody executable
      return procs.stream().filter(row -> row.indexOf(findProcess) > -1).count();
    } catch (IOException e) {
      // A failure to run tasklist counts as zero processes, so callers treat Rhapsody as not
      // running.
      return (long)0.0;
    }
  }

  /**
   * Checks if Rhapsody processes are alive
   */
  private static boolean isRunningRhapsody() {
    if (getNumberOfRunningRHapsodyProcesses() > 0) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Checks if more than one Rhapsody process is alive
   */
  private static boolean isRunningMultipleRhapsody() {
    if (getNumberOfRunningRHapsodyProcesses() > 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Launches a Rhapsody application<br>
   * <br>
   * The Rhapsody project will be opened, with the given language.<br>
   * The Rhapsody application will be launched in hidden mode
   * 
   * @param rhpLang
   *          The Rhapsody language ({@link #RHPLANG_CPP},{@link #RHPLANG_C} or {@link #RHPLANG_JAVA}...)
   * @param rhpProjectName
   *          The Rhapsody project name
   */
  public Process launchRhapsodyApplication(String rhpLang, String rhpProjectName) throws CoreException, UnsatisfiedLinkError, IOException, InterruptedException {
    // hidden mode by default
    return launchRhapsodyApplication(rhpLang, rhpProjectName, true);
  }

  /**
   * Launches a Rhapsody application<br>
   * <br>
   * The Rhapsody project will be opened, with the given language.<br>
   * No toolset is passed to Rhapsody
   * 
   * @param rhpLang
   *          The Rhapsody language ({@link #RHPLANG_CPP},{@link #RHPLANG_C} or {@link #RHPLANG_JAVA}...)
   * @param rhpProjectName
   *          The Rhapsody project name with absolute path if possible
   * @param hiddenui
   *          The rhapsody hiddenui boolean value
   */
  public Process launchRhapsodyApplication(String rhpLang, String rhpProjectName, boolean hiddenui) throws IOException, InterruptedException, CoreException, UnsatisfiedLinkError {
    // no toolset given
    return launchRhapsodyApplication(rhpLang, rhpProjectName, null, hiddenui);

  }

  public static String getToolSet() throws CoreException {
    // try to get the current active rhapsody application
    IRPApplication myApp = RhapsodyAppServer.getActiveRhapsodyApplication();
    if (myApp != null) {
      return myApp.getToolSet();
    } else {
      // return message if no rhapsody applications is running
      throw new CoreException("No active Rhapsody application found.");
    }
  }

  public static String getLanguage() throws CoreException {
    // try to get the current active rhapsody application
    IRPApplication myApp = RhapsodyAppServer.getActiveRhapsodyApplication();
    if (myApp != null) {
      return myApp.getLanguage();
    } else {
      // return message if no rhapsody applications is running
      throw new CoreException("No active Rhapsody application found.");
    }
  }

  public static boolean isHiddenUI() throws CoreException {
    // try to get the current active rhapsody application
    IRPApplication myApp = RhapsodyAppServer.getActiveRhapsodyApplication();
    if (myApp != null) {
      // The API reports hidden mode as an int, and only 1 means hidden.
      if (myApp.getIsHiddenUI() == 1) {
        return true;
      } else {
        return false;
      }
    } else {
      // return message if no rhapsody applications is running
      throw new CoreException("No active Rhapsody application found.");
    }
  }

  /**
   * Gets the path and filename from currently opened Project in the running Rhapsody.
   * 
   * @return java.io.File object of the active project
   * @throws CoreException
   *           Throw if no Rhapsody application or no active project is found
   */
  public static File getActiveProjectFile() throws CoreException {
    // try to get the current active rhapsody application
    IRPApplication myApp = RhapsodyAppServer.getActiveRhapsodyApplication();
    if (myApp != null) {
      if (myApp.activeProject() == null) {
        throw new CoreException("No active Project found.");
      }
      // The project file is its current directory joined with its file name.
      return new File(myApp.activeProject().getCurrentDirectory() + File.separator + myApp.activeProject().getFilename());
    } else {
      // return message if no rhapsody applications is running
      throw new CoreException("No active Rhapsody application found.");
    }
  }

  public static String getExecutableFolder() throws CoreException {
    // try to get the current active rhapsody application
    IRPApplication myApp = RhapsodyAppServer.getActiveRhapsodyApplication();
    if (myApp != null) {
      return myApp.getExecutableFolder();
    } else {
      // return message if no rhapsody applications is running
      throw new CoreException("No active Rhapsody application found.");
    }
  }

  /**
   * Closes currently active and running Rhapsody.<br>
   * 
   * @param saveActiveProject
   *          boolean to specify if the Project must be saved before to quit Rhapsody.
   * @throws CoreException
   *           Throw if saving or quitting fails
   */
  public static void closeRhapsody(boolean saveActiveProject) throws CoreException {
    // try to get the current active rhapsody application
    IRPApplication myApp = RhapsodyAppServer.getActiveRhapsodyApplication();
    if (myApp != null) {
      try {
        // Saves only when asked and a project is open. Quit and CloseSession still run with no
        // project.
        if (saveActiveProject && myApp.activeProject() != null) {
          myApp.activeProject().save(); // save the current project
        }
        myApp.quit();
        RhapsodyAppServer.CloseSession();
      } catch (Throwable e) {
        String message = "Saving the project is not possible, Rhapsody will not restart. Please check if you have the rights to save the project.";
        throw new CoreException(message, e);
      }
    }
  }

  public Model readRhapsodyModel(String projectName, String rhpLang, String connectorDescriptor) throws CoreException, IOException, InterruptedException {
    Model model = null;
    // The reader is looked up by descriptor name on the "rhapsody" metamodel, so an unknown name
    // fails before anything is launched.
    ConnectorDescriptor connector = getWorkbench().getMetamodelManager().getMetamodel("rhapsody").getModelReaderDescriptor(connectorDescriptor);
    Logger logger = getWorkbench().getConfiguration().getLogger();
    // The logger is silenced for the whole launch and read, and restored in finally even on
    // failure. Errors logged by launchRhapsodyApplication during this call are therefore
    // discarded.
    try {
      getWorkbench().getConfiguration().setLogger(new NullLogger());
      // launch a rhapsody application on the given project
      Process process = launchRhapsodyApplication(rhpLang, projectName);
      try {
        model = connector.getMetamodel().readModel(connector.getName(), "");
      } catch (CoreException ce) {
        // The launched process is destroyed before rethrowing, so a failed read does not leave
        // Rhapsody running.
        if (process != null) {
          process.destroy();
        }
        throw ce;
      }
      process.destroy();
    } finally {
      getWorkbench().getConfiguration().setLogger(logger);
    }

    return model;
  }

}
