/*
 * A bounded view over a doubly linked chain of tokens: next never moves past lastToken, and a null
 * lastToken lets the view run to the end of the chain. On top of next and previous, which skip
 * comment tokens, it finds statement ends from line breaks, ";" and "else", and finds matching
 * closers by nesting depth. The analysers use these to size their nodes and to choose where
 * parsing continues. subTokenList makes narrower views over the same tokens.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class TokenList {
    
    private final Token firstToken;
    private Token lastToken;
    
    TokenList(Token firstToken) {
        this.firstToken = firstToken;
    }
    
    Token getFirstToken() {
        return firstToken;
    }
    
    /**
     * Skips tokens of kind KIND_COMMENT but never goes past lastToken, which is returned even if it
     * is of kind KIND_COMMENT. Calling it on lastToken itself returns null.
     */
    Token next(Token token) {
        if (token != lastToken) {
            token = token.next();
            while ((token != null) && (token != lastToken) && (token.getKind() == TokenConstants.KIND_COMMENT)) {
                token = token.next();
            }
            return token;
        }
        return null;
    }
    
    /**
     * Unlike next, this has no lower bound: it can step before firstToken and returns null only at
     * the start of the chain.
     */
    Token previous(Token token) {
        token = token.previous();
        while ((token != null) && (token.getKind() == TokenConstants.KIND_COMMENT)) {
            token = token.previous();
        }
        return token;
    }
    
    Token nextOnStatement(Token token, int kind, String image) {
        return nextOnStatement(token, kind, image, null);
    }
    
    Token nextOnStatement(Token token, int kind, String image, String[] exclusions) {
        Set<String> exclusionsSet = null;
        if ((exclusions != null) && (exclusions.length != 0)) {
            exclusionsSet = new HashSet<String>(Arrays.asList(exclusions));
        }
        // The search window ends before the first token of the following statement, so a match in
        // a later statement is never returned.
        final Token last = nextStatement(token);
        while ((token != null) && (token != last)) {
            if ((token.getKind() == kind) && token.isImage(image)) {
                return token;
            }
            if ((exclusionsSet != null) && exclusionsSet.contains(token.getImage())) {
                return null;
            }
            token = next(token);
        }
        return null;
    }
    
    Token nextStatement(Token token) {
        Token firstToken = token;
        // A line break ends the statement unless the raw token before it reports isEatingNextLine.
        // Parenthesised and braced groups are skipped whole, and line is reset to the closer's
        // line. So in "x = f(a,\n b)\ny = 2" the statement ends at "y", not inside the call.
        int line = token.beginLine;
        while (token != null) {
            
            if (token.beginLine != line) {
                if (!token.previous().isEatingNextLine()) {
                    return token;
                }
                line = token.beginLine;
            }
            
            if (token.isOperator(';')) {
                // Returning the token after ";" keeps the semicolon in the current statement; at
                // the end of the view this is null.
                return next(token);
            } else if (firstToken != token && token.isIdentifier("else")) {
                return token;
            } else if (token.isOperator('(')) {
                token = nextEndParenthesis(token);
                if (token != null) {
                    line = token.beginLine;
                }
            } else if ((token != null) && token.isOperator('{')) {
                token = nextEndBlock(token);
                if (token != null) {
                    line = token.beginLine;
                }
            }
            if (token != null) {
                token = next(token);
            }
        }
        return token;
    }
    
    Token lastOfStatement(Token token) {
        final Token nextStatement = nextStatement(token);
        if (nextStatement == null) {
            return last(token);
        }
        return previous(nextStatement);
    }
    
    Token nextEndArray(Token token) {
        return nextEnd(token, "[", "]");
    }
    
    Token nextEndParenthesis(Token token) {
        return nextEnd(token, "(", ")");
    }
    
    Token nextEndBlock(Token token) {
        return nextEnd(token, "{", "}");
    }
    
    private Token nextEnd(Token token, String start, String end) {
        // Depth counting starts at token itself and uses raw next, so comments are walked and
        // lastToken is not a bound. For "( a ( b ) )" the depth goes 1, 2, 1, 0 and the last ")"
        // is returned; an unbalanced group gives null.
        int count = 0;
        while (token != null) {
            if (token.isImage(end)) {
                count--;
                if (count == 0) {
                    return token;
                }
            } else if (token.isImage(start)) {
                count++;
            }
            token = token.next();
        }
        return null;
    }
    
    /**
     * last is exclusive and KIND_COMMENT tokens are left out. A null last collects to the end of
     * the chain.
     */
    List<Token> subList(Token first, Token last) {
        List<Token> result = new ArrayList<Token>();
        Token token = first;
        while ((token != last) && (token != null)) {
            if (token.getKind() != TokenConstants.KIND_COMMENT) {
                result.add(token);
            }
            token = token.next();
        }
        return result;
    }
    
    TokenList subTokenList(Token first, Token last) {
        final TokenList result = new TokenList(first);
        result.lastToken = last;
        return result;
    }
    
    TokenList subTokenList(Token first) {
        final TokenList result = new TokenList(first);
        result.lastToken = lastToken;
        return result;
    }
    
    List<Token> statementList(Token first) {
        Token last = nextStatement(first);
        // When the statement ended at ";", nextStatement points past it, so the bound moves back
        // onto the ";" to exclude it; for "a = b;\nc" this yields [a, =, b].
        if ((last != null) && previous(last).isOperator(';')) {
            last = previous(last);
        }
        // When the statement runs to the end, the token after lastToken serves as the exclusive bound.
        List<Token> result = subList(first, (last != null) ? last : ((lastToken != null) ? lastToken.next() : null));
        // A trailing ";" is dropped here too, but a statement that is only ";" is kept as it is.
        if (result.size() > 1) {
            last = result.get(result.size() - 1);
            if (last.isOperator(';')) {
                result = result.subList(0, result.size() - 1);
            }
        }
        return result;
    }
    
    Token last(Token token) {
        while (token != null) {
            final Token next = next(token);
            if (next == null) {
                return token;
            }
            token = next;
        }
        return null;
    }
}
