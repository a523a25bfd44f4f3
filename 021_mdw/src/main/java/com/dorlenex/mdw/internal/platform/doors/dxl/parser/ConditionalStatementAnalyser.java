/*
 * Gives conditional-statement analysers one shared way to parse the body after their header,
 * whether it is a braced block or a single statement. In both cases the parent node's last token
 * is moved to the end of the body.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

abstract class ConditionalStatementAnalyser extends TokenAnalyser {

  Status analyseIterationBody(ASTNode parent, TokenList list, Token statementToken) {

    if (statementToken.isOperator('{')) {
      // analyse block
      Token startBlock = statementToken;
      Token endBlock = list.nextEndBlock(startBlock);
      if (endBlock != null) {
        // we are in a case like: "while () {}"
        parent.setLastToken(endBlock);
        // The sub-list keeps both braces, so the nested builder meets the block at its '{'.
        TokenList subList = list.subTokenList(startBlock, endBlock);
        new ASTNodeBuilder(parent, subList).buildAll();
        return new Status(list.next(endBlock));
      }

      // invalid syntax: no end of block
    }
    else {
      ASTStatement statement = new ASTStatement();
      addNode(parent, statement, statementToken, statementToken);
      TokenList subList = list.subTokenList(statementToken);
      Token nextToken = new ASTNodeBuilder(statement, subList).buildFirst(statementToken);
      Token lastToken;
      if (nextToken != null) {
        lastToken = nextToken.previous();
      }
      else {
        // With no following token, the statement runs to the end of the list.
        lastToken = list.last(statementToken);
      }
      // Trailing comment tokens are trimmed so the node ends on code, but never further back than
      // statementToken.
      while (lastToken != statementToken && lastToken.getKind() == TokenConstants.KIND_COMMENT) {
        lastToken = lastToken.previous();
      }
      statement.setLastToken(lastToken);
      parent.setLastToken(lastToken);
      return new Status(nextToken);
    }
    return Status.UNKNOWN;
  }
}
