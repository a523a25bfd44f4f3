/*
 * Holds static helpers used by the injector parts. One rewrites the tree so that single-statement
 * bodies become compound statements, and one finds a node's first opening brace. Three decide
 * whether a ';' is needed between an existing statement and an inserted token, either as a
 * separate token or folded into the inserted token's image. Two of them share needsSemicolon,
 * which looks at the last non-comment token before the insertion point.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTCompoundStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTIterationStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTSelectionStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Token helpers shared by the injector parts.
 */
final class Utils {

    private Utils() {
    }

    /**
     * Turns the single statements that form the body of a loop or a selection ("if (x) y") into
     * compound statements, so that they get braces and the block calls like any block.
     */
    static void compoundUpdate(ASTNode root) {
        List<ASTNode> parents = new ArrayList<ASTNode>();
        parents.addAll(root.getAllChildren(ASTIterationStatement.class));
        parents.addAll(root.getAllChildren(ASTSelectionStatement.class));
        for (ASTNode parent : parents) {
            List<ASTNode> children = new ArrayList<ASTNode>(parent.getChildren());
            boolean changed = false;
            for (int i = 0; i < children.size(); i++) {
                ASTNode child = children.get(i);
                // Only nodes of exactly the ASTStatement class are wrapped; nodes of any subclass
                // are kept as they are.
                if (child.getClass() == ASTStatement.class) {
                    // The wrapper spans the same first and last tokens and takes over the
                    // statement's children, so no token changes, only the tree.
                    ASTCompoundStatement compound = new ASTCompoundStatement();
                    compound.setParent(parent);
                    compound.setFirstToken(child.getFirstToken());
                    compound.setLastToken(child.getLastToken());
                    for (ASTNode grandChild : child.getChildren()) {
                        grandChild.setParent(compound);
                        compound.addChild(grandChild);
                    }
                    children.set(i, compound);
                    changed = true;
                }
            }
            // The children are removed and re-added in their original order, so each wrapper takes
            // the place of the statement it replaces.
            if (changed) {
                for (ASTNode child : new ArrayList<ASTNode>(parent.getChildren())) {
                    parent.removeChild(child);
                }
                for (ASTNode child : children) {
                    parent.addChild(child);
                }
            }
        }
    }

    /**
     * Returns the first "{" of a node, or null.
     */
    static Token getFirstLeftCurlyBracket(ASTNode node) {
        Token token = node.getFirstToken();
        while (token != null) {
            if (token.isImage(CodeInjectorConstants.LEFT_CURLY_BRACKET)) {
                return token;
            }
            // The search stops at the node's last token, so a brace after the node is never
            // returned, and a node without a first token gives null.
            if (token == node.getLastToken()) {
                break;
            }
            token = token.next();
        }
        return null;
    }

    /**
     * Inserts a ";" after the statement ending with the first token when the second token would
     * otherwise continue it.
     */
    static void insertSemicolonBetween(Token before, Token after) {
        // Comment tokens right before the new token are skipped, so the ';' goes after the last
        // code token: for "x // note", it lands after x.
        Token end = skipComments(before);
        if (!needsSemicolon(end, after)) {
            return;
        }
        Token semicolon = new Token(TokenConstants.KIND_OPERATOR, CodeInjectorConstants.SEMICOLON);
        semicolon.insertAfter(end, 0);
    }

    /**
     * Starts the new token with ";" when the statement before the given token is not ended.
     */
    static void addSemicolonPrefix(Token newToken, Token token) {
        Token end = skipComments(token.previous());
        if (needsSemicolon(end, token)) {
            // With a previous code token such as "x", a new image N becomes ";N".
            newToken.setImage(CodeInjectorConstants.SEMICOLON + newToken.getImage());
        }
    }

    /**
     * Ends the new token with ";" unless the next token starts with one.
     */
    static void addSemicolonSuffix(Token newToken, Token next) {
        // With no following token, the ';' is always added.
        if (next == null || !next.getImage().startsWith(CodeInjectorConstants.SEMICOLON)) {
            newToken.setImage(newToken.getImage() + CodeInjectorConstants.SEMICOLON);
        }
    }

    private static Token skipComments(Token token) {
        Token result = token;
        while (result != null && result.getKind() == TokenConstants.KIND_COMMENT) {
            // Returns null when only comments precede, which needsSemicolon treats as needing no
            // ';'.
            result = result.previous();
        }
        return result;
    }

    private static boolean needsSemicolon(Token end, Token next) {
        if (end == null || next == null) {
            return false;
        }
        String image = end.getImage().trim();
        // A blank image, a statement already ended by ';', or a brace that opens or closes a block
        // needs no separator.
        if (image.length() == 0 || image.endsWith(CodeInjectorConstants.SEMICOLON) || image.equals(CodeInjectorConstants.LEFT_CURLY_BRACKET)
                || image.equals(CodeInjectorConstants.RIGHT_CURLY_BRACKET)) {
            return false;
        }
        // Otherwise the ';' is needed unless the next image, after its leading blanks, already
        // starts with one: after "i++", a next image " call();" needs it.
        return !next.getImage().trim().startsWith(CodeInjectorConstants.SEMICOLON);
    }
}
