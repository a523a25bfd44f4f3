/*
 * Recognises one root function declaration with a small state machine. Leading blanks are skipped,
 * the header words are gathered through a WordsProcessor, and the parameter text is collected up
 * to its matching parenthesis; then either a ';' or a brace-balanced body completes the
 * declaration. On completion, an ASTFunction is added to the AST with the whole region, the name
 * region, the return type, the parsed parameters and the comment. Anything that does not fit
 * returns control to the parent without adding a node.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.Region;

/**
 * A processor extracting one root function declaration:
 * <code>type name(parameters) { body }</code>, or <code>type name(parameters);</code> for a
 * forward declaration. The comment written just before it becomes its comment. Any other root
 * statement ends the processor, which hands control back to its parent.
 */
class FunctionProcessor extends CharacterProcessor implements CommentParentProcessor {

    /**
     * The states are used in this order, and the processor never goes back to an earlier one.
     */
    private static final int STATE_START = 0;
    private static final int STATE_WORDS = 1;
    private static final int STATE_PARAMETERS = 2;
    private static final int STATE_BEFORE_BODY = 3;
    private static final int STATE_BODY = 4;

    /**
     * Words that start statements, which look like function headers ("else if (...)").
     */
    private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("if", "else", "while", "for", "do", "switch", "case", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            "return", "sizeof", "pragma")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    private final WordsProcessor words;
    private int state;
    /**
     * Empty by default, so a function without a preceding comment gets an empty comment rather
     * than null.
     */
    private String comment;
    /**
     * Offset of the first non-blank character, which is the start of the function's region.
     */
    private int start;
    /**
     * Whether the previous header character was part of a word; together with wordStart, it keeps
     * the offset where the last word began, which becomes the name's offset.
     */
    private boolean inWord;
    private int wordStart;
    private String name;
    private int nameStart;
    private String returnType;
    private final StringBuilder parameters;
    /**
     * Nesting count shared by two states: it counts parentheses while the parameters are read and
     * braces while the body is read.
     */
    private int depth;

    FunctionProcessor(CharacterProcessor parent) {
        super(parent);
        this.words = new WordsProcessor(this);
        this.parameters = new StringBuilder();
        this.comment = ""; //$NON-NLS-1$
        this.state = STATE_START;
    }

    @Override
    public void commentProcessed(CommentProcessor commentProcessor) {
        // Only comments that end before the header starts count; one inside the header or body is
        // ignored, and of several comments before the header, the last wins.
        if (this.state == STATE_START) {
            this.comment = commentProcessor.getComment();
        }
    }

    @Override
    CharacterProcessor process(CharacterSource source, AST ast, char c) throws CoreException {
        switch (this.state) {
        case STATE_START:
            if (Character.isWhitespace(c)) {
                return this;
            }
            // The source's position already counts c, so the character's own offset is one less: a
            // character read at offset 10 leaves the position at 11.
            this.start = source.position() - 1;
            this.state = STATE_WORDS;
            return processWords(source, ast, c);
        case STATE_WORDS:
            return processWords(source, ast, c);
        case STATE_PARAMETERS:
            // Nested parentheses, as in the function parameter "bool test(int)", are kept in the
            // text; only the parenthesis that closes the list is left out.
            if (c == '(') {
                this.depth++;
            } else if (c == ')') {
                this.depth--;
                if (this.depth == 0) {
                    this.state = STATE_BEFORE_BODY;
                    return this;
                }
            }
            this.parameters.append(c);
            return this;
        case STATE_BEFORE_BODY:
            if (Character.isWhitespace(c)) {
                return this;
            } else if (c == '{') {
                this.state = STATE_BODY;
                this.depth = 1;
                return this;
            } else if (c == ';') {
                return complete(source, ast, true);
            }
            // Neither a body nor a ';' follows the header, so it was not a declaration and no node
            // is added.
            return getParent();
        default:
            // The count starts at 1 for the opening brace of the body; the brace that brings it
            // back to zero completes the function.
            if (c == '{') {
                this.depth++;
            } else if (c == '}') {
                this.depth--;
                if (this.depth == 0) {
                    return complete(source, ast, false);
                }
            }
            return this;
        }
    }

