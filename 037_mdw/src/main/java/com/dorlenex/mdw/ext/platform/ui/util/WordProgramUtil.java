package com.dorlenex.mdw.ext.platform.ui.util;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;

import org.eclipse.swt.program.Program;

/**
 * Utility methods working with Microsoft Word or OpenOffice
 */
public class WordProgramUtil {

    private WordProgramUtil() {
    }

    private static final String WORD_PROLOG = "<?mso-application progid=\"Word.Document\"?>"; //$NON-NLS-1$

    /**
     * Tests whether the supplied file is a Word document.
     * 
     * @param file the file to be tested
     * @return whether the supplied file is a Word document
     */
    public static boolean isWordDocument(File file) {
        // Check the file extension
        if ("docx".equals(IOUtils.getFileExtension(file))) { //$NON-NLS-1$
            return true;
        }

        // Look for the Word prolog in the second line of the file
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            reader.readLine(); // skip the first line
            String s = reader.readLine();
            return s != null && s.equals(WORD_PROLOG);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * These are resolved once, when the class loads, so programs installed later are not seen. The
     * finders use no static state, so their order does not matter.
     */
    private static Program wordEditor = findWordProgram();
    private static Program openOfficeEditor = findOpenOfficeProgram();

    /**
     * Finds the Microsoft Word program.
     * 
     * @return the Microsoft Word program
     */
    private static Program findWordProgram() {
        // First pass: only an exact association name whose command runs winword.exe is accepted
        // outright.
        Program[] programs = Program.getPrograms();
        for (Program program : programs) {
            String name = program.getName();

            if (name.equals("Microsoft Word Document") || name.equals("Document Microsoft Word")) { //$NON-NLS-1$ //$NON-NLS-2$
                String command = getCommand(program);
                if (isMicrosoftWord(command)) {
                    return program;
                }
            }
        }

        // Fallback: a name mentioning "Document" replaces any earlier candidate, unless its
        // command is OpenOffice. Other Microsoft/Word names are used only if nothing was found
        // yet. This still picks a program when getCommand returns "".
        Program second = null;
        for (Program program : programs) {
            String name = program.getName();

            if (name.indexOf("Microsoft") >= 0 && name.indexOf("Word") >= 0) { //$NON-NLS-1$ //$NON-NLS-2$
                String command = getCommand(program);
                if (name.indexOf("Document") >= 0) { //$NON-NLS-1$
                    if (isMicrosoftWord(command)) {
                        return program;
                    }
                    if (!isOpenOffice(command)) {
                        second = program;
                    }
                } else if (second == null) {
                    if (!isOpenOffice(command)) {
                        second = program;
                    }
                }
            }
        }
        return second;
    }

    /**
     * Finds the OpenOffice program.
     * 
     * @return the OpenOffice program
     */
    private static Program findOpenOfficeProgram() {
        // Same two-pass search as findWordProgram, with the roles of OpenOffice and Word swapped.
        Program[] programs = Program.getPrograms();
        for (Program program : programs) {
            String name = program.getName();
            if (name.equals("Open Office Document") || name.equals("Document Open Office")) { //$NON-NLS-1$ //$NON-NLS-2$
                String command = getCommand(program);
                if (isOpenOffice(command)) {
                    return program;
                }
            }
        }

        Program second = null;
        for (Program program : programs) {
            String name = program.getName();
            if (name.indexOf("Open") >= 0 && name.indexOf("Office") >= 0) { //$NON-NLS-1$ //$NON-NLS-2$
                String command = getCommand(program);
                if (name.indexOf("Document") >= 0) { //$NON-NLS-1$
                    if (isOpenOffice(command)) {
                        return program;
                    }
                    if (!isMicrosoftWord(command)) {
                        second = program;
                    }
                } else if (second == null) {
                    if (!isMicrosoftWord(command)) {
                        second = program;
                    }
                }
            }
        }
        return second;
    }

    /**
     * This reads SWT's non-public "command" field by reflection. Any failure yields "", which
     * matches neither isOpenOffice nor isMicrosoftWord.
     */
    private static String getCommand(Program program) {
        try {
            Field field = Program.class.getDeclaredField("command"); //$NON-NLS-1$
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            String command = (String) field.get(program);
            // Lower-casing makes the substring checks case-insensitive.
            return command == null ? "" : command.toLowerCase(); //$NON-NLS-1$
        } catch (Throwable t) {
            // ignore
        }
        return ""; //$NON-NLS-1$
    }

    private static final boolean isOpenOffice(String command) {
        if (command.indexOf("openoffice") >= 0) { //$NON-NLS-1$ 
            return true;
        }
        return false;
    }

    private static final boolean isMicrosoftWord(String command) {
        if (command.indexOf("winword.exe") >= 0) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

    /**
     * Tests whether Microsoft Word is enabled.
     * 
     * @return whether Microsoft Word is enabled
     */
    public static boolean isWordProgramEnabled() {
        if (wordEditor != null) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether Open Office is enabled.
     * 
     * @return whether Open Office is enabled
     */
    public static boolean isOpenOfficeProgramEnabled() {
        if (openOfficeEditor != null) {
            return true;
        }
        return false;
    }

    /**
     * Gets the Microsoft Word program, or null if not found.
     * 
     * @return the Microsoft Word program, or null if not found
     */
    public static Program getWordProgram() {
        return wordEditor;
    }

    /**
     * Gets the Open Office program, or null if not found.
     * 
     * @return the Open Office program, or null if not found
     */
    public static Program getOpenOfficeProgram() {
        return openOfficeEditor;
    }
}
