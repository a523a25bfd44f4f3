/*
 * Turns TGL source into an element tree in two passes. First, scan splits the text into segments
 * (text, interpolation, directive start or end, macro call start or end, comment) and tracks line
 * and column. Then parse folds the segments into nested elements, using a stack of Open entries,
 * with optional whitespace stripping between the two passes. Directive parameters go to MQLParser,
 * which starts at the recorded parameter position so that errors point into the source. A body
 * directive pushes an Open, and when its end tag arrives the Open's header, content and branches
 * become one element. Template, library, script and macro are also registered on the container
 * being parsed, and each parser instance is used once, since its cursor only moves forward.
 */
package freemarker.core;

import freemarker.template.Library;
import freemarker.template.PackageElement;
import freemarker.template.ScriptContainer;
import freemarker.template.TGLScriptContainer;
import freemarker.template.TextTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses TGL: text templates (.tgt), libraries (.tgm) and script containers (.tgs). Text is
 * written as it is; "${expression}" writes a value; "[#name ...]" opens a directive, closed by
 * "[/#name]" when it has a body; "[#-- ... --]" is a comment. A line holding only directives,
 * comments and blanks produces no output.
 *
 * <pre>
 * [#package a.b]  [#import java.util.List]  [#metatype uml21.Class]
 * [#template public Name(in model : uml21)] ... [/#template]
 * [#library public Name] [#macro name(parameters)] ... [/#macro] [/#library]
 * [#script public name(parameters) : Type] ... [/#script]
 * [#file]path[/#file]  [#protectedStartTag]tag[/#protectedStartTag]  [#protectedEndTag]tag[/#protectedEndTag]
 * [#if c] ... [#elseif c] ... [#else] ... [/#if]   [#foreach x : Type in list] ... [/#foreach]
 * [#while c] ... [/#while]   [#set x = value]   [#var x : Type = value]   [#break]   [#return value]
 * [#using a.b.Library as alias]   [@alias.macro arguments/]   [@macro arguments]body[/@macro]   [#nested]
 * [#include a.b.Template(arguments)]   [#attempt] ... [#recover] ... [/#attempt]   [#stop message]
 * [#guard condition]   [#tab text, count] ... [/#tab]
 * </pre>
 */
public class TGLParser {

    /**
     * These are the segment kinds: scan sets them and parse dispatches on them.
     */
    private static final int TEXT = 0;
    private static final int INTERPOLATION = 1;
    private static final int START = 2;
    private static final int END = 3;
    private static final int COMMENT = 4;
    private static final int MACRO_START = 5;
    private static final int MACRO_END = 6;

    /**
     * Only these names push an Open and need a matching end tag. Any other name is handled at once
     * by simpleDirective, so a new body directive must be listed here and also handled in
     * readHeader and close.
     */
    private static final String[] BODY_DIRECTIVES = { "template", "library", "script", "macro", "file", "protectedStartTag",
            "protectedEndTag", "if", "foreach", "while", "attempt", "tab" };

    /**
     * A piece of the source.
     */
    private static class Segment {
        /**
         * One of the kind constants above.
         */
        int kind;
        /**
         * The raw source of a TEXT segment; stripWhitespace may shorten it.
         */
        String text;
        /**
         * The directive or macro name; for a macro call it may hold dots, as in alias.macro.
         */
        String name;
        /**
         * The source between the name and the closing bracket, or the source inside ${...}; for a
         * macro call it starts with the name itself.
         */
        String parameters;
        /**
         * These positions are 1-based; the end position is the tag's last character.
         */
        int beginLine;
        int beginColumn;
        int endLine;
        int endColumn;
        /**
         * The position where parameters begins, so that MQLParser reports errors at their place in
         * the source.
         */
        int parametersLine;
        int parametersColumn;
        /**
         * True only for a self-closed macro call ending in a slash; such a call gets no body.
         */
        boolean empty;
    }

    /**
     * A directive whose body is being read.
     */
    private static class Open {
        /**
         * Null only for the root entry at the bottom of the stack.
         */
        final Segment segment;
        /**
         * Elements of the body read before the first elseif, else or recover.
         */
        final List<TemplateElement> content = new ArrayList<TemplateElement>();
        /**
         * Runs parallel to branches: each entry is an elseif condition, or null for else and
         * recover.
         */
        final List<Expression> conditions = new ArrayList<Expression>();
        final List<List<TemplateElement>> branches = new ArrayList<List<TemplateElement>>();
        /**
         * Whatever readHeader or startMacroCall parsed from the opening tag; its type depends on
         * the directive, and close casts it back.
         */
        Object header;

        Open(Segment segment) {
            this.segment = segment;
        }

        List<TemplateElement> current() {
            // Once any branch exists, new elements go to the newest branch, so text after [#else]
            // lands in the else branch.
            return branches.isEmpty() ? content : branches.get(branches.size() - 1);
        }
    }

    /**
     * Receives declarations, imports, usings and the finished root tree.
     */
    private final PackageElement template;
    private final String source;
    /**
     * Shared by every TemplateLocation built here, so that positions map back to this source.
     */
    private final LocationProvider provider;
    /**
     * The scanning cursor; line and column start at 1 and change only through advance.
     */
    private int index;
    private int line = 1;
    private int column = 1;

    private TGLParser(PackageElement template, String source) {
        this.template = template;
        this.source = source;
        this.provider = new MQLUtils.StringLocationProvider(template, source);
    }

    public static void parseTextTemplate(TextTemplate template, String source) throws ParseException {
        new TGLParser(template, source).parse();
    }

    public static void parseLibrary(Library library, String source) throws ParseException {
        new TGLParser(library, source).parse();
    }

    public static void parseScriptContainer(TGLScriptContainer container, String source) throws ParseException {
        new TGLParser(container, source).parse();
    }

    private ParseException error(String message, int errorLine, int errorColumn) {
        // The message carries the file name and line in its text, and the position is also passed
        // on separately.
        return new ParseException(template.getFileName() + ", line " + errorLine + ": " + message, errorLine, errorColumn);
    }

    // ------------------------------------------------------------------
    // scanning
    // ------------------------------------------------------------------

    private void advance() {
        // Every character step goes through here so that line and column stay in step with index;
        // only '\n' starts a new line, so a '\r' just counts as a column.
        if (source.charAt(index++) == '\n') {
            line++;
            column = 1;
        } else {
            column++;
        }
    }

    private List<Segment> scan() throws ParseException {
        // Splits the source in one left-to-right pass. Characters that match no opener pile up in
        // text, which is flushed as a TEXT segment just before the next other segment and again at
        // the end.
        List<Segment> segments = new ArrayList<Segment>();
        StringBuilder text = new StringBuilder();
        // The position of the first pending text character; it is reset each time the pending text
        // starts anew.
        int textLine = line;
        int textColumn = column;
        while (index < source.length()) {
            Segment segment = null;
            int beginLine = line;
            int beginColumn = column;
            // A comment ends at the first "--]" after it, so comments do not nest; a missing end
            // is reported at the comment's start.
            if (source.startsWith("[#--", index)) {
                int end = source.indexOf("--]", index + 4);
                if (end < 0) {
                    throw error("Unterminated comment", beginLine, beginColumn);
                }
                segment = new Segment();
                segment.kind = COMMENT;
                // Stepping through each character up to and including "--]" keeps line counting
                // right across newlines inside the comment.
                while (index < end + 3) {
                    advance();
                }
            } else if (source.startsWith("${", index)) {
                segment = new Segment();
                segment.kind = INTERPOLATION;
                advance();
                advance();
                // The parameter position is taken after "${", so expression errors point at the
                // expression itself.
                segment.parametersLine = line;
                segment.parametersColumn = column;
                // Nested braces are balanced before the closing "}" counts, and the "}" is
                // consumed.
                segment.parameters = readUntilClosing('{', '}', beginLine, beginColumn);
            } else if (source.startsWith("[/#", index)) {
                segment = new Segment();
                segment.kind = END;
                for (int i = 0; i < 3; i++) {
                    advance();
                }
                segment.name = readName();
                skipBlanks();
                // Only blanks may follow the name, so "[/#if x]" fails here at the x.
                if (index >= source.length() || source.charAt(index) != ']') {
                    throw error("Syntax error, \"]\" expected to close [/#" + segment.name, line, column);
                }
                advance();
            } else if (source.startsWith("[/@", index)) {
                segment = new Segment();
                segment.kind = MACRO_END;
                for (int i = 0; i < 3; i++) {
                    advance();
                }
                segment.name = readMacroName();
                skipBlanks();
                if (index >= source.length() || source.charAt(index) != ']') {
                    throw error("Syntax error, \"]\" expected to close [/@" + segment.name, line, column);
                }
                advance();
            } else if (source.startsWith("[@", index) && index + 2 < source.length() && Character.isLetter(source.charAt(index + 2))) {
                segment = new Segment();
                segment.kind = MACRO_START;
                advance();
                advance();
                segment.parametersLine = line;
                segment.parametersColumn = column;
                String parameters = readUntilClosing('[', ']', beginLine, beginColumn);
                // A trailing slash marks a call without a body, e.g. "[@lib.row x/]" gives
                // parameters "lib.row x", empty true, and the name "lib.row" cut from its leading
                // letters, digits, underscores and dots.
                if (parameters.endsWith("/")) {
                    parameters = parameters.substring(0, parameters.length() - 1);
                    segment.empty = true;
                }
                segment.parameters = parameters;
                int nameEnd = 0;
                while (nameEnd < parameters.length() && (Character.isLetterOrDigit(parameters.charAt(nameEnd)) || parameters.charAt(nameEnd) == '_'
                        || parameters.charAt(nameEnd) == '.')) {
                    nameEnd++;
                }
                segment.name = parameters.substring(0, nameEnd);
            } else if (source.startsWith("[#", index) && index + 2 < source.length() && Character.isLetter(source.charAt(index + 2))) {
                segment = new Segment();
                segment.kind = START;
                advance();
                advance();
                segment.name = readName();
                segment.parametersLine = line;
                segment.parametersColumn = column;
                String parameters = readUntilClosing('[', ']', beginLine, beginColumn);
                // Here a trailing slash is accepted and removed, and whether a body follows
                // depends only on the directive name.
                if (parameters.endsWith("/")) {
                    parameters = parameters.substring(0, parameters.length() - 1);
                }
                segment.parameters = parameters;
            }
            if (segment == null) {
                // A character that starts no segment goes into the pending text, and its position
                // is recorded if it is the first one.
                if (text.length() == 0) {
                    textLine = line;
                    textColumn = column;
                }
                text.append(source.charAt(index));
                advance();
                continue;
            }
            // Pending text is flushed before the segment, which keeps source order.
            if (text.length() > 0) {
                segments.add(textSegment(text.toString(), textLine, textColumn));
                text.setLength(0);
            }
            segment.beginLine = beginLine;
            segment.beginColumn = beginColumn;
            segment.endLine = line;
            // Column points one past the tag, so the end column is one less; Math.max keeps it at
            // least 1 if the last consumed character was a newline.
            segment.endColumn = Math.max(1, column - 1);
            segments.add(segment);
        }
        if (text.length() > 0) {
            segments.add(textSegment(text.toString(), textLine, textColumn));
        }
        return segments;
    }

    private Segment textSegment(String text, int beginLine, int beginColumn) {
        Segment segment = new Segment();
        segment.kind = TEXT;
        segment.text = text;
        segment.beginLine = beginLine;
        segment.beginColumn = beginColumn;
        // A text segment records only its start, so its location covers a single point.
        segment.endLine = beginLine;
        segment.endColumn = beginColumn;
        return segment;
    }

    private String readName() {
        // Reads letters, digits and underscores and may return an empty name, e.g. for "[/#]",
        // which parse then reports as an unexpected end tag.
        int start = index;
        while (index < source.length() && (Character.isLetterOrDigit(source.charAt(index)) || source.charAt(index) == '_')) {
            advance();
        }
        return source.substring(start, index);
    }

    private String readMacroName() {
        int start = index;
        // Unlike readName, this also takes dots, so closing tags such as "[/@alias.macro]" match
        // the opening name.
        while (index < source.length() && (Character.isLetterOrDigit(source.charAt(index)) || source.charAt(index) == '_' || source.charAt(index) == '.')) {
            advance();
        }
        return source.substring(start, index);
    }

    private void skipBlanks() {
        while (index < source.length() && Character.isWhitespace(source.charAt(index))) {
            advance();
        }
    }

    /**
     * Reads up to the closing character that balances the opening one already read, skipping
     * string literals, and consumes the closing character.
     */
    private String readUntilClosing(char opening, char closing, int beginLine, int beginColumn) throws ParseException {
        int start = index;
        // Depth counts openings seen since the start, so with an opening "[" already read, "a[1]]
        // x" returns "a[1]" and leaves index before " x".
        int depth = 0;
        while (index < source.length()) {
            char c = source.charAt(index);
            // Quoted text is skipped so brackets inside strings do not count; a backslash skips
            // the next character, and a string also stops at a line end or at the end of the
            // source without its closing quote.
            if (c == '"' || c == '\'') {
                advance();
                while (index < source.length() && source.charAt(index) != c && source.charAt(index) != '\n') {
                    if (source.charAt(index) == '\\') {
                        advance();
                    }
                    if (index < source.length()) {
                        advance();
                    }
                }
                if (index < source.length() && source.charAt(index) == c) {
                    advance();
                }
                continue;
            }
            if (c == opening) {
                depth++;
            } else if (c == closing) {
                // Only a closing character at depth zero ends the read; the returned text leaves
                // it out, and index moves past it.
                if (depth == 0) {
                    String content = source.substring(start, index);
                    advance();
                    return content;
                }
                depth--;
            }
            advance();
        }
        // Running out of source is reported at the tag's start, not where the reading stopped.
        throw error("Syntax error, \"" + closing + "\" expected", beginLine, beginColumn);
    }

    /**
     * Drops the blanks and the line end of lines holding only directives and comments.
     */
    private void stripWhitespace(List<Segment> segments) {
        // The arrays are indexed by line number and sized from the last line the scan reached,
        // with room to spare, so every line lookup stays inside them.
        int lineCount = line + 1;
        boolean[] hasDirective = new boolean[lineCount + 1];
        boolean[] hasContent = new boolean[lineCount + 1];
        // The first pass marks, per line, whether the line holds visible text or an interpolation
        // (content), and whether it holds any directive, macro tag or comment.
        for (Segment segment : segments) {
            if (segment.kind == TEXT) {
                int l = segment.beginLine;
                for (int i = 0; i < segment.text.length(); i++) {
                    char c = segment.text.charAt(i);
                    if (!Character.isWhitespace(c)) {
                        hasContent[l] = true;
                    }
                    if (c == '\n') {
                        l++;
                    }
                }
            } else {
                // A tag that spans several lines marks every one of them.
                for (int l = segment.beginLine; l <= segment.endLine; l++) {
                    if (segment.kind == INTERPOLATION) {
                        hasContent[l] = true;
                    } else {
                        hasDirective[l] = true;
                    }
                }
            }
        }
        for (int i = 0; i + 1 < segments.size(); i++) {
            // the line break closing a [#file] line starts no text of the file
            Segment segment = segments.get(i);
            Segment nextSegment = segments.get(i + 1);
            if (segment.kind == END && segment.name.equals("file") && nextSegment.kind == TEXT) {
                // This happens only when everything before the first line break is blank, e.g.
                // text "  \nabc" becomes "abc" and its start line moves down one to match.
                int lineEnd = nextSegment.text.indexOf('\n');
                if (lineEnd >= 0 && nextSegment.text.substring(0, lineEnd).trim().length() == 0) {
                    nextSegment.text = nextSegment.text.substring(lineEnd + 1);
                    nextSegment.beginLine++;
                }
            }
        }
        // The last pass drops every character on a line that has a directive but no content, the
        // newline included, e.g. "  [#if x]\n" outputs nothing while "a [#if x]\n" is kept whole.
        for (Segment segment : segments) {
            if (segment.kind != TEXT) {
                continue;
            }
            StringBuilder kept = new StringBuilder();
            int l = segment.beginLine;
            for (int i = 0; i < segment.text.length(); i++) {
                char c = segment.text.charAt(i);
                if (!(hasDirective[l] && !hasContent[l])) {
                    kept.append(c);
                }
                if (c == '\n') {
                    l++;
                }
            }
            segment.text = kept.toString();
        }
    }

    // ------------------------------------------------------------------
    // tree
    // ------------------------------------------------------------------

    private void parse() throws ParseException {
        // Stripping runs on segments before any element exists, so it changes only the text that
        // TextBlocks receive.
        List<Segment> segments = scan();
        if (template.getConfiguration().getWhitespaceStripping()) {
            stripWhitespace(segments);
        }
        // The root always stays at the bottom of the stack; the top is the innermost directive
        // whose body is being read.
        List<Open> stack = new ArrayList<Open>();
        Open root = new Open(null);
        stack.add(root);
        for (Segment segment : segments) {
            Open open = stack.get(stack.size() - 1);
            switch (segment.kind) {
                case TEXT:
                    // Text emptied by stripping produces no element.
                    if (segment.text.length() > 0) {
                        open.current().add(new TextBlock(location(segment), segment.text));
                    }
                    break;
                case COMMENT:
                    break;
                case INTERPOLATION: {
                    MQLParser parser = expressionParser(segment);
                    Expression expression = parser.expression();
                    // Anything left after the expression inside ${...} is an error.
                    end(parser);
                    open.current().add(new DollarVariable(location(segment), expression));
                    break;
                }
                case MACRO_START:
                    startMacroCall(segment, open, stack);
                    break;
                case MACRO_END: {
                    // An end tag must match the innermost open tag by kind and name, e.g. "[#if
                    // x][@m][/#if]" fails and names "[/@m]" as expected.
                    if (open == root || open.segment.kind != MACRO_START || !open.segment.name.equals(segment.name)) {
                        throw error("Unexpected [/@" + segment.name + "]" + (open == root ? "" : ", " + closingTag(open.segment) + " expected"),
                                segment.beginLine, segment.beginColumn);
                    }
                    stack.remove(stack.size() - 1);
                    // After the pop, the enclosing entry gets the finished call in its current
                    // branch.
                    stack.get(stack.size() - 1).current().add(closeMacroCall(open, segment));
                    break;
                }
                case END: {
                    if (open == root || open.segment.kind != START || !open.segment.name.equals(segment.name)) {
                        throw error("Unexpected [/#" + segment.name + "]" + (open == root ? "" : ", " + closingTag(open.segment) + " expected"),
                                segment.beginLine, segment.beginColumn);
                    }
                    stack.remove(stack.size() - 1);
                    TemplateElement element = close(open, segment);
                    // close returns null for script and macro, which are registered on the
                    // container and not placed in the tree.
                    if (element != null) {
                        stack.get(stack.size() - 1).current().add(element);
                    }
                    break;
                }
                default:
                    // START segments land here: body directives push an entry, else, elseif and
                    // recover add branches, and the rest become single elements.
                    startDirective(segment, open, stack);
                    break;
            }
        }
        // Only the innermost unclosed tag is reported.
        if (stack.size() > 1) {
            Segment unclosed = stack.get(stack.size() - 1).segment;
            String opening = (unclosed.kind == MACRO_START ? "[@" : "[#") + unclosed.name + "]";
            throw error(opening + " is not closed by " + closingTag(unclosed), unclosed.beginLine, unclosed.beginColumn);
        }
        // The root content spans the whole source, from 1:1 to the last position the scan reached.
        MixedContent content = new MixedContent(new TemplateLocation(provider, 1, 1, line, column));
        for (TemplateElement element : root.content) {
            content.addChild(element);
        }
        // Parent links are set once over the whole tree, after all children are attached.
        content.setParentRecursively(null);
        template.setRootTreeNode(content);
        // Each container kind must have declared its unit or meta type; these checks run after the
        // root tree is already set on it.
        if (template instanceof TextTemplate && ((TextTemplate) template).getUnitDeclaration() == null) {
            throw error("Syntax error, [#template] expected", 1, 1);
        }
        if (template instanceof Library && ((Library) template).getUnitDeclaration() == null) {
            throw error("Syntax error, [#library] expected", 1, 1);
        }
        if (template instanceof ScriptContainer && ((ScriptContainer) template).getMetaType() == null) {
            throw error("Syntax error, [#metatype] expected", 1, 1);
        }
    }

    private static String closingTag(Segment segment) {
        // E.g. a macro segment named "lib.row" gives "[/@lib.row]".
        return (segment.kind == MACRO_START ? "[/@" : "[/#") + segment.name + "]";
    }

    private TemplateLocation location(Segment segment) {
        // The location spans from the tag's start to its last character.
        return new TemplateLocation(provider, segment.beginLine, segment.beginColumn, segment.endLine, segment.endColumn);
    }

    private MQLParser expressionParser(Segment segment) throws ParseException {
        // Each call makes a fresh MQLParser over this segment's parameters alone, placed at their
        // line and column in the source.
        MQLParser parser = new MQLParser(template, provider);
        parser.start(segment.parameters, segment.parametersLine, segment.parametersColumn);
        return parser;
    }

    private void end(MQLParser parser) throws ParseException {
        // Called once a directive's parameters are read, so leftover tokens are rejected with the
        // closing bracket named as expected.
        if (!parser.atEnd()) {
            throw parser.unexpected("\"]\"");
        }
    }

    private static boolean hasBody(String name) {
        for (String directive : BODY_DIRECTIVES) {
            if (directive.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private boolean isVisibility(MQLParser parser) {
        // Only looks at the current token; the caller consumes it with next when this is true.
        return parser.is("public") || parser.is("package") || parser.is("private") || parser.is("protected") || parser.is("entry");
    }

    private void startDirective(Segment segment, Open open, List<Open> stack) throws ParseException {
        // The checks run in this order: recover, else and elseif, body directives, then single
        // directives.
        String name = segment.name;
        MQLParser parser = expressionParser(segment);
        if (name.equals("recover")) {
            // recover is accepted only directly inside attempt and before any other branch, so a
            // second recover finds branches non-empty and fails.
            if (open.segment == null || open.segment.kind != START || !open.segment.name.equals("attempt") || !open.branches.isEmpty()) {
                throw error("[#recover] outside of [#attempt]", segment.beginLine, segment.beginColumn);
            }
            end(parser);
            // A null condition marks the recovery branch; closing attempt reads only the first
            // branch.
            open.conditions.add(null);
            open.branches.add(new ArrayList<TemplateElement>());
            return;
        }
        if (name.equals("else") || name.equals("elseif")) {
            if (open.segment == null || open.segment.kind != START || !open.segment.name.equals("if")) {
                throw error("[#" + name + "] outside of [#if]", segment.beginLine, segment.beginColumn);
            }
            Expression condition = null;
            if (name.equals("elseif")) {
                condition = parser.expression();
            }
            end(parser);
            // Each else or elseif adds a branch in source order, with null as the condition for
            // else.
            open.conditions.add(condition);
            open.branches.add(new ArrayList<TemplateElement>());
            return;
        }
        // The header is parsed at the opening tag, so its errors are reported before the body is
        // read.
        if (hasBody(name)) {
            Open child = new Open(segment);
            child.header = readHeader(segment, parser);
            stack.add(child);
            return;
        }
        // Declarations such as package, import and metatype return null and add nothing to the
        // tree.
        TemplateElement element = simpleDirective(segment, parser);
        if (element != null) {
            open.current().add(element);
        }
    }

    /**
     * Reads the parameters of a directive with a body, before its body.
     */
    private Object readHeader(Segment segment, MQLParser parser) throws ParseException {
        // The header type depends on the name: a UnitDeclaration, an Object[] of visibility, name,
        // parameters and return type, an Expression, an Expression[] of text and count, or an
        // Object[] of variable, type and list. Other body directives, such as file or attempt, get
        // null and must have empty parameters.
        String name = segment.name;
        Object header = null;
        if (name.equals("template") || name.equals("library")) {
            // Visibility is optional; without it the unit is package-visible and reuses the name's
            // location for its visibility location.
            MLToken visibility = isVisibility(parser) ? parser.next() : null;
            MLToken unitName = parser.expectIdentifier("the " + name + " name");
            // Only template reads parameters, so for a library any "(" is left over and end
            // rejects it.
            List parameters = name.equals("template") && parser.is("(") ? parser.parameters() : new ArrayList();
            header = new UnitDeclaration(location(segment), unitName.image, parser.location(unitName, unitName),
                    visibility != null ? visibility.image : "package",
                    visibility != null ? parser.location(visibility, visibility) : parser.location(unitName, unitName), parameters);
        } else if (name.equals("script") || name.equals("macro")) {
            MLToken visibility = isVisibility(parser) ? parser.next() : null;
            MLToken methodName = parser.expectIdentifier("the " + name + " name");
            List parameters = parser.is("(") ? parser.parameters() : new ArrayList();
            // A return type is read only after a colon that follows the optional parameter list.
            Identifier returnType = parser.accept(":") ? parser.typeIdentifier() : null;
            header = new Object[] { visibility, methodName, parameters, returnType };
        } else if (name.equals("if") || name.equals("while")) {
            header = parser.expression();
        } else if (name.equals("tab")) {
            // Both tab arguments are optional and the count is read only after a text, so a bare
            // [#tab] yields two nulls.
            Expression tabExp = parser.atEnd() ? null : parser.expression();
            Expression tabCountExp = tabExp != null && parser.accept(",") ? parser.expression() : null;
            header = new Expression[] { tabExp, tabCountExp };
        } else if (name.equals("foreach")) {
            MLToken variable = parser.expectIdentifier("a variable name");
            Identifier type = parser.accept(":") ? parser.typeIdentifier() : null;
            // The keyword in is required between the variable, with its optional type, and the
            // list expression.
            parser.expect("in");
            header = new Object[] { new Identifier(parser.location(variable, variable), variable.image), type, parser.expression() };
        }
        end(parser);
        return header;
    }

    private TemplateElement simpleDirective(Segment segment, MQLParser parser) throws ParseException {
        String name = segment.name;
        TemplateElement element = null;
        if (name.equals("package")) {
            MLToken nameFirst = parser.token();
            String packageName = parser.qualifiedName();
            // package only sets the container's declaration and yields no element.
            template.setPackageDeclaration(new PackageElement.PackageDeclaration(packageName, parser.location(nameFirst)));
        } else if (name.equals("import")) {
            String importName = parser.qualifiedName();
            // When a dot remains after the qualified name, it must be followed by "*", which makes
            // a wildcard import such as "java.util.*".
            if (parser.accept(".")) {
                parser.expect("*");
                importName = importName + ".*";
            }
            template.getJavaImports().add(new JavaImport(location(segment), importName));
        } else if (name.equals("metatype")) {
            // metatype fits script containers only; an optional ":" part that follows sets the
            // profile name.
            if (!(template instanceof ScriptContainer)) {
                throw error("[#metatype] is allowed in a script container only", segment.beginLine, segment.beginColumn);
            }
            MLToken metaTypeFirst = parser.token();
            ((ScriptContainer) template).setMetaType(parser.qualifiedName());
            ((ScriptContainer) template).setMetaTypeNameLocation(parser.location(metaTypeFirst));
            if (parser.accept(":")) {
                ((ScriptContainer) template).setProfileName(parser.expectIdentifier("the profile type name").image);
            }
        } else if (name.equals("set") || name.equals("var")) {
            // This is the declaration form when the first token is an identifier and either the
            // directive is var or a colon follows, e.g. "[#set x : int = 1]"; otherwise it is an
            // assignment, e.g. "[#set a.b += 1]".
            if (parser.token().kind == MLToken.IDENTIFIER && (parser.peek(1).is(":") || name.equals("var"))) {
                MLToken variable = parser.next();
                MLToken typeFirst = parser.accept(":") ? parser.token() : null;
                String type = typeFirst != null ? parser.type() : null;
                TemplateLocation typeLocation = typeFirst != null ? parser.location(typeFirst) : null;
                // Without "=", the declared variable gets a null value expression.
                Expression value = parser.accept("=") ? parser.expression() : null;
                element = new VariableDeclarationStatement(location(segment), new Identifier(parser.location(variable, variable), variable.image), type,
                        typeLocation, value);
            } else {
                Expression target = parser.expression();
                // Only =, += and -= are accepted as assignment operators.
                if (!(parser.is("=") || parser.is("+=") || parser.is("-="))) {
                    throw parser.unexpected("\"=\"");
                }
                String operator = parser.next().image;
                element = new Assignment(location(segment), target, operator, parser.expression());
            }
        } else if (name.equals("using")) {
            MLToken first = parser.token();
            String libraryName;
            Expression libraryExpression;
            // A library may be named by a string literal or by a qualified name; the name's text
            // and an expression for it are both kept, and the alias after as is optional.
            if (first.kind == MLToken.STRING) {
                parser.next();
                libraryName = first.value;
                libraryExpression = new StringLiteral(parser.location(first), libraryName);
            } else {
                libraryName = parser.qualifiedName();
                libraryExpression = new Identifier(parser.location(first), libraryName);
            }
            String alias = parser.accept("as") ? parser.expectIdentifier("the library alias").image : null;
            LibraryLoad libraryLoad = new LibraryLoad(location(segment), libraryName, libraryExpression, alias);
            // The load is both listed on the container and placed in the tree.
            template.getUsings().add(libraryLoad);
            element = libraryLoad;
        } else if (name.equals("include")) {
            MLToken first = parser.token();
            // An optional leading "$" is skipped, but the call's location still starts at it
            // through first.
            parser.accept("$");
            MLToken nameFirst = parser.token();
            String templateName = parser.qualifiedName();
            TemplateLocation nameLocation = parser.location(nameFirst);
            List arguments = parser.is("(") ? parser.arguments() : new ArrayList();
            element = new TemplateInclude(location(segment), new TemplateCallExpression(parser.location(first), templateName, nameLocation, arguments));
        } else if (name.equals("stop")) {
            // stop and return take an optional expression, parsed only when parameters remain.
            element = new StopInstruction(location(segment), parser.atEnd() ? null : parser.expression());
        } else if (name.equals("guard")) {
            element = new Guard(location(segment), parser.expression());
        } else if (name.equals("nested")) {
            element = new NestedInstruction(location(segment));
        } else if (name.equals("break")) {
            element = new BreakInstruction(location(segment));
        } else if (name.equals("return")) {
            element = new ReturnInstruction(location(segment), parser.atEnd() ? null : parser.expression());
        } else {
            throw error("Unknown directive [#" + name + "]", segment.beginLine, segment.beginColumn);
        }
        // A shared trailing check for all single directives, so extra tokens after a complete
        // directive fail here.
        end(parser);
        return element;
    }

    /**
     * "[@name arguments/]" adds a call; "[@name arguments]" opens one whose body ends at
     * "[/@name]".
     */
    private void startMacroCall(Segment segment, Open open, List<Open> stack) throws ParseException {
        MQLParser parser = expressionParser(segment);
        MLToken first = parser.token();
        // expectIdentifier consumes the name, and first keeps that token for the start location.
        Expression name = new Identifier(parser.location(first, parser.expectIdentifier("a macro name")), first.image);
        // One dot level is supported: "alias.macro" becomes a Dot over two identifiers.
        if (parser.is(".") && parser.peek(1).kind == MLToken.IDENTIFIER) {
            parser.next();
            MLToken key = parser.next();
            name = new Dot(parser.location(first, key), name, new Identifier(parser.location(key, key), key.image));
        }
        List arguments;
        // Arguments are either in parentheses or a bare comma-separated list, e.g. "[@row a, b/]";
        // an empty rest gives no arguments.
        if (parser.is("(")) {
            arguments = parser.arguments();
        } else {
            arguments = new ArrayList();
            if (!parser.atEnd()) {
                do {
                    arguments.add(parser.expression());
                } while (parser.accept(","));
            }
        }
        end(parser);
        // A self-closed call is complete now; otherwise the name and arguments wait in the header
        // until the matching end tag.
        if (segment.empty) {
            open.current().add(new MacroCall(location(segment), name, arguments, null));
        } else {
            Open child = new Open(segment);
            child.header = new Object[] { name, arguments };
            stack.add(child);
        }
    }

    private TemplateElement closeMacroCall(Open open, Segment endSegment) {
        Segment segment = open.segment;
        // The call's location runs from the opening tag to the end of the closing tag.
        TemplateLocation location = new TemplateLocation(provider, segment.beginLine, segment.beginColumn, endSegment.endLine, endSegment.endColumn);
        Object[] header = (Object[]) open.header;
        // Only content is used, since else, elseif and recover check that the open entry is an if
        // or attempt directive, so a macro call never gets branches.
        return new MacroCall(location, (Expression) header[0], (List) header[1], body(location, open.content));
    }

    private TemplateElement body(TemplateLocation location, List<TemplateElement> elements) {
        // Elements are always wrapped in a MixedContent at the given location, even when there are
        // none.
        MixedContent content = new MixedContent(location);
        for (TemplateElement element : elements) {
            content.addChild(element);
        }
        return content;
    }

    /**
     * Builds the element of a directive whose closing tag was read.
     */
    private TemplateElement close(Open open, Segment endSegment) throws ParseException {
        Segment segment = open.segment;
        String name = segment.name;
        // Every element built here spans from its opening tag to the end of its closing tag.
        TemplateLocation location = new TemplateLocation(provider, segment.beginLine, segment.beginColumn, endSegment.endLine, endSegment.endColumn);
        TemplateElement content = body(location, open.content);
        if (name.equals("template")) {
            // The container check for template happens only at its end tag, after its body has
            // been parsed.
            if (!(template instanceof TextTemplate)) {
                throw error("[#template] is allowed in a text template only", segment.beginLine, segment.beginColumn);
            }
            UnitDeclaration declaration = (UnitDeclaration) open.header;
            declaration.setBody(content);
            ((TextTemplate) template).setUnitDeclaration(declaration);
            TextTemplateDeclaration element = new TextTemplateDeclaration(location, declaration, content);
            // Parent links are set on this subtree now, and parse sets them again over the whole
            // tree once the element is attached there.
            element.setParentRecursively(null);
            template.addMethodElement(element);
            return element;
        } else if (name.equals("library")) {
            if (!(template instanceof Library)) {
                throw error("[#library] is allowed in a library only", segment.beginLine, segment.beginColumn);
            }
            ((Library) template).setUnitDeclaration((UnitDeclaration) open.header);
            // The library's body stays in the tree as plain content.
            return content;
        } else if (name.equals("script") || name.equals("macro")) {
            Object[] header = (Object[]) open.header;
            MLToken visibility = (MLToken) header[0];
            MLToken methodName = (MLToken) header[1];
            TemplateLocation nameLocation = new TemplateLocation(provider, methodName.beginLine, methodName.beginColumn, methodName.endLine, methodName.endColumn);
            // A missing visibility reuses the name's location, and the visibility itself defaults
            // to public.
            TemplateLocation visibilityLocation = visibility != null
                    ? new TemplateLocation(provider, visibility.beginLine, visibility.beginColumn, visibility.endLine, visibility.endColumn) : nameLocation;
            Identifier returnType = (Identifier) header[3];
            MethodElement method;
            // Scripts go to the container's script list and macros to the template's methods;
            // neither is placed in the tree.
            if (name.equals("script")) {
                if (!(template instanceof ScriptContainer)) {
                    throw error("[#script] is allowed in a script container only", segment.beginLine, segment.beginColumn);
                }
                method = new Script(location, methodName.image, nameLocation, visibility != null ? visibility.image : "public",
                        visibilityLocation, (List) header[2], returnType != null ? returnType.getName() : null, content);
                ((ScriptContainer) template).getScripts().add(method);
            } else {
                method = new Macro(location, methodName.image, nameLocation, visibility != null ? visibility.image : "public",
                        visibilityLocation, (List) header[2], returnType != null ? returnType.getName() : null, content);
                template.addMethodElement(method);
            }
            method.setReturnTypeLocation(returnType != null ? returnType.getLocation() : null);
            method.setParentRecursively(null);
            return null;
        } else if (name.equals("file")) {
            return new FileBlock(location, content);
        } else if (name.equals("protectedStartTag") || name.equals("protectedEndTag")) {
            return new ProtectedTag(location, name.equals("protectedStartTag"), content);
        } else if (name.equals("if")) {
            IfBlock block = new IfBlock(location);
            // The first branch is the content before any else, under the if's own condition; later
            // branches follow in source order and all share the whole block's location.
            block.addBranch(new ConditionedBlock(location, (Expression) open.header, content));
            for (int i = 0; i < open.branches.size(); i++) {
                block.addBranch(new ConditionedBlock(location, open.conditions.get(i), body(location, open.branches.get(i))));
            }
            return block;
        } else if (name.equals("foreach")) {
            Object[] header = (Object[]) open.header;
            return new IteratorBlock(location, (Identifier) header[0], (Identifier) header[1], (Expression) header[2], content);
        } else if (name.equals("while")) {
            return new WhileBlock(location, (Expression) open.header, content);
        } else if (name.equals("attempt")) {
            // Without [#recover], the recovery part is an empty MixedContent.
            TemplateElement recovery = open.branches.isEmpty() ? new MixedContent(location) : body(location, open.branches.get(0));
            return new AttemptBlock(location, content, recovery);
        } else if (name.equals("tab")) {
            Expression[] header = (Expression[]) open.header;
            return new Tabulation(location, header[0], header[1], content);
        }
        // Reached only for a name listed in BODY_DIRECTIVES that no case above handles.
        throw error("Unknown directive [#" + name + "]", segment.beginLine, segment.beginColumn);
    }
}
