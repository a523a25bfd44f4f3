/*
 * Builds selection nodes for "if" statements. The condition header ends at a "then" keyword found
 * before any "{" in the statement, or else at the parenthesis matching the one right after "if".
 * The node spans from "if" to that header end. The body that follows, and an "else" body if one
 * comes next, are both analysed through analyseIterationBody with that node as parent.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTSelectionStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

class SelectionAnalyser extends ConditionalStatementAnalyser {
    
    @Override
    Status analyse(ASTNode parent, TokenList list, Token firstToken) {
        if (firstToken.isIdentifier("if")) {
            return analyseIf(parent, list, firstToken);
        }
        return Status.UNKNOWN;
    }
    
    private Status analyseIf(ASTNode parent, TokenList list, Token firstToken) {
        Token thenToken = list.nextOnStatement(firstToken, TokenConstants.KIND_IDENTIFIER, "then", new String[] { "{" });
        if (thenToken != null) {
            return analyseIfStatement(parent, list, firstToken, thenToken);
        } else {
            Token startParenthesisToken = list.next(firstToken);
            if (startParenthesisToken != null) {
                Token endParenthesisToken = list.nextEndParenthesis(startParenthesisToken);
                if (endParenthesisToken != null) {
                    return analyseIfStatement(parent, list, firstToken, endParenthesisToken);
                }
            }
        }
        return Status.UNKNOWN;
    }
    
    private Status analyseIfStatement(ASTNode parent, TokenList list, Token firstToken, Token lastIfStatement) {
        ASTSelectionStatement iteration = new ASTSelectionStatement();
        addNode(parent, iteration, firstToken, lastIfStatement);
        Token statementToken = list.next(lastIfStatement);
        if (statementToken != null) {
            Status status = analyseIterationBody(iteration, list, statementToken);
            // An else branch is followed only when the body was recognised and the resume token is
            // "else". nextStatement returns an "else" token as the start of a new statement, so a
            // resume point can land on that keyword.
            if (status.isOK() && (status.getNextToken() != null) && (status.getNextToken().isIdentifier("else"))) {
                return analyseElse(iteration, list, status.getNextToken());
            } else {
                return status;
            }
        } else {
            return new Status(list.nextStatement(lastIfStatement));
        }
    }
    
    private Status analyseElse(ASTNode parent, TokenList list, Token firstToken) {
        Token nextToken = list.next(firstToken);
        if (nextToken != null) {
            // The "else" keyword itself gets no node. The token after it is analysed as a body
            // with the same selection node as parent as the then-branch.
            return analyseIterationBody(parent, list, nextToken);
        }
        return Status.UNKNOWN;
    }
}
