/*
 * Builds loop nodes for "for" and "while" statements. A "for" first looks for a "do" keyword
 * within its statement; every other loop is read as a keyword followed by a parenthesised header.
 * In both cases one node spans from the keyword to the end of the header. The token after the
 * header goes to analyseIterationBody, with that node as its parent, and the resulting Status is
 * returned.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTIterationStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

class IterationAnalyser extends ConditionalStatementAnalyser {
    
    @Override
    Status analyse(ASTNode parent, TokenList list, Token firstToken) {
        if (firstToken.isIdentifier("for")) {
            return analyseFor(parent, list, firstToken);
        } else if (firstToken.isIdentifier("while")) {
            return analyseWhile(parent, list, firstToken);
        }
        return Status.UNKNOWN;
    }
    
    private Status analyseFor(ASTNode parent, TokenList list, Token firstToken) {
        // The "{" exclusion stops the search at the first brace. So "for (i = 0; i < 3; i++) {"
        // gives null here and falls through to the parenthesised form, while "for o in m do {"
        // finds "do".
        Token doToken = list.nextOnStatement(firstToken, TokenConstants.KIND_IDENTIFIER, "do", new String[] { "{" });
        if (doToken != null) {
            ASTIterationStatement iteration = new ASTIterationStatement();
            addNode(parent, iteration, firstToken, doToken);
            Token statementToken = list.next(doToken);
            if (statementToken != null) {
                return analyseIterationBody(iteration, list, statementToken);
            } else {
                // No token follows the header, so parsing resumes at the next statement boundary
                // and the node has no body.
                return new Status(list.nextStatement(firstToken));
            }
        }
        return analyseParenthesisIteration(parent, list, firstToken);
    }
    
    private Status analyseWhile(ASTNode parent, TokenList list, Token firstToken) {
        return analyseParenthesisIteration(parent, list, firstToken);
    }
    
    private Status analyseParenthesisIteration(ASTNode parent, TokenList list, Token firstToken) {
        // The token right after the keyword is taken as the opening parenthesis;
        // nextEndParenthesis counts nesting from it to find the matching ")".
        Token startParenthesisToken = list.next(firstToken);
        if (startParenthesisToken != null) {
            Token endParenthesisToken = list.nextEndParenthesis(startParenthesisToken);
            if (endParenthesisToken != null) {
                ASTIterationStatement iteration = new ASTIterationStatement();
                addNode(parent, iteration, firstToken, endParenthesisToken);
                Token statementToken = list.next(endParenthesisToken);
                if (statementToken != null) {
                    return analyseIterationBody(iteration, list, statementToken);
                } else {
                    return new Status(list.nextStatement(firstToken));
                }
            }
        }
        return Status.UNKNOWN;
    }
}