    private CharacterProcessor processWords(CharacterSource source, AST ast, char c) throws CoreException {
        boolean wordPart = isWordPart(c);
        if (wordPart && !this.inWord) {
            this.wordStart = source.position() - 1;
        }
        this.inWord = wordPart;
        CharacterProcessor next = this.words.process(source, ast, c);
        // The WordsProcessor returns itself while the words go on; any other result means the
        // header words have ended at c.
        if (next == this.words) {
            return this;
        }
        // the words have ended: a function header goes on with its parameters
        List<String> header = new ArrayList<String>(this.words.getWords());
        // A header needs a return type and a name before '(': "int count(" gives the words int and
        // count, while "count(" alone, or words ended by another character, is not a function.
        if (c != '(' || header.size() < 2) {
            return getParent();
        }
        this.name = header.remove(header.size() - 1);
        // Rejects statements such as "else if (" or "return f(" by their first word, and names
        // that start with '&', '[' or a digit.
        if (KEYWORDS.contains(this.name) || KEYWORDS.contains(header.get(0)) || !Character.isJavaIdentifierStart(this.name.charAt(0))) {
            return getParent();
        }
        // wordStart still holds the start of the last word, the name, because '(' is not a word
        // part and did not move it.
        this.nameStart = this.wordStart;
        // A leading "static" is dropped, so "static string f(" gets the return type "string".
        if ("static".equals(header.get(0))) { //$NON-NLS-1$
            header.remove(0);
        }
        this.returnType = join(header);
        this.state = STATE_PARAMETERS;
        this.depth = 1;
        return this;
    }

    private CharacterProcessor complete(CharacterSource source, AST ast, boolean forward) {
        // The position is just past the closing ';' or '}', so the region includes it: a function
        // starting at offset 4 with the position at 30 gets the region 4, 26.
        int end = source.position();
        ast.addNode(new ASTFunction(ast, new Region(this.start, end - this.start), this.name, new Region(this.nameStart, this.name.length()),
                this.returnType, parseParameters(this.parameters.toString()), this.comment, forward));
        return getParent();
    }

    /**
     * Parses "string s, Object &amp;o, bool test(int)": types, names and function parameters.
     */
    static List<ASTFunction.Parameter> parseParameters(String text) {
        List<ASTFunction.Parameter> result = new ArrayList<ASTFunction.Parameter>();
        int depth = 0;
        int begin = 0;
        // The extra pass at i == length uses a ',' sentinel to flush the last parameter, and
        // commas inside parentheses do not split, so "string s, bool test(int a, int b)" gives two
        // parameters.
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ',';
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                ASTFunction.Parameter parameter = parseParameter(text.substring(begin, i).trim());
                if (parameter != null) {
                    result.add(parameter);
                }
                begin = i + 1;
            }
        }
        return result;
    }

    private static ASTFunction.Parameter parseParameter(String text) {
        // Empty text, including an empty parameter list, gives no parameter, and so does "void".
        if (text.length() == 0 || "void".equals(text)) { //$NON-NLS-1$
            return null;
        }
        boolean function = false;
        int parenthesis = text.indexOf('(');
        if (parenthesis >= 0) {
            function = true;
            // A function parameter keeps only its type and name: "bool test(int)" becomes "bool
            // test" with the function flag set.
            text = text.substring(0, parenthesis).trim();
        }
        List<String> parts = new ArrayList<String>(Arrays.asList(text.split("\\s+"))); //$NON-NLS-1$
        // A single word is a type alone, such as "int", unless a '&' inside it splits the type
        // from the name.
        if (parts.size() == 1) {
            String single = parts.get(0);
            // "Object&o" gives the type "Object&" and the name "o"
            int reference = single.lastIndexOf('&');
            if (reference > 0 && reference < single.length() - 1) {
                return new ASTFunction.Parameter(single.substring(0, reference + 1), single.substring(reference + 1), function);
            }
            return new ASTFunction.Parameter(single, "", function); //$NON-NLS-1$
        }
        String name = parts.remove(parts.size() - 1);
        // Leading '&' marks move to the type: "Object &o" gives the type "Object&" and the name
        // "o".
        while (name.startsWith("&")) { //$NON-NLS-1$
            parts.set(parts.size() - 1, parts.get(parts.size() - 1) + '&');
            name = name.substring(1);
        }
        // When the last word was only '&' marks, as in "Object &", the parameter has a type and no
        // name.
        if (name.length() == 0) {
            return new ASTFunction.Parameter(join(parts), "", function); //$NON-NLS-1$
        }
        return new ASTFunction.Parameter(join(parts), name, function);
    }

    private static String join(List<String> parts) {
        StringBuilder buffer = new StringBuilder();
        for (String part : parts) {
            if (buffer.length() != 0) {
                buffer.append(' ');
            }
            buffer.append(part);
        }
        return buffer.toString();
    }

    private static boolean isWordPart(char c) {
        // '&' and brackets count as word characters, so "Object&" or "s[]" stay single header
        // words.
        return c == '&' || c == '[' || c == ']' || Character.isJavaIdentifierPart(c);
    }

}
