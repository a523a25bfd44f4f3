/*
 * Generates Java sources by copying the files of four packages from a source tree named on the
 * command line into the plugin's src/java/external folder under new package names, rewriting their
 * text on the way. Each file passes through regex replacements in a fixed order: literal string
 * pairs, package renames, enumeration getter signatures and literals, then "xAdd(" calls turned
 * into list adds. Listed classes are skipped, and their content hash is checked against a recorded
 * value so that a change is reported. A target whose existing text already equals the rewritten
 * text is left untouched.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.build;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.util.ClassLocator;
import com.dorlenex.mdw.metamodel.rhapsody.ActivationMode;
import com.dorlenex.mdw.metamodel.rhapsody.BuildKind;
import com.dorlenex.mdw.metamodel.rhapsody.BuildSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationMode;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.InstrumentationKind;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePointKind;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.ScopeKind;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartImplementation;
import com.dorlenex.mdw.metamodel.rhapsody.TimeModelKind;
import com.dorlenex.mdw.metamodel.rhapsody.ToolSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RhapsodyCOMBuilder {

   /**
    * Flat array of source/target package pairs, read two at a time. It locates directories (dots
    * become separators) and also serves as regex patterns over file text, where each unescaped dot
    * matches any character.
    */
   private static final String[] PACKAGES_MAP = {
      "com.dorlenex.rhapsody.connector", "com.dorlenex.mdw.internal.metamodel.rhapsody.connector",
      "com.dorlenex.rhapsody.modifiedReaders", "com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders",
      "com.dorlenex.rhapsody.utils", "com.dorlenex.mdw.internal.metamodel.rhapsody.utils",
      "com.dorlenex.rhapsody.com", "com.dorlenex.mdw.internal.metamodel.rhapsody.com", };
   /**
    * Maps fully qualified source class names to the String.hashCode of their file text; these
    * classes are never copied, and a different hash only triggers a warning.
    */
   private static final Map EXCLUDED_CLASSES_MAP = createMap(new Object[] {
      "com.dorlenex.rhapsody.utils.RhapsodyCOMAccessor", Integer.valueOf("1179985706"),
      "com.dorlenex.rhapsody.utils.RhapsodyComModelLoader", Integer.valueOf("636002029"),
      "com.dorlenex.rhapsody.utils.RhapsodyComModelReader", Integer.valueOf("436499447"),
      "com.dorlenex.rhapsody.utils.RhapsodyComReaderUtils", Integer.valueOf("1363608263"),
      "com.dorlenex.rhapsody.utils.RhapsodyProfileResolver", Integer.valueOf("309159124"),
      });
   /**
    * Regex/replacement pairs applied in array order, so specific patterns must precede shorter
    * ones they contain: if "metamodel.Rhapsody.model" ran first, the LOCALTERMINATION pattern
    * could no longer match, and if the simple ConnectorAbortedException ran first, the qualified
    * one would become com.mia.openapi.io.model.OperationCanceledException.
    */
   private static final String[] STRINGS_MAP = {
      "metamodel.Rhapsody.model.StateKind.LOCALTERMINATION.toString\\(\\)", "com.dorlenex.mdw.metamodel.rhapsody.StateKind.LOCAL_TERMINATION_LITERAL",
      "metamodel.Rhapsody.model.RhapsodyObjectFactory", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory",
      "metamodel.Rhapsody.model", "com.dorlenex.mdw.metamodel.rhapsody",
      "com.mia.openapi.io.model.ConnectorAbortedException", "com.dorlenex.mdw.core.OperationCanceledException",
      "ConnectorAbortedException", "OperationCanceledException",
      "com.dorlenex.sft.util.AbortedException", "com.dorlenex.mdw.core.OperationCanceledException",
      "com.dorlenex.util.SystemSettings", "com.dorlenex.mdw.internal.metamodel.rhapsody.utils.SystemSettings",
      "RhapsodyObjectFactory", "RhapsodyFactory",
      "factory.new", "factory.create",
      "StateKind.UNSPECIFIED", "StateKind.UNKNOWN",
      "ConnectorKind.UNSPECIFIED", "ConnectorKind.UNKNOWN",
   };
   /**
    * Pairs of getter name fragment and enumeration simple name. "Visibility" turns "String
    * getVisibilityEnumeration(" into "com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind
    * getVisibilityEnumeration(".
    */
   private static final String[] ENUMERATIONS_MAP = {
      "ActivationMode", ClassUtils.getSimpleName( ActivationMode.class),
      "BuildType", ClassUtils.getSimpleName( BuildKind.class),
      "BuildSet", ClassUtils.getSimpleName( BuildSetKind.class),
      "ConnectorType", ClassUtils.getSimpleName( ConnectorKind.class),
      "FileType", ClassUtils.getSimpleName( FileKind.class),
      "InstrumentationType", ClassUtils.getSimpleName( InstrumentationKind.class),
      "MessageType", ClassUtils.getSimpleName( MessageKind.class),
      "Mode", ClassUtils.getSimpleName( CollaborationMode.class),
      "RelationType", ClassUtils.getSimpleName( RelationKind.class),
      "RoleType", ClassUtils.getSimpleName( RoleKind.class),
      "ScopeType", ClassUtils.getSimpleName( ScopeKind.class),
      "StatechartImplementation", ClassUtils.getSimpleName( StatechartImplementation.class),
      "StateType", ClassUtils.getSimpleName( StateKind.class),
      "TimeModel", ClassUtils.getSimpleName( TimeModelKind.class),
      "ToolSet", ClassUtils.getSimpleName( ToolSetKind.class),
      "Type", ClassUtils.getSimpleName( MessagePointKind.class),
      "Visibility", ClassUtils.getSimpleName( VisibilityKind.class),
   };
   /**
    * Literal names that gain an underscore in the target enumerations; unlisted literals keep
    * their spelling before "_LITERAL" is appended.
    */
   private static final Map ENUMERATION_LITERALS_MAP = createMap(new String[] {
      "MULTIPLEOBJECTS", "MULTIPLE_OBJECTS",
      "SYSTEMBORDER", "SYSTEM_BORDER",
   });

   // source directory, in the plugin
   private static final String TARGET_DIRECTORY = "src/java/external";
   private static final String JAVA_SUFFIX = ".java";
   private static final int JAVA_SUFFIX_LENGTH = JAVA_SUFFIX.length();

   private final File originalDirectory;
   private File targetDirectory;

   private RhapsodyCOMBuilder( File originalDirectory) {
      super();
      this.originalDirectory = originalDirectory;
      // compute source directory, in the plugin
      this.targetDirectory = new File( ClassLocator.getSourceLocation( getClass()).getFile());
      // go up to plugin path
      targetDirectory = targetDirectory.getParentFile();
      // Result is <parent of the class source location>/src/java/external, beneath which the
      // generated package folders are created.
      targetDirectory = new File( targetDirectory, TARGET_DIRECTORY);
   }

   /**
    * Reads alternating key/value entries; an odd-length array throws
    * ArrayIndexOutOfBoundsException on the last read, and a repeated key keeps its later value.
    */
   private static Map createMap( Object[] values) {
      Map map = new HashMap();
      for (int i = 0; i < values.length;) {
         map.put( values[i++], values[i++]);
      }
      return map;
   }

   /**
    * Package pairs are processed in array order; an IOException on any file stops the remaining
    * packages.
    */
   void build() throws IOException {
      // copy selected packages
      for (int i = 0; i < PACKAGES_MAP.length;) {
         String srcPackageName = PACKAGES_MAP[i++];
         String targetPackageName = PACKAGES_MAP[i++];
         build( srcPackageName, targetPackageName);
      }
   }

   private void build( String sourcePackageName, String targetPackageName) throws IOException {
      // listFiles returns null when the folder is missing or not a directory, which is reported
      // and skipped rather than thrown.
      File[] sourceFiles = new File( originalDirectory, sourcePackageName.replace( '.', File.separatorChar)).listFiles();
      if (sourceFiles == null) {
         System.err.println( "No Java files in " + sourcePackageName);
         return;
      }

      File targetDirectory = new File( this.targetDirectory, targetPackageName.replace( '.', File.separatorChar));
      // Created up front so every write below has its parent folder.
      targetDirectory.mkdirs();
      for (File sourceFile : sourceFiles) {

         // skip files that are not Java files
         if (sourceFile.getName().endsWith( JAVA_SUFFIX) == false) {
            System.out.println( "Not a source file: " + sourceFile.getPath());
            continue;
         }

         // check if class is excluded
         String sourceFileName = sourceFile.getName().substring( 0, sourceFile.getName().length() - JAVA_SUFFIX_LENGTH);
         // Turns e.g. "RhapsodyCOMAccessor.java" in com.dorlenex.rhapsody.utils into the key
         // "com.dorlenex.rhapsody.utils.RhapsodyCOMAccessor".
         sourceFileName = sourcePackageName + "." + sourceFileName;
         if (EXCLUDED_CLASSES_MAP.containsKey( sourceFileName)) {
            int oldHashCode = ((Integer) EXCLUDED_CLASSES_MAP.get( sourceFileName)).intValue();
            int newHashCode = IOUtils.toString( sourceFile, null).hashCode();
            // A mismatch only warns and prints the new hash so the recorded value can be updated;
            // the file is skipped either way.
            if (oldHashCode != newHashCode) {
               System.err.println( "Excluded file changed: " + sourceFile.getPath() + ", hashCode=" + newHashCode);
            }
            continue;
         }

         build( sourceFile, targetDirectory);
      }
   }

   private void build( File sourceFile, File targetDirectory) throws IOException {

      // read source file
      String contents = IOUtils.toString( sourceFile, null);

      // Order matters: STRINGS_MAP runs before the enumeration step, so
      // "StateKind.UNSPECIFIED.toString()" first becomes "StateKind.UNKNOWN.toString()" and then
      // "StateKind.UNKNOWN_LITERAL".
      contents = replaceStrings( contents, STRINGS_MAP);
      contents = replaceStrings( contents, PACKAGES_MAP);
      contents = replaceEnumerations( contents);
      contents = replaceAccessors( contents);

      File targetFile = new File( targetDirectory, sourceFile.getName());

      // do not write if nothing changed
      if (targetFile.exists() && IOUtils.toString( targetFile, null).equals( contents)) {
         return;
      }

      // write content
      FileOutputStream os = new FileOutputStream( targetFile);
      try {
         // getBytes encodes with the platform default charset.
         os.write( contents.getBytes());
      } finally {
         os.close();
      }
   }

   /**
    * Replacements follow replaceAll syntax, so a backslash or '$' in one would be interpreted
    * rather than copied.
    */
   private String replaceStrings( String contents, String[] stringsMap) {
      for (int i = 0; i < stringsMap.length;) {
         String pattern = stringsMap[i++];
         String replacement = stringsMap[i++];
         contents = contents.replaceAll( pattern, replacement);
      }
      return contents;
   }

   private String replaceEnumerations( String contents) {
      for (int i = 0; i < ENUMERATIONS_MAP.length;) {
         String methodName = ENUMERATIONS_MAP[i++];
         String enumerationName = ENUMERATIONS_MAP[i++];

         // replace return type of getter get<methodName>Enumeration(
         String oldSignature = "String get" + methodName + "Enumeration\\(";
         // In a replaceAll replacement "\\(" yields a plain "(", so "String
         // getVisibilityEnumeration(" becomes "com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind
         // getVisibilityEnumeration(".
         String newSignature = "com.dorlenex.mdw.metamodel.rhapsody." + enumerationName + " get" + methodName + "Enumeration\\(";
         contents = contents.replaceAll( oldSignature, newSignature);

         // replace <EnumName>.<literalValue>.toString() into <EnumName>.<literalValue>_LITERAL
         Pattern literalPattern = Pattern.compile( enumerationName + "\\.[a-zA-Z_]+\\.toString\\(\\)");
         Matcher literalMatcher = literalPattern.matcher( contents);
         StringBuffer literalBuffer = new StringBuffer();
         while (literalMatcher.find()) {
            String group = literalMatcher.group();
            // Trace for "ConnectorKind.SYSTEMBORDER.toString()": dropping "ConnectorKind." leaves
            // "SYSTEMBORDER.toString()", cutting at the last dot leaves "SYSTEMBORDER", which maps
            // to SYSTEM_BORDER and is written as "ConnectorKind.SYSTEM_BORDER_LITERAL".
            String literal = group.substring( enumerationName.length() + 1);
            literal = literal.substring( 0, literal.lastIndexOf( '.'));
            if (ENUMERATION_LITERALS_MAP.containsKey( literal)) {
               literal = (String) ENUMERATION_LITERALS_MAP.get( literal);
            }
            literalMatcher.appendReplacement( literalBuffer, enumerationName + "." + literal + "_LITERAL");
         }
         // appendTail copies the text after the last match; without it the rest of the file would
         // be dropped.
         literalMatcher.appendTail( literalBuffer);
         contents = literalBuffer.toString();

         // replace (<EnumName>.<literalValue>) into (<EnumName>.<literalValue>_LITERAL)
         Pattern parenLiteralPattern = Pattern.compile( "\\(" + enumerationName + "\\.[a-zA-Z_]+\\)");
         Matcher parenLiteralMatcher = parenLiteralPattern.matcher( contents);
         StringBuffer parenLiteralBuffer = new StringBuffer();
         while (parenLiteralMatcher.find()) {
            String group = parenLiteralMatcher.group();
            group = group.substring( 0, group.length() - 1); // remove ')'
            // Skips the opening parenthesis plus the enumeration name and its dot, hence length +
            // 2.
            String literal = group.substring( enumerationName.length() + 2);
            // The toString step may already have turned "(StateKind.X.toString())" into
            // "(StateKind.X_LITERAL)"; without this check it would become X_LITERAL_LITERAL.
            if (literal.endsWith( "_LITERAL")) {
               parenLiteralMatcher.appendReplacement( parenLiteralBuffer, group + ")");
               continue;
            }
            if (ENUMERATION_LITERALS_MAP.containsKey( literal)) {
               literal = (String) ENUMERATION_LITERALS_MAP.get( literal);
            }
            parenLiteralMatcher.appendReplacement( parenLiteralBuffer, "(" + enumerationName + "." + literal + "_LITERAL)");
         }
         parenLiteralMatcher.appendTail( parenLiteralBuffer);
         contents = parenLiteralBuffer.toString();
      }
      return contents;
   }

   /**
    * Rewrites calls like ".nestedElementsAdd(x)" as ".getNestedElements().add(x)", capitalizing
    * the feature name after get.
    */
   private String replaceAccessors( String contents) {
      Pattern pattern = Pattern.compile( "\\.[a-zA-Z]+Add\\(");
      Matcher matcher = pattern.matcher( contents);
      StringBuffer buffer = new StringBuffer();
      while (matcher.find()) {
         String originalSetter = matcher.group();
         // "Add." has the same length as the matched "Add(", so this drops the leading dot and
         // those four trailing characters.
         String featureName = originalSetter.substring( 1, originalSetter.length() - "Add.".length());
         String replacedSetter = ".get" + StringUtils.capitalize( featureName) + "().add(";
         matcher.appendReplacement( buffer, replacedSetter);
      }
      matcher.appendTail( buffer);
      return buffer.toString();
   }

   public static void main( String[] args) throws IOException {
      // Expects exactly one argument, the root folder of the original source tree; any other count
      // only prints a message.
      if (args.length != 1) {
         System.err.println( "Invalid command line");
         return;
      }
      File originalDirectory = new File( args[0]);
      if ((originalDirectory.exists() == false) || (originalDirectory.isDirectory() == false)) {
         System.err.println( "Invalid source directory: " + args[0]);
         return;
      }

      // build
      RhapsodyCOMBuilder builder = new RhapsodyCOMBuilder( originalDirectory);
      builder.build();
   }
}
