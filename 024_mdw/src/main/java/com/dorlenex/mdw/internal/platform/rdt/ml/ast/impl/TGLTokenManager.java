/*
 * Splits a template document into tokens and then into a tree of token groups.
 * getDocumentTokenGroups first calls getDocumentTokens, which walks the document one character at
 * a time. For each offset it asks the partition helpers whether the character lies in a start
 * directive, end directive, interpolation or comment, and cuts the directive and interpolation
 * characters into word-sized tokens. The tokens are then grouped: each start directive or
 * interpolation plus its continuation tokens becomes one TokenGroup, and a directive whose type
 * opens nested content adds a nesting level until an end directive closes it. Finally the outer
 * markup is stripped from every group, and the character loop and its helpers share the offset,
 * kind and buffered-token fields while scanning.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.TGLDirective;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl.TGLPartitionsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPartitioningException;
import org.eclipse.jface.text.IDocument;

class TGLTokenManager implements ExpressionConstants {
    private final IDocument document;

    /**
     * Offset and partition kind of the character being scanned; isDirectiveSeparator and
     * setBufferedTokenSourceProperties read these instead of taking parameters, so the loop must
     * set them before calling either.
     */
    private int currentCharacterOffset = 0;
    private int currentCharacterKind = Token.DEFAULT_KIND;

    /**
     * Kind, start offset and line of the token being built in tokenBuffer, taken from the current
     * character when the token starts; newToken copies them into the emitted Token. The line stays
     * -1 when the document cannot map the offset.
     */
    private int bufferedTokenKind = -1;
    private int bufferedTokenStartOffset = -1;
    private int bufferedTokenBeginLine = -1;

    /**
     * Kind of the previously scanned character, including skipped text and comment characters, so
     * a directive right after plain text starts a fresh token; -1 matches no kind.
     */
    private int previousCharacterKind = -1;

    /**
     * Characters of the token in progress; tokens collects finished tokens and tokenGroups the
     * top-level groups, both rebuilt on each run.
     */
    private StringBuffer tokenBuffer;
    private List tokens;
    private List tokenGroups;

    TGLTokenManager(final IDocument document) {
        super();
        this.document = document;
    }

    private boolean isStartDirective(int offset) throws BadLocationException,
            BadPartitioningException {
        return TGLPartitionsUtils.isStartDirective(document, offset);
    }

    private boolean isEndDirective(int offset) throws BadLocationException,
            BadPartitioningException {
        return TGLPartitionsUtils.isEndDirective(document, offset);
    }

    private boolean isInterpolation(int offset) throws BadLocationException,
            BadPartitioningException {
        return TGLPartitionsUtils.isInterpolation(document, offset);
    }

    private boolean isComment(int offset) throws BadPartitioningException,
            BadLocationException {
        return TGLPartitionsUtils.isComment(document, offset);
    }

    /**
     * True only for the first token of a start directive, which still carries the opening markup:
     * for "[#if", "a", "b]" only "[#if" qualifies.
     */
    private boolean isDirectiveStart(Token token) {
        if (token.kind == Token.DIRECTIVE_KIND
                && token.image.startsWith("[#")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same test for a closing directive token such as "[/#if]".
     */
    private boolean isDirectiveEnd(Token token) {
        if (token.kind == Token.END_DIRECTIVE_KIND
                && token.image.startsWith("[/#")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same test for an interpolation's first token: for "${a", "+", "b}" only "${a" qualifies.
     */
    private boolean isInterpolationStart(Token token) {
        if (token.kind == Token.INTERPOLATION_KIND
                && token.image.startsWith("${")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the index of the last token of the directive that starts at index i by walking
     * forward over DIRECTIVE_KIND tokens until one starts a new directive or has another kind. For
     * "[#if", "a", "=", "=", "b]", "${x}" and i = 0 it returns 4; with no following token it
     * returns i.
     */
    private int getLastIndexOfDirective(List tokens, int i) {
        // find entire directive
        int endIndex = i;
        if (++i < tokens.size()) {
            Token nextToken = (Token) tokens.get(i);
            while (!isDirectiveStart(nextToken)
                    && nextToken.kind == Token.DIRECTIVE_KIND) {
                /*
                 * append next tokens if directive spans many lines
                 */
                endIndex = i;
                if (++i < tokens.size()) {
                    nextToken = (Token) tokens.get(i);
                } else {
                    break;
                }
            }
        }
        return endIndex;
    }

    /**
     * Same walk for interpolations: for "${a", "+", "b}" from index 0 it returns 2, and a new "${"
     * token or a token of another kind stops it.
     */
    private int getLastIndexOfInterpolation(List tokens, int i) {
        int endIndex = i;
        if (++i < tokens.size()) {
            Token nextToken = (Token) tokens.get(i);
            while (!isInterpolationStart(nextToken)
                    && nextToken.kind == Token.INTERPOLATION_KIND) {
                endIndex = i;
                if (++i < tokens.size()) {
                    nextToken = (Token) tokens.get(i);
                } else {
                    break;
                }
            }
        }
        return endIndex;
    }

    /**
     * Tells whether a new directive begins at the current offset while inside directive markup, so
     * back-to-back tags like "[#else][#if x]" split into separate tokens even though neither
     * whitespace nor a kind change separates them. The test runs only when more than three
     * characters remain from the current offset; otherwise it answers false.
     */
    private boolean isDirectiveSeparator() {
        if (currentCharacterKind == Token.DIRECTIVE_KIND
                || currentCharacterKind == Token.END_DIRECTIVE_KIND) {
            if (currentCharacterOffset + 3 < document.getLength()) {
                try {
                    if (document.get(currentCharacterOffset, 2).equals(
                            "[#")) {
                        return true;
                    }
                    if (document.get(currentCharacterOffset, 3).equals(
                            "[/#")) {
                        return true;
                    }
                } catch (BadLocationException e) {
                }
            }
        }
        return false;
    }

    /**
     * Emits the buffered characters as a Token with the properties captured when the buffer
     * started, then resets the buffer; an empty buffer emits nothing, so callers may flush freely.
     */
    private void newToken() {
        if (tokenBuffer.length() > 0) {
            tokens.add(new Token(bufferedTokenKind, tokenBuffer.toString(),
                    bufferedTokenBeginLine, bufferedTokenStartOffset));
            tokenBuffer = new StringBuffer();
        }
    }

    /**
     * Marks the current character as the start of the next token; callers flush with newToken
     * first because that call still needs the old token's properties.
     */
    private void setBufferedTokenSourceProperties() {
        bufferedTokenKind = currentCharacterKind;
        bufferedTokenStartOffset = currentCharacterOffset;
        try {
            bufferedTokenBeginLine = document
                    .getLineOfOffset(currentCharacterOffset);
        } catch (BadLocationException e) {
            bufferedTokenBeginLine = -1;
        }
    }

    /**
     * These characters always become one-character tokens of their own inside directive and
     * interpolation markup.
     */
    private boolean isExpressionSeparator(char nextCharacter) {
        if (nextCharacter == '(' || nextCharacter == ')'
                || nextCharacter == ':' || nextCharacter == ','
                || nextCharacter == '=' || nextCharacter == ';') {
            return true;
        }
        return false;
    }

    /**
     * A null document yields an empty list; a failed offset or partition lookup prints the trace
     * and returns the immutable empty list instead of a partial result.
     */
    private List getDocumentTokens() {
        tokens = new ArrayList();
        tokenBuffer = new StringBuffer();

        if (document == null) {
            return tokens;
        }
        for (int offset = 0; offset < document.getLength(); offset++) {
            currentCharacterOffset = offset;
            try {
                // Checks run in this order, so an offset matched by more than one helper takes the
                // first matching kind.
                if (isStartDirective(offset)) {
                    currentCharacterKind = Token.DIRECTIVE_KIND;
                } else if (isEndDirective(offset)) {
                    currentCharacterKind = Token.END_DIRECTIVE_KIND;
                } else if (isInterpolation(offset)) {
                    currentCharacterKind = Token.INTERPOLATION_KIND;
                } else if (isComment(offset)) {
                    currentCharacterKind = Token.COMMENT_KIND;
                } else {
                    currentCharacterKind = Token.DEFAULT_KIND;
                }
                // Plain text and comment characters produce no tokens, but recording their kind
                // makes the next markup character start a new token through the kind-change
                // branch.
                if (currentCharacterKind == Token.DEFAULT_KIND
                        || currentCharacterKind == Token.COMMENT_KIND) {
                    previousCharacterKind = currentCharacterKind;
                    continue;
                }
                char currentChar = document.getChar(offset);
                // A kind change, such as plain text followed by "[", starts a new token with this
                // character; at offset 0 the else branch starts it instead.
                if (offset > 0 && previousCharacterKind != currentCharacterKind) {

                    newToken();
                    setBufferedTokenSourceProperties();
                    tokenBuffer.append(currentChar);
                } else {
                    // Whitespace ends a token and is itself dropped, which is how "[#if a" splits
                    // into "[#if" and "a".
                    if (Character.isWhitespace(currentChar)) {
                        newToken();
                    } else {
                        if (isDirectiveSeparator()) {
                            newToken();
                            setBufferedTokenSourceProperties();
                            tokenBuffer.append(currentChar);
                        } else {
                            // The start is captured before the first character goes into an empty
                            // buffer.
                            if (tokenBuffer.length() == 0) {
                                // new buffer
                                setBufferedTokenSourceProperties();
                            }

                            // A separator is flushed on both sides, so "a==b" becomes "a", "=",
                            // "=", "b".
                            if (isExpressionSeparator(currentChar)) {
                                newToken();
                                setBufferedTokenSourceProperties();
                                tokenBuffer.append(currentChar);
                                newToken();
                            } else {
                                if (tokenBuffer.length() == 0) {
                                    // new buffer
                                    setBufferedTokenSourceProperties();
                                }

                                tokenBuffer.append(currentChar);

                                // A closing brace ends an interpolation token, so markup after "}"
                                // starts a new token.
                                if (currentCharacterKind == Token.INTERPOLATION_KIND
                                        && currentChar == '}') {
                                    newToken();
                                }
                            }
                        }
                    }
                }
                // Skipped characters recorded their kind before continue; markup characters record
                // it here.
                previousCharacterKind = currentCharacterKind;
            } catch (BadLocationException e) {
                e.printStackTrace();
                return Collections.EMPTY_LIST;
            } catch (BadPartitioningException e) {
                e.printStackTrace();
                return Collections.EMPTY_LIST;
            }
        }
        // Flushes a token left open when the document ends inside markup.
        if (tokenBuffer.length() > 0) {
            newToken();
        }
        return tokens;
    }

    /**
     * Builds the tree of TokenGroups and returns the top-level groups. Groups created inside an
     * open block go into that block's nestedContent with parent set, and level counts the open
     * blocks, so each group's level is its nesting depth. Tokens that neither start a group nor
     * close a block, such as an end directive whose type does not open nested content, end up in
     * no group.
     */
    List getDocumentTokenGroups() {
        List tokens = getDocumentTokens();
        tokenGroups = new ArrayList();
        // namespaces holds the open block groups, innermost on top, and nestedDirectives holds
        // their directives in the same order.
        Stack namespaces = new Stack();
        boolean isInNoParse = false;
        Stack nestedDirectives = new Stack();
        TokenGroup currentNamespace = null;
        int level = 0;

        // i jumps to each group's last token inside the loop, so continuation tokens are not
        // visited twice.
        for (int i = 0; i < tokens.size(); i++) {
            Token token = (Token) tokens.get(i);

            // unable to verify the content of the [#noparse] directive
            if (isInNoParse) {
                // Tokens are skipped until one is exactly "[/#noparse]"; both markers must have
                // been scanned as single tokens, as a spaceless "[#noparse]" is.
                if (token.image.equals("[/#noparse]")) {
                    isInNoParse = false;
                }
            } else if (token.image.equals("[#noparse]")) {
                isInNoParse = true;
            } else if (isDirectiveStart(token)) {
                // For "[#if", "a", "=", "=", "b]" at i = 0, lastIndex is 4 and the group holds
                // those five tokens.
                int lastIndex = getLastIndexOfDirective(tokens, i);
                TokenGroup group = new TokenGroup(level, tokens.subList(i,
                        lastIndex + 1));
                i = lastIndex;

                if (currentNamespace == null) {
                    tokenGroups.add(group);
                } else {
                    currentNamespace.nestedContent.add(group);
                    group.parent = currentNamespace;
                }
                TGLDirective directive = getStartDirective(token);
                // Only a directive of type NESTED_CONTENT_DIRECTIVE opens a block. A null result or
                // any other type leaves the group as a leaf.
                if (directive != null
                        && directive.getType() == TGLDirective.NESTED_CONTENT_DIRECTIVE) {
                    nestedDirectives.push(directive);
                    level++;
                    currentNamespace = group;
                    namespaces.add(currentNamespace);
                }
            } else if (isDirectiveEnd(token)) {
                // Closing a block stores the end token on the innermost open group, so that
                // group's source range reaches the closing tag, then drops one level; any
                // nested-content end tag closes whichever block is innermost.
                TGLDirective directive = getEndDirective(token);
                if (directive != null
                        && directive.getType() == TGLDirective.NESTED_CONTENT_DIRECTIVE) {
                    if (!nestedDirectives.isEmpty()) {
                        nestedDirectives.peek();
                        ((TokenGroup) namespaces.peek()).directiveEnd = token;
                        nestedDirectives.pop();
                    }
                    if (!namespaces.isEmpty()) {
                        namespaces.pop();
                    }
                    // Once the outermost block closes, new groups go back to the top-level list.
                    if (!namespaces.isEmpty()) {
                        currentNamespace = (TokenGroup) namespaces.peek();
                    }
                    else {
                        currentNamespace = null;
                    }
                    level--;
                }
            } else if (isInterpolationStart(token)) {
                // Interpolation groups are placed like directives but never open a block.
                int lastIndex = getLastIndexOfInterpolation(tokens, i);
                TokenGroup group = new TokenGroup(level, tokens.subList(i,
                        lastIndex + 1));
                i = lastIndex;

                if (currentNamespace == null) {
                    tokenGroups.add(group);
                } else {
                    currentNamespace.nestedContent.add(group);
                    group.parent = currentNamespace;
                }
            }
        }
        // Markup stripping runs only after the whole tree is built, because getStartDirective and
        // getEndDirective need the untrimmed images; processTokenGroup recurses into nested
        // groups.
        for (int i = 0; i < tokenGroups.size(); i++) {
            processTokenGroup((TokenGroup) tokenGroups.get(i));
        }
        return tokenGroups;
    }

    /**
     * Drops "[#" and a trailing "]" if present before the lookup: "[#list" gives "list", "[#else]"
     * gives "else". An image of two characters or fewer gives null.
     */
    private TGLDirective getStartDirective(Token startDirectiveToken) {
        if (startDirectiveToken.image.length() > 2) {
            String tagName = null;
            if (startDirectiveToken.image.endsWith("]")) {
                tagName = startDirectiveToken.image.substring(2,
                        startDirectiveToken.image.length() - 1);
            } else {
                tagName = startDirectiveToken.image.substring(2,
                        startDirectiveToken.image.length());
            }
            TGLDirective directive = TGLDirective
                    .getGenerationDirective(tagName);
            return directive;
        } else {
            return null;
        }
    }

    /**
     * Drops "[/#" and the last character before the lookup, so "[/#if]" gives "if"; an image of
     * three characters or fewer gives null.
     */
    private TGLDirective getEndDirective(Token endDirectiveToken) {
        TGLDirective directive = null;
        if (endDirectiveToken.image.length() > 3) {
            String tagName = endDirectiveToken.image.substring(3,
                    endDirectiveToken.image.length() - 1);
            directive = TGLDirective.getGenerationDirective(tagName);
        }
        return directive;
    }

    /**
     * remove markup from the outer tokens
     */
    private void processTokenGroup(TokenGroup tokenGroup) {
        // Strips the opening markup from a group's first token and the closing character from its
        // last. The last token's length before that removal is saved in originalLength so its
        // source range still covers it: "[#if", "a", "=", "=", "b]" become "if", "a", "=", "=",
        // "b", with the last token keeping length 2.
        if (tokenGroup.tokens.length > 0) {
            if (tokenGroup.tokens[0].kind == Token.DIRECTIVE_KIND) {
                Token startDirective = tokenGroup.tokens[0];
                Token endDirective = tokenGroup.tokens[tokenGroup.tokens.length - 1];
                // trim [#
                startDirective.image = startDirective.image.substring(2);

                // A lone "]" token becomes empty but keeps originalLength 1.
                if (endDirective.image.equals("]")) {
                    endDirective.originalLength = endDirective.image.length();
                    endDirective.image = "";
                } else if ((endDirective.image.length() - 1) >= 0) {
                    endDirective.originalLength = endDirective.image.length();
                    char lastChar = endDirective.image
                            .charAt(endDirective.image.length() - 1);
                    // Only a trailing "]" is removed; any other ending is kept.
                    if (lastChar == ']') {
                        endDirective.image = endDirective.image.substring(0,
                                endDirective.image.length() - 1);
                    }
                }
            }
            if (tokenGroup.tokens[0].kind == Token.INTERPOLATION_KIND) {
                Token startInterpolation = tokenGroup.tokens[0];
                Token endInterpolation = tokenGroup.tokens[tokenGroup.tokens.length - 1];
                // trim ${
                startInterpolation.image = startInterpolation.image.substring(2);

                if (endInterpolation.image.equals("}")) {
                    endInterpolation.originalLength = endInterpolation.image
                            .length();
                    endInterpolation.image = "";
                } else if ((endInterpolation.image.length() - 1) >= 0) {
                    endInterpolation.originalLength = endInterpolation.image
                            .length();
                    endInterpolation.image = endInterpolation.image.substring(
                            0, endInterpolation.image.length() - 1);
                }
            }
        }
        // Nested groups are trimmed through the same recursion, so each group is processed once.
        List nestedGroups = tokenGroup.nestedContent;
        for (int i = 0; i < nestedGroups.size(); i++) {
            processTokenGroup((TokenGroup) nestedGroups.get(i));
        }
    }
}
