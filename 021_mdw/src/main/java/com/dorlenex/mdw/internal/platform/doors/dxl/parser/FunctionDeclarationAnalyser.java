/*
 * Recognises function definitions of the form "type name(...) {...}" and operator redefinitions of
 * the form "type ::op(...) {...}". For each it builds an ASTFunction with an optional parameter
 * list and its body statements as children. analyse checks the tokens before the statement's first
 * '('. analyseFunction then requires matching parentheses followed directly by a braced body, so a
 * declaration with no body returns UNKNOWN.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTParameterFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTParameterList;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTParameterVariable;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTTypedElement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.util.List;

class FunctionDeclarationAnalyser extends TokenAnalyser {

  @Override
  Status analyse(ASTNode parent, TokenList list, Token firstToken) {

    Token startParameterToken = list.nextOnStatement(firstToken, TokenConstants.KIND_OPERATOR, "(");
    if (startParameterToken != null) {
      // The sub-list ends before the '(', so "int foo(" gives the two tokens int and foo.
      List<Token> tokens = list.subList(firstToken, startParameterToken);
      if (tokens.size() == 2 && firstToken.isIdentifier() && firstToken.next().isIdentifier()) {
        // return type and name:
        // type name(...) {}
        Token nameToken = firstToken.next();
        return analyseFunction(parent, list, firstToken, nameToken, startParameterToken);
      }
      if (isOperatorRedefinition(tokens)) {
        // operator redefinition:
        // type ::+(...) {}
        Token nameToken = mergeOperatorRedefinition(tokens);
        return analyseFunction(parent, list, firstToken, nameToken, startParameterToken);
      }
    }
    return Status.UNKNOWN;
  }

  private Status analyseFunction(ASTNode parent, TokenList list, Token firstToken, Token nameToken, Token startParameterToken) {

    Token endParameterToken = list.nextEndParenthesis(startParameterToken);
    if (endParameterToken != null) {
      Token startBlock = list.next(endParameterToken);
      // The '{' must directly follow the ')', so "int f(int x);" fails here.
      if (startBlock != null && startBlock.isOperator('{')) {
        Token endBlock = list.nextEndBlock(startBlock);
        if (endBlock != null) {
          ASTFunction function = new ASTFunction(nameToken);
          addNode(parent, function, firstToken, endBlock);
          Token firstParameterToken = list.next(startParameterToken);
          if (firstParameterToken != endParameterToken) {
            Token lastParameterToken = list.previous(endParameterToken);
            ASTParameterList parameters = new ASTParameterList();
            addNode(function, parameters, firstParameterToken, lastParameterToken);
            analyseParameters(parameters, list.subTokenList(firstParameterToken, lastParameterToken));
          }
          Token firstBlockToken = list.next(startBlock);
          if (firstBlockToken != endBlock) {
            TokenList subList = list.subTokenList(firstBlockToken, list.previous(endBlock));
            new ASTNodeBuilder(function, subList).buildAll();
          }
          return new Status(list.next(endBlock));
        }
      }

    }
    return Status.UNKNOWN;
  }

  // complex grammar rules are processed as simply as possible by reading tokens sequentially and
  // identifying the 'pattern' we are seeing
  private void analyseParameters(ASTParameterList parent, TokenList list) {

    // use cases
    // int value;
    // const int value:list[10];
    // const int value:list = {'a'};
    // void(int x = zero(), list l2[] = {}) aFunction {} 
    // void(int x) aFunction {}
    // int(void) aFunction {}

    Token lastTypeToken = null;
    // typeToken is the current parameter's first identifier and nameToken its second, while kind
    // collects ARRAY, REFERENCE and POINTER bits; lastTypeToken holds the previous parameter's
    // type for lists such as "int a, b".
    Token typeToken = null;
    Token nameToken = null;
    int kind = 0;

    Token token = list.getFirstToken();

    // token are added only when the kind of the parameter is known
    while (token != null) {
      if (token.isOperator('[')) {
        kind |= ASTTypedElement.ARRAY;
        // Jumps to the matching ']' and past it, then restarts the loop without the list.next at
        // its end, which would skip one token too many. A missing ']' gives null and ends the
        // loop.
        token = list.nextEndArray(token);
        if (token != null) {
          token = list.next(token);// grammar does not allow an array in an array
        }
        continue;
      }
      if (token.isOperator(',')) {
        // grammar does not allow "int x,"
        lastTypeToken = addParameterVariable(parent, typeToken, nameToken, kind, lastTypeToken);
        typeToken = null;
        nameToken = null;
        kind = 0;
      }
      else if (token.isOperator('(')) {
        // function parameter
        token = list.nextEndParenthesis(token);
        addParameterFunction(parent, typeToken, nameToken, token);
        typeToken = null;
        nameToken = null;
        kind = 0;
      }
      else if (token.isOperator('&')) {
        kind |= ASTTypedElement.REFERENCE;
      }
      else if (token.isOperator('*')) {
        kind |= ASTTypedElement.POINTER;
      }
      else if (token.isIdentifier()) {
        // const and static clear type and name but keep the kind bits, so in "const int x" int
        // becomes the type and x the name.
        if (token.isIdentifier("const") || token.isIdentifier("static")) {
          typeToken = null;
          nameToken = null;
        }
        else if (typeToken == null) {
          typeToken = token;
        }
        else if (nameToken == null) {
          nameToken = token;
        }
      }
      else {
        // unexpected token: reset
        typeToken = null;
        nameToken = null;
        kind = 0;
      }
      token = list.next(token);
    }
    // The last parameter has no trailing ',', so it is added here.
    addParameterVariable(parent, typeToken, nameToken, kind, lastTypeToken);
  }

  private Token addParameterVariable(ASTParameterList parent, Token typeToken, Token nameToken, int kind, Token lastTypeToken) {
    // Trace "int a, b": the ',' adds (int, a) and returns int; b then becomes typeToken with no
    // name, so this branch adds b as a name-only parameter and passes int on.
    if (nameToken == null && typeToken != null && lastTypeToken != null) {
      // a single name following a previous parameter: "int a, b"
      nameToken = typeToken;
      ASTParameterVariable parameter = new ASTParameterVariable(nameToken, kind);
      addNode(parent, parameter, nameToken, nameToken);
      return lastTypeToken;
    }
    if (nameToken != null && typeToken != null) {
      // "int name"
      ASTParameterVariable parameter = new ASTParameterVariable(typeToken, nameToken, kind);
      addNode(parent, parameter, typeToken, nameToken);
      return typeToken;
    }
    // Returning null clears lastTypeToken, so a lone name that follows an incomplete parameter is
    // not added.
    return null;
  }

  private void addParameterFunction(ASTParameterList parent, Token typeToken, Token nameToken, Token lastToken) {
    // Nothing is added unless there is both a type and a name; the node spans from the type to the
    // closing ')'.
    if (nameToken != null && typeToken != null) {
      ASTParameterFunction parameter = new ASTParameterFunction(typeToken, nameToken);
      addNode(parent, parameter, typeToken, lastToken);
    }
  }

  private boolean isOperatorRedefinition(List<Token> tokens) {

    // identifier return type, then "::", then operator characters, e.g. "int ::+("

    if (tokens.size() < 4) {
      return false;
    }
    Token returnType = tokens.get(0);
    if (!returnType.isIdentifier()) {
      return false;
    }
    for (int i = 1; i < tokens.size(); i++) {
      Token token = tokens.get(i);
      if (i <= 2) {
        if (!token.isOperator(':')) {
          return false;
        }
      }
      else {
        // Every token from index 3 on must be an operator, so "int ::<=(" passes with the tokens
        // int, :, :, < and =.
        if (!token.isOperator()) {
          return false;
        }
      }
    }
    return true;
  }

  private Token mergeOperatorRedefinition(List<Token> tokens) {
    // The first ':' becomes the name token: the images from index 2 on are appended to it, giving
    // "::<=", and its end column moves to that of the last merged token.
    Token result = tokens.get(1);
    StringBuffer buffer = new StringBuffer(result.getImage());
    for (int i = 2; i < tokens.size(); i++) {
      Token token = tokens.get(i);
      buffer.append(token.getImage());
      result.endColumn = token.endColumn; // extend the merged token to the end of the operator
      token.remove(); // so we do not process this token twice
    }
    result.setImage(buffer.toString());
    return result;
  }
}
