/*
 * Inserts dbg_Breakpoint("file",line) calls into the token chain so the debugger can stop at
 * source lines. injectCode first fills linesExceptions with lines where no call may start:
 * continuations of parentheses, brace initializers and multi-line strings, lone comments, leading
 * else, and lines opening a block. It then adds a call after each function's first "{" and marks
 * its header lines. Next it puts a call before the first token of every other new line. Last, it
 * adds a call after the enter-block token of each compound. The line pass reads the shared
 * exception set, so the search and function steps must run before it.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import static com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjectorConstants.*;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTCompoundStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class CodeInjectorBreakpoint implements CodeInjectorPart {
    
    private final String fileInput;
    
    /**
     * Lines on which the line pass must not insert a call. The set only grows during injectCode
     * and is never cleared, so each instance serves one AST.
     */
    private final Set<Integer> linesExceptions;

    
    CodeInjectorBreakpoint(String fileInput) {
        
        // Only the last path segment is kept, e.g. dir\a.dxl becomes a.dxl. With no SLASH,
        // lastIndexOf returns -1 and the whole string stays.
        this.fileInput = fileInput.substring(fileInput.lastIndexOf(SLASH) + 1);
        this.linesExceptions = new HashSet<Integer>();
    }

    @Override
    public void injectCode(ASTNode ast) {
        searchLinesExceptions(ast);
        injectBreakpointsFunction(ast.getAllChildren(ASTFunction.class));
        injectBreakpoints(ast);
        injectBreakpointsStatements(ast);
    }

    private void injectBreakpointsStatements(ASTNode ast) {
        List<ASTCompoundStatement> statements = getCompoundStatements(ast);
        int i = statements.size();
        while (i-- > 0) {
            injectBreapointStatement(statements.get(i), ast);
        }
    }

    private void injectBreapointStatement(ASTCompoundStatement statement, ASTNode ast) {
        Token firstToken = statement.getFirstToken();
        // Relies on the enter-block call sitting right after the block's first token. The
        // breakpoint goes after that call and uses its line.
        Token enterBlockToken = firstToken.next();       
                
        Token breakpointToken = new Token(TokenConstants.KIND_IDENTIFIER, createBreakpointImage(enterBlockToken.beginLine, enterBlockToken.next()));       
        breakpointToken.insertAfter(enterBlockToken, 1);    
    }

    private String createBreakpointImage(int line, final Token nextToken) {
        
        StringBuffer buffer = new StringBuffer();
        
        buffer.append(BREAKPOINT_IMAGE);
        buffer.append(LEFT_BRACKET);
        buffer.append(QUOTE);
        buffer.append(fileInput);
        buffer.append(QUOTE);
        buffer.append(COMMA);
        buffer.append(line);
        buffer.append(RIGHT_BRACKET);
        if (nextToken == null || !nextToken.getImage().startsWith(SEMICOLON)) {
            buffer.append(SEMICOLON);
        }
        
        return buffer.toString();
    }

    private void injectBreakpoints(ASTNode ast) {
        
        int lastLine = -1;
        
        Token token = ast.getFirstToken();
        while (token != null) {
            int currentLine = token.beginLine;
            
            if (((currentLine > lastLine)) && (!linesExceptions.contains(currentLine))) {
                    Token breakpointToken = new Token(TokenConstants.KIND_IDENTIFIER, createBreakpointImage(currentLine, token));
                    breakpointToken.insertBefore(token, 0);
                    // Inserting before the chain head would leave the AST pointing at the old
                    // first token, so the head moves to the new call.
                    if (breakpointToken.previous() == null) {
                        ast.setFirstToken(breakpointToken);
                    }
            }
            lastLine = currentLine;
            // Advancing from the original token skips the call just inserted before it.
            token = token.next();
        }
        
    }

    private void injectBreakpointsFunction(List<ASTFunction> functions) {
        int i = functions.size();
        while (i-- > 0) {
            ASTFunction function = functions.get(i);
            Token leftCurlyBracket = Utils.getFirstLeftCurlyBracket(function);
            Token breakpointToken = new Token(TokenConstants.KIND_IDENTIFIER, createBreakpointImage(leftCurlyBracket.beginLine, leftCurlyBracket.next()));       
            breakpointToken.insertAfter(leftCurlyBracket, 1);
            // Marks the brace line and every line from the function's first token down to it, so
            // the line pass adds no calls inside the header. A header on 5 with the brace on 7
            // marks 5, 6 and 7.
            linesExceptions.add(leftCurlyBracket.beginLine);
            if (leftCurlyBracket.beginLine > function.getFirstToken().beginLine) {
                int j = leftCurlyBracket.beginLine;
                while (j-- > function.getFirstToken().beginLine) {
                    linesExceptions.add(j);
                }
            }
        }
    }
    
    private List<ASTCompoundStatement> getCompoundStatements(ASTNode parent) {
        return parent.getAllChildren(ASTCompoundStatement.class);
    }

    private void searchLinesExceptions(ASTNode ast) {
        searchCompoundsExceptions(ast);
        searchElseExceptions(ast);
        searchParenthesisExceptions(ast);
        searchArrayAssignmentExceptions(ast);
        searchLineEaterTokensExceptions(ast);
        
    }
    
    private void searchParenthesisExceptions(ASTNode ast) {
        int level = 0;
        int startLine = -1;
        
        Token token = ast.getFirstToken();
        while (token != null) {
            if (token.isOperator('(')) {
                if (level == 0) {
                    startLine = token.beginLine;
                }
                level++;
            } else if (token.isOperator(')')) {
                level--;
                // Only the outermost pair counts. Every line after the opening paren's line, up to
                // the closing paren's line, is marked: "(" on 10 and ")" on 12 marks 11 and 12.
                if (level == 0) {
                    int i = token.beginLine;
                    while (i > startLine) {
                        linesExceptions.add(i);
                        i--;
                    }
                }
            }
            token = token.next();
        }
    }
    
    private void searchArrayAssignmentExceptions(ASTNode ast) {
        boolean inAssignment = false;
        int level = 0;
        int startLine = -1;
        
        Token token = ast.getFirstToken();
        while (token != null) {
            // After "=", a "{" at depth 0 opens an initializer. Any other token at depth 0 ends
            // the assignment, so x = 3 marks nothing.
            if (inAssignment) {
                if (token.isOperator('{')) {
                    if (level == 0) {
                        startLine = token.beginLine;
                    }
                    level++;
                } else if (token.isOperator('}')) {
                    level--;
                    if (level == 0) {
                        
                        inAssignment = false;
                        // Lines after the opening brace's line, through the closing brace's line,
                        // are marked.
                        int i = token.beginLine;
                        while (i > startLine) {
                            linesExceptions.add(i);
                            i--;
                        }
                    }
                } else {
                    if (level == 0) {
                        inAssignment = false;
                    }
                }
                
            } else if (token.isOperator('=')) {
                inAssignment = true;
            }
            token = token.next();
        }
        
    }

    private void searchLineEaterTokensExceptions(ASTNode ast) {
        Token token = ast.getFirstToken();
        while (token != null) {
            if (token.getKind() == TokenConstants.KIND_COMMENT && isAloneOnLine(token)) {
                linesExceptions.add(token.beginLine);
            }
            // A token that eats the next line must have a following token, whose line is then
            // marked.
            if (token.isEatingNextLine()) {
                linesExceptions.add(token.next().beginLine);
            }
            
            if (token.getKind() == TokenConstants.KIND_STRING) {
                int i = token.beginLine + 1;
                while (i <= token.endLine) {
                    linesExceptions.add(i);
                    i++;
                }
            }
            token = token.next();
        }
       
    }
    
    /**
     * True when no neighbour shares the token's lines: the previous token ends on an earlier line
     * and the next begins on a later one.
     */
    private static boolean isAloneOnLine(Token token) {
        Token previous = token.previous();
        if (previous != null && (previous.endLine == token.beginLine)) {
            return false;
        }
        Token next = token.next();
        if (next != null && (next.beginLine == token.endLine)) {
            return false;
        }
        return true;
    }

    private void searchElseExceptions(ASTNode ast) {
        Token previous = null;
        Token token = ast.getFirstToken();
        while (token != null) {
            // An else that starts its own line is marked, so no call lands between the closing
            // brace and the else.
            if (token.isImage(ELSE) && (previous == null || (token.beginLine > previous.endLine))) {
                linesExceptions.add(token.beginLine);
            }
            previous = token;
            token = token.next();
        }
        
    }

    private void searchCompoundsExceptions(ASTNode ast) {
        List<ASTCompoundStatement> compounds  = getCompoundStatements(ast);
        int i = compounds.size();
        while (i-- > 0) {
            ASTCompoundStatement compound = compounds.get(i);
            Token firstToken = compound.getFirstToken();
            Token previousToken = firstToken.previous();   
            // A compound whose first token starts its line, or starts the chain, has that line
            // marked.
            if (previousToken == null || !(previousToken.endLine >= firstToken.beginLine)) {
                linesExceptions.add(firstToken.beginLine);
            }
        }
    }
    
}
