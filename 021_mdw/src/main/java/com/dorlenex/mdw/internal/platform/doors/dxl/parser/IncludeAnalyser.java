/*
 * Recognises "#include" followed by a string or by <...>, and adds an ASTInclude node with an
 * ASTPath child for the path. For a string path, the string token is split into two synthetic
 * quote tokens around a path token without quotes, so the path node covers only the path text. In
 * both forms parsing resumes at the next statement after the path's first token.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTInclude;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTPath;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

class IncludeAnalyser extends TokenAnalyser {

  @Override
  Status analyse(ASTNode parent, TokenList list, Token firstToken) {

    if (firstToken.isOperator('#')) {
      Token includeToken = list.next(firstToken);
      if (includeToken != null && includeToken.isIdentifier("include")) {
        Token startToken = list.next(includeToken);
        if (startToken != null && startToken.getKind() == TokenConstants.KIND_STRING) {
          analyseStringInclude(parent, list, firstToken, startToken);
          return new Status(list.nextStatement(startToken));
        }
        if (startToken != null && startToken.isOperator('<')) {
          analyseBracketInclude(parent, list, firstToken, startToken);
          return new Status(list.nextStatement(startToken));
        }
      }
    }

    return Status.UNKNOWN;
  }

  // #include "my include.inc"
  private void analyseStringInclude(ASTNode parent, TokenList list, Token poundToken, Token token) {
    // Extract the path in a synthetic token
    Token startToken = new Token(TokenConstants.KIND_OPERATOR, "\"");
    copyLocation(token, startToken);
    // Trace a string token "a.inc" at columns 10 to 17: the opening quote gets 10 to 11, the
    // closing quote 16 to 17, and the path token becomes 11 to 16 with the image a.inc.
    startToken.endColumn = token.beginColumn + 1;
    Token previousToken = list.previous(token);
    startToken.insertAfter(previousToken, -1);

    Token endToken = new Token(TokenConstants.KIND_OPERATOR, "\"");
    copyLocation(token, endToken);
    endToken.beginColumn = token.endColumn - 1;
    endToken.endColumn = token.endColumn;
    endToken.insertAfter(token, -1);

    // remove quotes from path (we added a synthetic one)
    token.setImage(token.getImage().substring(1, token.getImage().length() - 1));
    token.beginColumn++;
    token.endColumn--;

    ASTInclude include = new ASTInclude();
    addNode(parent, include, poundToken, endToken);
    ASTPath path = new ASTPath();
    addNode(include, path, token, token);
  }

  private void copyLocation(Token source, Token target) {
    target.beginLine = source.beginLine;
    target.beginColumn = source.beginColumn;
    target.endLine = source.endLine;
    // The end column comes from the target's own image (one column for a synthetic quote) and is
    // not copied from the source.
    target.endColumn = target.beginColumn + target.getImage().length();
  }

  // #include <doors.inc>
  private void analyseBracketInclude(ASTNode parent, TokenList list, Token poundToken, Token token) {
    Token firstToken = list.next(token);
    // The path may span several tokens, such as doors, . and inc for <doors.inc>, because '.' is
    // not a word character.
    Token endInclude = list.nextOnStatement(firstToken, TokenConstants.KIND_OPERATOR, ">");
    // With no '>' in the statement no node is added, but analyse still reports success.
    if (endInclude != null) {
      ASTInclude include = new ASTInclude();
      addNode(parent, include, poundToken, endInclude);
      ASTPath path = new ASTPath();
      addNode(include, path,  firstToken, list.previous(endInclude));
    }
  }
}
