/*
 * Writes the names of the files ending in ".mdzip.uml" found in a target directory to a text
 * listing named after the current version. It then compares that listing line by line with the
 * listing from the previous version and prints any differences to standard error. All state sits
 * in static fields that checkGeneratedFiles sets before anything else. The private helpers read
 * those fields through the static getters, so every caller shares and overwrites the same
 * directory, versions and file list.
 */
package profiles.builder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MagicDrawProfilesComparator {
  private static String targetDirectory = "";
  private static ArrayList<File> profiles = new ArrayList<File>();
  private static String currentVersion = "";
  private static String lastVersion = "";

  public MagicDrawProfilesComparator() {
    super();
  }

  public static String getCurrentVersion() {
    return currentVersion;
  }

  public static void setCurrentVersion(String currentVersion) {
    MagicDrawProfilesComparator.currentVersion = currentVersion;
  }

  public static String getLastVersion() {
    return lastVersion;
  }

  public static void setLastVersion(String lastVersion) {
    MagicDrawProfilesComparator.lastVersion = lastVersion;
  }

  public static ArrayList<File> getProfiles() {
    return profiles;
  }

  public static void setProfiles(ArrayList<File> newProfiles) {
    profiles = newProfiles;
  }

  public static void checkGeneratedFiles(String targetDirectory, String lastVersion, String currentVersion) {
    setTargetDirectory(targetDirectory);
    setLastVersion(lastVersion);
    setCurrentVersion(currentVersion);
    // Resetting to a fresh list is needed because listProfileFiles appends to the static list;
    // without it a second call would carry the previous run's files into the new listing.
    setProfiles(new ArrayList<File>());
    setProfiles(listProfileFiles());
    try {
      // A failure to write the listing is only printed and the comparison still runs; if the
      // current listing was never created, opening it throws, and that is printed too.
      generateFileList(getProfiles());
    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
    }
    try {
      compareFiles(getCurrentFile(), getLastFile());
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }

  private static void compareFiles(File currentProfiles, File lastProfiles) throws IOException {
    // With no previous listing, as on a first run, there is nothing to compare; the listing just
    // written serves as the baseline for the next version.
    if (!lastProfiles.exists()) {
      // Nothing to compare for now, but next version can do it
      return;
    }
    String nameCurrent = currentProfiles.getName();
    String nameLast = lastProfiles.getName();
    List<String> diffs = new ArrayList<String>();
    FileReader rCurrent = new FileReader(currentProfiles.getAbsolutePath());
    FileReader rLast = new FileReader(lastProfiles.getAbsolutePath());
    LineNumberReader readerCurrent = new LineNumberReader(rCurrent);
    LineNumberReader readerLast = new LineNumberReader(rLast);
    String lineCurrent = readerCurrent.readLine();
    String lineLast = readerLast.readLine();
    // Only the first differing line is reported, because the break leaves both lines non-null and
    // so neither extra-lines check below fires.
    while (lineCurrent != null && lineLast != null) {
      if (!lineCurrent.equals(lineLast)) {
        diffs.add("File \"" + nameCurrent + "\" and file \"" + nameLast + "\" differ at line " + readerCurrent.getLineNumber() + ":" + "\n" + lineCurrent + "\n" + lineLast);
        break;
      }
      lineCurrent = readerCurrent.readLine();
      lineLast = readerLast.readLine();
    }
    if (lineCurrent == null && lineLast != null) {
      diffs.add("File \"" + nameLast + "\" has extra lines at line " + readerLast.getLineNumber() + ":\n" + lineLast);
    }
    if (lineCurrent != null && lineLast == null) {
      diffs.add("File \"" + nameCurrent + "\" has extra lines at line " + readerCurrent.getLineNumber() + ":\n" + lineCurrent);
    }
    for (String diff : diffs) {
      System.err.println(diff);
    }
    readerCurrent.close();
    readerLast.close();
  }

  private static File getCurrentFile() {
    return new File(getTargetDirectory(), getCurrentFileName());
  }

  private static File getLastFile() {
    return new File(getTargetDirectory(), getLastFileName());
  }

  private static String getCurrentFileName() {
    // Version "2.1" gives "profiles2.1.txt", resolved inside the target directory.
    return "profiles" + getCurrentVersion() + ".txt";
  }

  private static String getLastFileName() {
    return "profiles" + getLastVersion() + ".txt";
  }

  private static void generateFileList(ArrayList profileList) throws FileNotFoundException {
    // PrintWriter creates or truncates the file; only bare file names, not paths, are written, one
    // per line.
    PrintWriter writer = new PrintWriter(new File(getTargetDirectory(), getCurrentFileName()));
    Iterator iterator = profileList.iterator();
    while (iterator.hasNext()) {
      File umlFile = (File)iterator.next();
      writer.println(umlFile.getName());
    }
    writer.close();
  }

  private static ArrayList listProfileFiles() {
    File folder = new File(getTargetDirectory());
    File[] files = folder.listFiles();
    // A path that is not a readable directory makes listFiles return null, so the list stays empty
    // and an empty listing is written.
    if (folder != null && files != null) {
      for (final File file : files) {
        if (file.getAbsolutePath().endsWith(".mdzip.uml")) {
          profiles.add(file);
        }
      }
    } else {
      System.out.println("EMPTY FOLDER");
    }
    return profiles;
  }

  public static String getTargetDirectory() {
    return targetDirectory;
  }

  public static void setTargetDirectory(String targetDirectory) {
    MagicDrawProfilesComparator.targetDirectory = targetDirectory;
  }
}
