/*
 * Recognises variable declarations: optional "const" and "static" words, then a built-in type name
 * from Keywords.getDefault(), then declarators separated by ",". analyseDeclarations collects a
 * name and array, reference and pointer flags per declarator and skips initialisers with
 * skipAssignment. It stops at ";" or at a line break that is not continued. Nodes are attached
 * only after the whole statement is read, so an unexpected token returns Status.UNKNOWN without
 * touching parent.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTTypedElement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.source.Keywords;

import java.util.ArrayList;
import java.util.List;

class VariableDeclarationAnalyser extends TokenAnalyser {

    @Override
    Status analyse(ASTNode parent, TokenList list, Token firstToken) {
        firstToken = skipConstStatic(list, firstToken);
        // firstToken now points at the type token, so each node's range starts there rather than
        // at a skipped "const" or "static".
        if (firstToken != null && firstToken.isIdentifier() && Keywords.getDefault().getBuiltinTypes().contains(firstToken.getImage())) {
            final Token typeToken = firstToken;
            return analyseDeclarations(parent, list, firstToken, typeToken);
        }
        return Status.UNKNOWN;
    }
    
    private Status analyseDeclarations(ASTNode parent, TokenList list, Token firstToken, Token typeToken) {
        Token token = list.next(typeToken);
        Token nameToken = null;
        int kind = 0;
        Token lastStatementToken = null;
        Token nextStatementToken = null;
        int line = typeToken.beginLine;
        List<ASTVariableDeclaration> declarations = new ArrayList<ASTVariableDeclaration>();
        // For "int a[3], &b = f(1);" this records a with ARRAY and b with REFERENCE, ends at the
        // ";" and resumes at the token after it.
        while (token != null) {

            if (token.beginLine != line) {
                // The pending name is flushed and cleared here so the check after the loop does
                // not add it a second time.
                if (!token.previous().isEatingNextLine()) {
                    if (nameToken != null) {
                        declarations.add(new ASTVariableDeclaration(typeToken, nameToken, kind));
                    }
                    nameToken = null;
                    kind = 0;
                    lastStatementToken = list.previous(token);
                    nextStatementToken = token;
                    break;
                }
                line = token.beginLine;
            }
            
            if (token.isOperator('[')) {
                kind |= ASTTypedElement.ARRAY;
                token = list.nextEndArray(token);
                if (token != null) {
                    token = list.next(token);
                }
                continue;
            } else if (token.isOperator('&')) {
                kind |= ASTTypedElement.REFERENCE;
            } else if (token.isOperator('*')) {
                kind |= ASTTypedElement.POINTER;
            } else if (token.isOperator('=')) {
                token = skipAssignment(list, token);
                if (token != null) {
                    // skipAssignment may cross continued lines, so line is taken from the token
                    // before the resume point; otherwise the next line check would see a break
                    // that is not there.
                    line = token.previous().endLine;
                }
                continue;
            } else if (token.isOperator(',')) {
                if (nameToken != null) {
                    declarations.add(new ASTVariableDeclaration(typeToken, nameToken, kind));
                }
                nameToken = null;
                kind = 0;
            } else if (token.isOperator(';')) {
                if (nameToken != null) {
                    declarations.add(new ASTVariableDeclaration(typeToken, nameToken, kind));
                }
                nameToken = null;
                kind = 0;
                lastStatementToken = token;
                nextStatementToken = list.next(token);
                break;
            } else if (token.isIdentifier()) {
                if (nameToken == null) {
                    nameToken = token;
                } else {
                    // A second identifier before any ",", as in "int a b", rejects the whole
                    // statement.
                    return Status.UNKNOWN;
                }
            } else {
                // Any other token, such as the "(" of "int f(", rejects the statement.
                return Status.UNKNOWN;
            }
            token = list.next(token);
        }
        if (nameToken != null) {
            declarations.add(new ASTVariableDeclaration(typeToken, nameToken, kind));
        }
        if (lastStatementToken == null) {
            if (token != null) {
                lastStatementToken = list.previous(token);
            } else {
                lastStatementToken = list.last(typeToken);
            }
            nextStatementToken = token;
        }
        for (ASTVariableDeclaration declaration : declarations) {
            // Each declarator gets its own node, and all of them share one span over the whole
            // statement.
            addNode(parent, declaration, firstToken, lastStatementToken);
        }
        return new Status(nextStatementToken);
    }
    
    private Token skipConstStatic(TokenList list, Token token) {
        while (token != null) {
            if (token.isImage("const") || token.isImage("static")) {
                token = list.next(token);
            } else {
                return token;
            }
        }
        return null;
    }
    
    private Token skipAssignment(TokenList list, Token token) {
        int line = token.beginLine;
        while (token != null) {
            // line follows the end line of the last handled token, so a multi-line string or group
            // is not taken as a break.
            if (token.beginLine != line) {
                if (!token.previous().isEatingNextLine()) {
                    return token;
                }
                line = token.endLine;
            }
            
            if (token.isOperator('(')) {
                token = list.nextEndParenthesis(token);
            } else if (token.isOperator('{')) {
                token = list.nextEndBlock(token);
            } else if (token.isOperator(',')) {
                // The "," or ";" is returned unconsumed so the caller's loop handles it as a
                // separator or terminator.
                return token;
            } else if (token.isOperator(';')) {
                return token;
            }
            // unbalanced parenthesis or block
            if (token == null) {
                return null;
            }
            line = token.endLine;
            token = list.next(token);
        }
        return null;
    }
}
