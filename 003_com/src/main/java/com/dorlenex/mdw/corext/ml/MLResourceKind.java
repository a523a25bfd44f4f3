/*
 * Defines a fixed set of six ML source kinds keyed by file extension, in the style of an enum. The
 * constructor is private, so the constants are the only instances and identity comparison tells
 * kinds apart. valueOf maps an extension back to its kind, the is methods group kinds into MQL and
 * TGL sources, and isIgnorable filters out office lock files by name.
 */
package com.dorlenex.mdw.corext.ml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of ML sources, named by their file extension: rule sets (mqr), MQL script containers
 * (mqs), text templates (tgt), TGL script containers (tgs), libraries (tgm) and document
 * templates (odt).
 */
public final class MLResourceKind {

    public static final MLResourceKind RULE_SET = new MLResourceKind("mqr");
    public static final MLResourceKind MQL_SCRIPT_CONTAINER = new MLResourceKind("mqs");
    public static final MLResourceKind TEXT_TEMPLATE = new MLResourceKind("tgt");
    public static final MLResourceKind TEXT_SCRIPT_CONTAINER = new MLResourceKind("tgs");
    public static final MLResourceKind LIBRARY = new MLResourceKind("tgm");
    public static final MLResourceKind DOC_TEMPLATE = new MLResourceKind("odt");

    /**
     * Lookup order for valueOf; it must list every constant, or that kind could never be found by
     * its extension.
     */
    private static final MLResourceKind[] VALUES = { RULE_SET, MQL_SCRIPT_CONTAINER, TEXT_TEMPLATE, TEXT_SCRIPT_CONTAINER, LIBRARY, DOC_TEMPLATE };

    /**
     * The extensions of the ML sources that an evaluation loads, as deployed with a project.
     */
    public static final List<String> BINARY_EXTENSIONS = Collections.unmodifiableList(Arrays.asList(RULE_SET.extension,
            MQL_SCRIPT_CONTAINER.extension, TEXT_TEMPLATE.extension, TEXT_SCRIPT_CONTAINER.extension, LIBRARY.extension, DOC_TEMPLATE.extension));

    private final String extension;

    private MLResourceKind(String extension) {
        this.extension = extension;
    }

    /**
     * @return the kind of the given file extension
     * @throws IllegalArgumentException if no kind has that extension
     */
    public static MLResourceKind valueOf(String extension) {
        for (MLResourceKind kind : VALUES) {
            // The match is exact and case-sensitive: "tgt" gives TEXT_TEMPLATE, while "TGT" or
            // ".tgt" throws.
            if (kind.extension.equals(extension)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Unknown ML resource extension \"" + extension + "\"");
    }

    /**
     * A document template is ignored when it is an office lock file ("~$" or ".~lock." prefix),
     * left beside an open document.
     */
    public static boolean isIgnorable(String sourceName) {
        // Only the part after the last '/' counts, or the whole name when there is none:
        // "docs/~$Report.odt" is ignored, "~$docs/Report.odt" is not. The extension is not
        // checked.
        String fileName = sourceName.substring(sourceName.lastIndexOf('/') + 1);
        return fileName.startsWith("~$") || fileName.startsWith(".~lock.");
    }

    public String getExtension() {
        return extension;
    }

    public boolean isRuleSet() {
        return this == RULE_SET;
    }

    public boolean isMQLScriptContainer() {
        return this == MQL_SCRIPT_CONTAINER;
    }

    public boolean isTextTemplate() {
        return this == TEXT_TEMPLATE;
    }

    public boolean isTextScriptContainer() {
        return this == TEXT_SCRIPT_CONTAINER;
    }

    public boolean isLibrary() {
        return this == LIBRARY;
    }

    public boolean isDocTemplate() {
        return this == DOC_TEMPLATE;
    }

    /**
     * A document template counts as neither an MQL nor a TGL resource.
     */
    public boolean isMQLResource() {
        return isRuleSet() || isMQLScriptContainer();
    }

    public boolean isTGLResource() {
        return isTextTemplate() || isTextScriptContainer() || isLibrary();
    }

    @Override
    public String toString() {
        return extension;
    }
}
