/*
 * Turns location prefixes in console text into file hyperlinks. getLocation builds a prefix such
 * as "[12 : 4] " and records which filename produced that text. As a pattern-match listener on the
 * console, matchFound looks up the matched text and adds a link to that file at the parsed line.
 * connect must run before matches arrive, because matchFound reads the console field. The map is
 * keyed by the prefix text alone, so two files logging the same line and column share one entry,
 * and the later filename replaces the earlier.
 */
package com.dorlenex.mdw.internal.platform.model.console;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.console.IPatternMatchListener;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;

class URITracker implements IPatternMatchListener {
    private static final String KEYWORD_LOCATION_START = "["; //$NON-NLS-1$
    private static final int KEYWORD_LOCATION_START_LENGTH = KEYWORD_LOCATION_START.length();
    private static final String KEYWORD_LOCATION_START_PATTERN = "\\["; //$NON-NLS-1$
    private static final String KEYWORD_LOCATION_END = "]"; //$NON-NLS-1$
    private static final String KEYWORD_LOCATION_END_PATTERN = "\\]"; //$NON-NLS-1$
    private static final String KEYWORD_LINE_DELIMITER = " : "; //$NON-NLS-1$
    /**
     * Matches only the line-and-column form, so prefixes such as "[12]", built without a column,
     * or "[]" never become links.
     */
    private static final String PATTERN = KEYWORD_LOCATION_START_PATTERN + "\\d* : \\d*" + KEYWORD_LOCATION_END_PATTERN; //$NON-NLS-1$

    /**
     * Created lazily on the first recorded location; while it is null, matchFound does nothing.
     */
    private Map<String, String> locations;

    private TextConsole console;

    public URITracker() {
        super();
    }

    @Override
    public void connect(final TextConsole console) {
        this.console = console;
    }

    @Override
    public void disconnect() {
        this.console = null;
    }

    @Override
    public int getCompilerFlags() {
        // Zero means the pattern is compiled without extra regex flags.
        return 0;
    }

    /**
     * Reads the number after "[" up to " : " or, failing that, "]"; "[12 : 4]" gives 12, and text
     * that is not a number gives -1.
     */
    private static int getLine(final String location) {
        int start = KEYWORD_LOCATION_START_LENGTH;
        int end = location.indexOf(KEYWORD_LINE_DELIMITER, start);
        if (end < 0) {
            end = location.indexOf(KEYWORD_LOCATION_END, start);
        }
        if (end < 0) {
            return -1;
        }
        try {
            return Integer.parseInt(location.substring(start, end));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    String getLocationMessage(final String filename, final int line, final int column) {
        if (filename == null || filename.length() == 0)
         {
            return null;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(KEYWORD_LOCATION_START);
        if (line >= 0) {
            buffer.append(line);
            if (column >= 0) {
                buffer.append(KEYWORD_LINE_DELIMITER).append(column);
            }
        }
        buffer.append(KEYWORD_LOCATION_END);
        return buffer.toString();
    }

    String getLocation(final String filename, final int line, final int column) {
        String location = getLocationMessage(filename, line, column);
        if (location == null) {
            return ""; //$NON-NLS-1$
        }

        if (this.locations == null) {
            this.locations = new HashMap<String, String>();
        }
        this.locations.put(location, filename);

        // The trailing space separates the prefix from the message text.
        return location + " "; //$NON-NLS-1$
    }

    @Override
    public String getPattern() {
        return PATTERN;
    }

    @Override
    public String getLineQualifier() {
        // Null means no line qualifier, so every line is searched for the pattern.
        return null;
    }

    @Override
    public void matchFound(final PatternMatchEvent event) {
        if (this.locations == null) {
            return;
        }

        try {
            int offset = event.getOffset();
            int length = event.getLength();

            IDocument document = this.console.getDocument();
            String location = document.get(offset, length);

            // look up the file registered for this location text
            String uri = this.locations.get(location);

            if (uri == null) {
                return; // location not produced by this tracker
            }

            // The link gets the filename as a File path and the line parsed from the matched text.
            this.console.addHyperlink(new ExternalFileLink(new File(uri), getLine(location)), offset, length);

        } catch (BadLocationException e) {
            // ignored, no hyperlink is added
        }
    }
}
