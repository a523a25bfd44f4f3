/*
 * A recursive-descent parser over the token list produced by MLTokenizer. start must run before
 * any other method; after that, pos walks forward through the tokens and never passes the final
 * EOF token. The static entry points build a parser whose template receives the package and import
 * declarations and whose provider backs every TemplateLocation. ruleSet and scriptContainer read
 * the header and the units, and the statement and expression methods build the tree nodes.
 * Expression precedence follows the call chain from expression through or, and, equality,
 * relational, additive, multiplicative and unary down to postfix and primary.
 */
package freemarker.core;

import freemarker.template.MQLScriptContainer;
import freemarker.template.PackageElement;
import freemarker.template.RuleSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses MQL: rule sets (.mqr), script containers (.mqs), and the expressions of TGL directives.
 *
 * <pre>
 * ruleSet   := header visibility? "ruleset" NAME "(" parameters ")" "{" rule* "}"
 * container := header "metatype" TYPE (":" NAME)? ";" (visibility? "script" NAME "(" parameters ")" (":" TYPE)? block)*
 * header    := ("package" NAME ("." NAME)* ";")? ("import" NAME ("." NAME)* (".*")? ";")*
 * rule      := visibility? "rule" (OWNER "::")? NAME "(" parameters ")" (":" TYPE)? block
 * parameter := ("in" | "out" | "inout")? NAME (":" TYPE)?
 * statement := block | "var" NAME (":" TYPE)? ("=" expr)? ";" | "if" "(" expr ")" statement ("else" statement)?
 *            | "foreach" "(" NAME (":" TYPE)? "in" expr ")" statement | "while" "(" expr ")" statement
 *            | "return" expr? ";" | "break" ";" | expr (("=" | "+=" | "-=") expr)? ";"
 *            | "select" variables? block ("do" variables? block)* | "attempt" block ("recover" block)?
 *            | "stop" expr? ";" | "assert" expr (":" expr)? ";"
 * variables := "(" NAME (":" TYPE)? ("," NAME (":" TYPE)?)* ")"
 * expr      := usual Java operators, "c ? a : b", "instanceof TYPE", "new TYPE(args)", "@rule(args)", "@RuleSet.rule(args)",
 *              "$Template(args)", "[list]", "{key : value}", "source#link", "value!default"
 * </pre>
 */
public class MQLParser {

    /**
     * Optional modifiers before a rule set, rule or script, matched by image because keywords are
     * plain identifier tokens.
     */
    private static final String[] VISIBILITIES = { "private", "package", "protected", "public", "entry" };

    private final PackageElement template;
    private final LocationProvider provider;
    /**
     * The parse state: set by start and advanced by next and accept.
     */
    private List<MLToken> tokens;
    private int pos;

    MQLParser(PackageElement template, LocationProvider provider) {
        this.template = template;
        this.provider = provider;
    }

    /**
     * Parses the source of a rule set into the given rule set.
     */
    public static void parseRuleSet(RuleSet ruleSet, String source) throws ParseException {
        // The provider is given the same source text, so the locations built during parsing
        // resolve against it.
        MQLParser parser = new MQLParser(ruleSet, new MQLUtils.StringLocationProvider(ruleSet, source));
        parser.start(source, 1, 1);
        parser.ruleSet(ruleSet);
    }

    /**
     * Parses the source of an MQL script container into the given container.
     */
    public static void parseScriptContainer(MQLScriptContainer container, String source) throws ParseException {
        MQLParser parser = new MQLParser(container, new MQLUtils.StringLocationProvider(container, source));
        parser.start(source, 1, 1);
        parser.scriptContainer(container);
    }

    /**
     * line and column give the position of text's first character, so expressions taken from
     * inside a larger source keep their real positions. Tokenizer errors are rewrapped as
     * ParseException, which adds the file name.
     */
    void start(String text, int line, int column) throws ParseException {
        try {
            tokens = new MLTokenizer(text, line, column).tokenize();
        } catch (TokenMgrError e) {
            throw error(e.getMessage(), e.getErrorLine(), e.getErrorColumn());
        }
        pos = 0;
    }

    // ------------------------------------------------------------------
    // tokens
    // ------------------------------------------------------------------

    MLToken token() {
        return tokens.get(pos);
    }

    /**
     * Lookahead past the end is clamped to the last token, which is always EOF, so callers need no
     * bounds check.
     */
    MLToken peek(int offset) {
        return tokens.get(Math.min(pos + offset, tokens.size() - 1));
    }

    boolean is(String image) {
        return token().is(image);
    }

    boolean atEnd() {
        return token().kind == MLToken.EOF;
    }

    /**
     * Stays on EOF instead of advancing, so repeated reads at the end keep returning EOF.
     */
    MLToken next() {
        MLToken token = token();
        if (token.kind != MLToken.EOF) {
            pos++;
        }
        return token;
    }

    boolean accept(String image) {
        if (is(image)) {
            pos++;
            return true;
        }
        return false;
    }

    MLToken expect(String image) throws ParseException {
        if (!is(image)) {
            throw unexpected("\"" + image + "\"");
        }
        return next();
    }

    MLToken expectIdentifier(String what) throws ParseException {
        if (token().kind != MLToken.IDENTIFIER) {
            throw unexpected(what);
        }
        return next();
    }

    /**
     * Builds a message naming what was expected and the current token, positioned at that token's
     * start.
     */
    ParseException unexpected(String expected) {
        MLToken token = token();
        return error("Syntax error, " + expected + " expected but " + token + " found", token.beginLine, token.beginColumn);
    }

    ParseException error(String message, int line, int column) {
        return new ParseException(template.getFileName() + ", line " + line + ": " + message, line, column);
    }

    /**
     * Spans from first to the end of the most recently consumed token. If that token ends before
     * first begins (nothing consumed since first), the span collapses to first alone, so a
     * location never ends before it starts.
     */
    TemplateLocation location(MLToken first) {
        MLToken last = pos > 0 ? tokens.get(pos - 1) : first;
        if (last.endLine < first.beginLine || (last.endLine == first.beginLine && last.endColumn < first.beginColumn)) {
            last = first;
        }
        return new TemplateLocation(provider, first.beginLine, first.beginColumn, last.endLine, last.endColumn);
    }

    TemplateLocation location(MLToken first, MLToken last) {
        return new TemplateLocation(provider, first.beginLine, first.beginColumn, last.endLine, last.endColumn);
    }

    private boolean isVisibility() {
        for (String visibility : VISIBILITIES) {
            if (is(visibility)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------
    // units
    // ------------------------------------------------------------------

    private void header() throws ParseException {
        while (true) {
            // "package" is also a visibility. It is read as a package declaration only when
            // followed by a name other than "ruleset" or "script", so "package ruleset R" is left
            // for the unit.
            if (is("package") && peek(1).kind == MLToken.IDENTIFIER && !peek(1).is("ruleset") && !peek(1).is("script")) {
                next();
                MLToken nameFirst = token();
                String packageName = qualifiedName();
                template.setPackageDeclaration(new PackageElement.PackageDeclaration(packageName, location(nameFirst)));
                expect(";");
            } else if (is("import")) {
                MLToken first = next();
                String name = qualifiedName();
                // qualifiedName stops before a dot that has no identifier after it, leaving ".*"
                // for this branch: "import a.b.*;" gives the name "a.b.*".
                if (accept(".")) {
                    expect("*");
                    name = name + ".*";
                }
                expect(";");
                template.getJavaImports().add(new JavaImport(location(first), name));
            } else {
                return;
            }
        }
    }

    String qualifiedName() throws ParseException {
        StringBuilder name = new StringBuilder(expectIdentifier("a name").image);
        // The dot is consumed only together with a following identifier, so a trailing "." stays
        // for the caller.
        while (is(".") && peek(1).kind == MLToken.IDENTIFIER) {
            next();
            name.append('.').append(next().image);
        }
        return name.toString();
    }

    /**
     * A type name with its location.
     */
    Identifier typeIdentifier() throws ParseException {
        MLToken typeFirst = token();
        String name = type();
        return new Identifier(location(typeFirst), name);
    }

    /**
     * A type name; generic arguments are read and left out of the name.
     */
    String type() throws ParseException {
        String name = qualifiedName();
        // Generic arguments are skipped by counting angle brackets until depth returns to zero.
        // "Map<String, List<X>>" yields "Map", because the tokenizer splits ">>" into two ">"
        // tokens. An unclosed "<" stops at EOF.
        if (accept("<")) {
            int depth = 1;
            while (depth > 0 && !atEnd()) {
                if (is("<")) {
                    depth++;
                } else if (is(">")) {
                    depth--;
                }
                next();
            }
        }
        // Each "[]" pair is appended, so "int[][]" keeps both pairs. A "[" without "]" is left for
        // the caller.
        while (is("[") && peek(1).is("]")) {
            next();
            next();
            name = name + "[]";
        }
        return name;
    }

    private void ruleSet(RuleSet ruleSet) throws ParseException {
        header();
        MLToken first = token();
        // Without a visibility the unit is "package", and the visibility location falls back to
        // the name token.
        MLToken visibility = isVisibility() ? next() : null;
        expect("ruleset");
        MLToken name = expectIdentifier("the rule set name");
        List parameters = parameters();
        ruleSet.setUnitDeclaration(new UnitDeclaration(location(first), name.image, location(name, name),
                visibility != null ? visibility.image : "package", visibility != null ? location(visibility, visibility) : location(name, name),
                parameters));
        expect("{");
        // LinkedHashMap keeps the rules in source order while rejecting a second rule with the
        // same name.
        Map<String, Rule> rules = new LinkedHashMap<String, Rule>();
        List<Rule> allRules = new ArrayList<Rule>();
        while (!is("}")) {
            if (atEnd()) {
                throw unexpected("\"}\"");
            }
            Rule rule = rule();
            if (rules.containsKey(rule.getName())) {
                throw error("Duplicate rule " + rule.getName(), rule.getBeginLine(), rule.getLocation().getBeginColumn());
            }
            rules.put(rule.getName(), rule);
            allRules.add(rule);
        }
        next();
        // Only EOF may follow the rule set's closing brace.
        if (!atEnd()) {
            throw unexpected("end of file");
        }
        // Owners are resolved only after all rules are read, so a subrule may name an owner
        // declared later. A rule naming itself, as in "a::a", or an unknown rule is an error.
        for (Rule rule : allRules) {
            if (rule.getOwnerName() != null) {
                Rule owner = rules.get(rule.getOwnerName());
                if (owner == null || owner == rule) {
                    throw error("Undefined owner rule " + rule.getOwnerName(), rule.getBeginLine(), rule.getLocation().getBeginColumn());
                }
                rule.setOwner(owner);
            }
        }
        // Rules without an owner are top-level rules and are also registered as method elements;
        // owned rules go to the subrule list. Every rule becomes a child of the unit declaration.
        for (Rule rule : allRules) {
            if (rule.getOwner() == null) {
                ruleSet.getRules().add(rule);
                ruleSet.addMethodElement(rule);
            } else {
                ruleSet.getSubrules().add(rule);
            }
            ruleSet.getUnitDeclaration().addChild(rule);
        }
        // The root tree node is an empty MixedContent spanning the unit; the rules are reached
        // through the unit declaration instead.
        MixedContent root = new MixedContent(location(first));
        ruleSet.setRootTreeNode(root);
        ruleSet.getUnitDeclaration().setParentRecursively(null);
    }

    private Rule rule() throws ParseException {
        MLToken first = token();
        MLToken visibility = isVisibility() ? next() : null;
        expect("rule");
        MLToken name = expectIdentifier("the rule name");
        String ownerName = null;
        MLToken owner = null;
        // In the "Owner::name" form the first identifier becomes the owner name and a second
        // identifier the rule name.
        if (accept("::")) {
            owner = name;
            ownerName = name.image;
            name = expectIdentifier("the rule name");
        }
        List parameters = parameters();
        // The return type's first token is captured before type() consumes it, so the location
        // covers the whole type.
        MLToken returnTypeFirst = accept(":") ? token() : null;
        String returnType = returnTypeFirst != null ? type() : null;
        TemplateLocation returnTypeLocation = returnTypeFirst != null ? location(returnTypeFirst) : null;
        TemplateElement body = block();
        // The default visibility is "private" for a subrule and "package" for a top-level rule.
        String visibilityName = visibility != null ? visibility.image : (ownerName != null ? "private" : "package");
        Rule rule = new Rule(location(first), name.image, location(name, name), ownerName, visibilityName,
                visibility != null ? location(visibility, visibility) : location(name, name), parameters, returnType, body);
        rule.setReturnTypeLocation(returnTypeLocation);
        rule.setOwnerNameLocation(owner != null ? location(owner, owner) : null);
        return rule;
    }

    private void scriptContainer(MQLScriptContainer container) throws ParseException {
        header();
        MLToken first = token();
        expect("metatype");
        MLToken metaTypeFirst = token();
        container.setMetaType(qualifiedName());
        container.setMetaTypeNameLocation(location(metaTypeFirst));
        // The optional profile name after ":" is a single identifier, not a qualified name.
        if (accept(":")) {
            container.setProfileName(expectIdentifier("the profile type name").image);
        }
        expect(";");
        // Scripts are read until EOF; each needs "script" after an optional visibility, and a
        // script without one defaults to "public".
        while (!atEnd()) {
            MLToken scriptFirst = token();
            MLToken visibility = isVisibility() ? next() : null;
            expect("script");
            MLToken name = expectIdentifier("the script name");
            List parameters = parameters();
            MLToken returnTypeFirst = accept(":") ? token() : null;
            String returnType = returnTypeFirst != null ? type() : null;
            TemplateLocation returnTypeLocation = returnTypeFirst != null ? location(returnTypeFirst) : null;
            TemplateElement body = block();
            Script script = new Script(location(scriptFirst), name.image, location(name, name), visibility != null ? visibility.image : "public",
                    visibility != null ? location(visibility, visibility) : location(name, name), parameters, returnType, body);
            script.setReturnTypeLocation(returnTypeLocation);
            script.setParentRecursively(null);
            container.getScripts().add(script);
        }
        container.setRootTreeNode(new MixedContent(location(first)));
    }

    /**
     * "(" parameter ("," parameter)* ")"
     */
    List parameters() throws ParseException {
        List parameters = new ArrayList();
        expect("(");
        if (!is(")")) {
            do {
                MLToken first = token();
                MLToken direction = null;
                // "in", "out" and "inout" count as a direction only when an identifier follows, so
                // "(in : String)" declares a parameter named "in".
                if ((is("in") || is("out") || is("inout")) && peek(1).kind == MLToken.IDENTIFIER) {
                    direction = next();
                }
                MLToken name = expectIdentifier("a parameter name");
                String type = null;
                TemplateLocation typeLocation = null;
                if (accept(":")) {
                    MLToken typeFirst = token();
                    type = type();
                    typeLocation = location(typeFirst);
                }
                // A direction yields a ModelParameter; without one a plain Parameter is built.
                if (direction != null) {
                    parameters.add(new ModelParameter(location(first), direction.image, location(direction, direction), name.image, location(name, name), type,
                            typeLocation));
                } else {
                    parameters.add(new Parameter(location(first), name.image, location(name, name), type, typeLocation));
                }
            } while (accept(","));
        }
        expect(")");
        return parameters;
    }

    // ------------------------------------------------------------------
    // statements
    // ------------------------------------------------------------------

    TemplateElement block() throws ParseException {
        // Statements are parsed first and then attached to a MixedContent whose location covers
        // both braces.
        MLToken first = expect("{");
        List<TemplateElement> statements = new ArrayList<TemplateElement>();
        while (!is("}")) {
            if (atEnd()) {
                throw unexpected("\"}\"");
            }
            statements.add(statement());
        }
        next();
        MixedContent content = new MixedContent(location(first));
        for (TemplateElement statement : statements) {
            content.addChild(statement);
        }
        return content;
    }

    private TemplateElement statement() throws ParseException {
        MLToken first = token();
        if (is("{")) {
            TemplateElement content = block();
            return new BlockStatement(location(first), content);
        }
        if (accept("var")) {
            MLToken name = expectIdentifier("a variable name");
            MLToken typeFirst = accept(":") ? token() : null;
            String type = typeFirst != null ? type() : null;
            TemplateLocation typeLocation = typeFirst != null ? location(typeFirst) : null;
            Expression initializer = accept("=") ? expression() : null;
            expect(";");
            return new VariableDeclarationStatement(location(first), new Identifier(location(name, name), name.image), type, typeLocation, initializer);
        }
        // The loop continues only while "else" is directly followed by "if". For "if (a) x; else
        // y;" it accepts "else" and fails on "if", so the previous token is "else" and a final
        // branch with a null condition is added. Without an else, the previous token is the
        // branch's own ";" or "}".
        if (accept("if")) {
            List<ConditionedBlock> branches = new ArrayList<ConditionedBlock>();
            MLToken branchFirst = first;
            do {
                expect("(");
                Expression condition = expression();
                expect(")");
                TemplateElement branch = statement();
                branches.add(new ConditionedBlock(location(branchFirst), condition, branch));
                // The token after each branch is recorded so the next branch's location starts at
                // its "else".
                branchFirst = token();
            } while (accept("else") && accept("if"));
            if (tokens.get(pos - 1).is("else")) {
                TemplateElement branch = statement();
                branches.add(new ConditionedBlock(location(branchFirst), null, branch));
            }
            IfBlock block = new IfBlock(location(first));
            for (ConditionedBlock branch : branches) {
                block.addBranch(branch);
            }
            return block;
        }
        if (accept("foreach")) {
            expect("(");
            MLToken name = expectIdentifier("a variable name");
            Identifier type = accept(":") ? typeIdentifier() : null;
            expect("in");
            Expression list = expression();
            expect(")");
            TemplateElement body = statement();
            return new IteratorBlock(location(first), new Identifier(location(name, name), name.image), type, list, body);
        }
        if (accept("while")) {
            expect("(");
            Expression condition = expression();
            expect(")");
            TemplateElement body = statement();
            return new WhileBlock(location(first), condition, body);
        }
        if (accept("return")) {
            // "return;" produces a null value.
            Expression value = is(";") ? null : expression();
            expect(";");
            return new ReturnInstruction(location(first), value);
        }
        if (accept("break")) {
            expect(";");
            return new BreakInstruction(location(first));
        }
        // "select" can also be an ordinary name, such as a call "select(x);", so isSelectBlock
        // looks ahead before committing.
        if (is("select") && isSelectBlock()) {
            next();
            // A "{" right after the keyword means no variables, given as an empty list.
            List variables = is("{") ? new ArrayList() : selectVariables();
            SelectBlock select = new SelectBlock(location(first), variables, block());
            // Any number of "do" blocks may follow, each with its own optional variables.
            while (is("do")) {
                MLToken doFirst = next();
                List doVariables = is("{") ? new ArrayList() : selectVariables();
                TemplateElement body = block();
                select.addDoBlock(new DoBlock(location(doFirst), doVariables, body));
            }
            return select;
        }
        // Only "attempt" directly followed by "{" is a statement; otherwise the word is parsed as
        // an expression.
        if (is("attempt") && peek(1).is("{")) {
            next();
            TemplateElement attempt = block();
            TemplateElement recovery;
            if (accept("recover")) {
                recovery = block();
            } else {
                // Without "recover" the recovery is an empty MixedContent located at the attempt.
                recovery = new MixedContent(location(first));
            }
            return new AttemptBlock(location(first), attempt, recovery);
        }
        // "stop" is a statement only before ";", a string or an identifier, so "stop(x);" or
        // "stop.x;" falls through to the expression branch.
        if (is("stop") && (peek(1).is(";") || peek(1).kind == MLToken.STRING || peek(1).kind == MLToken.IDENTIFIER)) {
            next();
            Expression message = is(";") ? null : expression();
            expect(";");
            return new StopInstruction(location(first), message);
        }
        // "assert" followed by "=", "." or ";" is treated as a name: "assert = x;" becomes an
        // assignment and "assert.f();" a call.
        if (is("assert") && !peek(1).is("=") && !peek(1).is(".") && !peek(1).is(";")) {
            next();
            Expression condition = expression();
            Expression message = accept(":") ? expression() : null;
            expect(";");
            return new Assert(location(first), condition, message);
        }
        // A lone ";" is an empty statement.
        if (accept(";")) {
            return new MixedContent(location(first));
        }
        // Anything else is an expression. It becomes an Assignment when "=", "+=" or "-=" follows;
        // the left side is parsed as a full expression.
        Expression expression = expression();
        if (is("=") || is("+=") || is("-=")) {
            String operator = next().image;
            Expression value = expression();
            expect(";");
            return new Assignment(location(first), expression, operator, value);
        }
        expect(";");
        return new StatementInstruction(location(first), expression);
    }

    /**
     * Tells "select (a, b) {" or "select a, b {" from a call "select(...)": the variables are
     * followed by a block.
     */
    private boolean isSelectBlock() {
        // Scans ahead for a "{" before any ";", "}", "=" or EOF: "select (a) {" and "select a, b
        // {" return true, while "select(a);" and "select = x;" return false.
        for (int i = 1; pos + i < tokens.size(); i++) {
            MLToken token = peek(i);
            if (token.is("{")) {
                return true;
            }
            if (token.kind == MLToken.EOF || token.is(";") || token.is("}") || token.is("=")) {
                return false;
            }
        }
        return false;
    }

    /**
     * The variables of a select or do block: "(" NAME (":" TYPE)? ("," ...)* ")", the parentheses
     * being optional.
     */
    private List selectVariables() throws ParseException {
        List variables = new ArrayList();
        boolean parenthesized = accept("(");
        // An empty "()" is allowed only in the parenthesized form; without parentheses at least
        // one name is required.
        if (!(parenthesized && is(")"))) {
            do {
                MLToken first = token();
                MLToken name = expectIdentifier("a variable name");
                String type = null;
                TemplateLocation typeLocation = null;
                if (accept(":")) {
                    MLToken typeFirst = token();
                    type = type();
                    typeLocation = location(typeFirst);
                }
                variables.add(new Parameter(location(first), name.image, location(name, name), type, typeLocation));
            } while (accept(","));
        }
        if (parenthesized) {
            expect(")");
        }
        return variables;
    }

    // ------------------------------------------------------------------
    // expressions
    // ------------------------------------------------------------------

    Expression expression() throws ParseException {
        // The conditional is right-associative because both branches recurse into expression: "a ?
        // b : c ? d : e" groups as "a ? b : (c ? d : e)".
        MLToken first = token();
        Expression condition = or();
        if (accept("?")) {
            Expression whenTrue = expression();
            expect(":");
            Expression whenFalse = expression();
            return new ConditionalExpression(location(first), condition, whenTrue, whenFalse);
        }
        return condition;
    }

    private Expression or() throws ParseException {
        MLToken first = token();
        Expression left = and();
        // Each binary level loops left-associatively, and every new node's location starts at the
        // leftmost operand: "a || b || c" builds Or(Or(a, b), c).
        while (accept("||")) {
            Expression right = and();
            left = new OrExpression(location(first), left, right);
        }
        return left;
    }

    private Expression and() throws ParseException {
        MLToken first = token();
        Expression left = equality();
        while (accept("&&")) {
            Expression right = equality();
            left = new AndExpression(location(first), left, right);
        }
        return left;
    }

    private Expression equality() throws ParseException {
        MLToken first = token();
        Expression left = relational();
        while (is("==") || is("!=")) {
            String operator = next().image;
            Expression right = relational();
            left = new ComparisonExpression(location(first), left, right, operator);
        }
        return left;
    }

    private Expression relational() throws ParseException {
        MLToken first = token();
        Expression left = additive();
        while (true) {
            if (is("<") || is(">") || is("<=") || is(">=")) {
                String operator = next().image;
                Expression right = additive();
                left = new ComparisonExpression(location(first), left, right, operator);
            } else if (is("instanceof")) {
                next();
                MLToken typeFirst = token();
                type();
                // type() is called only to consume the type's tokens. The Identifier's name is the
                // source text over their span, so generic arguments that type() drops, as in
                // "List<String>", stay in the name.
                Expression right = new Identifier(location(typeFirst), provider.getSource(location(typeFirst).getOffset(), location(typeFirst).getLength()));
                left = new InstanceofExpression(location(first), left, right);
            } else {
                return left;
            }
        }
    }

    private Expression additive() throws ParseException {
        MLToken first = token();
        Expression left = multiplicative();
        while (is("+") || is("-")) {
            String operator = next().image;
            Expression right = multiplicative();
            // Only "+" builds an AddConcatExpression; "-" builds an ArithmeticExpression carrying
            // its operator image.
            if (operator.equals("+")) {
                left = new AddConcatExpression(location(first), left, right);
            } else {
                left = new ArithmeticExpression(location(first), left, right, operator);
            }
        }
        return left;
    }

    private Expression multiplicative() throws ParseException {
        MLToken first = token();
        Expression left = unary();
        while (is("*") || is("/") || is("%")) {
            String operator = next().image;
            Expression right = unary();
            left = new ArithmeticExpression(location(first), left, right, operator);
        }
        return left;
    }

    private Expression unary() throws ParseException {
        MLToken first = token();
        // Prefix operators recurse into unary, so "!!a" and "- -a" nest, and they bind tighter
        // than any binary operator.
        if (accept("!")) {
            Expression target = unary();
            return new NotExpression(location(first), target);
        }
        if (is("-") || is("+")) {
            boolean minus = next().image.equals("-");
            Expression target = unary();
            return new UnaryPlusMinusExpression(location(first), target, minus);
        }
        Expression expression = postfix();
        // A postfix "!" is the default-value operator. A default is parsed only when the next
        // token can start an operand, so in "a! + b" the default is null and "+ b" is left for
        // additive.
        if (is("!")) {
            next();
            MLToken next = token();
            boolean operand = next.kind == MLToken.STRING || next.kind == MLToken.INTEGER || next.kind == MLToken.DECIMAL
                    || next.kind == MLToken.IDENTIFIER || next.is("(") || next.is("[") || next.is("@") || next.is("$");
            // The default is a postfix, not a full expression: "a!b.c" takes "b.c" as the default,
            // while in "a!b + c" the c is added to the defaulted value.
            Expression defaultExpression = operand ? postfix() : null;
            return new DefaultValueExpression(location(first), expression, defaultExpression);
        }
        return expression;
    }

    private Expression postfix() throws ParseException {
        MLToken first = token();
        Expression expression = primary();
        while (true) {
            // A "." followed by a non-identifier ends the chain and is left for the caller.
            if (is(".") && peek(1).kind == MLToken.IDENTIFIER) {
                next();
                MLToken name = next();
                Dot member = new Dot(location(first), expression, new Identifier(location(name, name), name.image));
                // A member followed by "(" becomes a method call on that member.
                if (is("(")) {
                    List arguments = arguments();
                    expression = new MethodCall(location(first), member, arguments);
                } else {
                    expression = member;
                }
            } else if (is("#") && peek(1).kind == MLToken.IDENTIFIER) {
                next();
                expression = new TransientLink(location(first), expression, next().image);
            } else if (is("[")) {
                next();
                Expression key = expression();
                expect("]");
                expression = new DynamicKeyName(location(first), expression, key);
            } else {
                return expression;
            }
        }
    }

    List arguments() throws ParseException {
        List arguments = new ArrayList();
        expect("(");
        if (!is(")")) {
            do {
                arguments.add(expression());
            } while (accept(","));
        }
        expect(")");
        return arguments;
    }

    private Expression primary() throws ParseException {
        MLToken first = token();
        switch (first.kind) {
            case MLToken.STRING:
                next();
                return new StringLiteral(location(first), first.value);
            case MLToken.INTEGER: {
                next();
                String image = first.image;
                // "5L" becomes Long 5 and "7" Integer 7, while "3000000000" exceeds the int range
                // and becomes a Long. Text beyond the long range is reported as an invalid number.
                boolean isLong = image.endsWith("l") || image.endsWith("L");
                if (isLong) {
                    image = image.substring(0, image.length() - 1);
                }
                long value;
                try {
                    value = Long.parseLong(image);
                } catch (NumberFormatException e) {
                    throw error("Invalid number " + first.image, first.beginLine, first.beginColumn);
                }
                if (!isLong && value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return new Literal(location(first), Integer.valueOf((int) value));
                }
                return new Literal(location(first), Long.valueOf(value));
            }
            case MLToken.DECIMAL: {
                next();
                String image = first.image;
                // A trailing "d" or "f" is stripped, and every decimal literal becomes a Double:
                // "2.5f" gives 2.5 and "3d" gives 3.0.
                char last = Character.toLowerCase(image.charAt(image.length() - 1));
                if (last == 'd' || last == 'f') {
                    image = image.substring(0, image.length() - 1);
                }
                return new Literal(location(first), Double.valueOf(image));
            }
            case MLToken.IDENTIFIER:
                // Keywords arrive as identifiers, so "true", "false" and "null" are recognised by
                // image.
                if (first.image.equals("true") || first.image.equals("false")) {
                    next();
                    return new Literal(location(first), Boolean.valueOf(first.image));
                }
                if (first.image.equals("null")) {
                    next();
                    return new NullLiteral(location(first));
                }
                // "new" is a constructor call only when a name follows; otherwise it is an
                // ordinary identifier. The type name is qualified but takes no generic arguments.
                if (first.image.equals("new") && peek(1).kind == MLToken.IDENTIFIER) {
                    next();
                    MLToken typeFirst = token();
                    String typeName = qualifiedName();
                    TemplateLocation typeLocation = location(typeFirst);
                    List arguments = arguments();
                    return new NewExpression(location(first), typeName, typeLocation, arguments);
                }
                next();
                // A bare name followed by "(" becomes a call of that name.
                if (is("(")) {
                    List arguments = arguments();
                    return new MethodCall(location(first), new Identifier(location(first, first), first.image), arguments);
                }
                return new Identifier(location(first), first.image);
            default:
                break;
        }
        if (accept("(")) {
            Expression nested = expression();
            expect(")");
            return new ParentheticalExpression(location(first), nested);
        }
        if (accept("@")) {
            MLToken name = expectIdentifier("a rule name");
            Expression target = new Identifier(location(name, name), name.image);
            MLToken key = null;
            // key always holds the last name read and target the chain before it. "@a.R.rule(x)"
            // ends with target Dot(a, R) and key "rule", while "@rule(x)" leaves key null.
            while (is(".") && peek(1).kind == MLToken.IDENTIFIER) {
                next();
                if (key != null) {
                    target = new Dot(location(name, key), target, new Identifier(location(key, key), key.image));
                }
                key = next();
            }
            List arguments = arguments();
            if (key != null) {
                // "@a.b.RuleSet.rule(arguments)": a rule of another rule set
                return new RuleCallExpression(location(first), target, new ArrayList(), new Identifier(location(key, key), key.image), arguments);
            }
            // A plain "@rule(args)" call puts the arguments in the third slot and passes null for
            // the rule name and its arguments.
            return new RuleCallExpression(location(first), target, arguments, null, null);
        }
        // "$Name(args)" is a template call with a qualified name, and parentheses are required.
        if (accept("$")) {
            MLToken nameFirst = token();
            String name = qualifiedName();
            TemplateLocation nameLocation = location(nameFirst);
            List arguments = arguments();
            return new TemplateCallExpression(location(first), name, nameLocation, arguments);
        }
        if (accept("[")) {
            List values = new ArrayList();
            if (!is("]")) {
                do {
                    values.add(expression());
                } while (accept(","));
            }
            expect("]");
            return new ListLiteral(location(first), values);
        }
        // Each hash entry is a full key expression, then ":", then a value expression; "{}" gives
        // empty lists.
        if (accept("{")) {
            List keys = new ArrayList();
            List values = new ArrayList();
            if (!is("}")) {
                do {
                    keys.add(expression());
                    expect(":");
                    values.add(expression());
                } while (accept(","));
            }
            expect("}");
            return new HashLiteral(location(first), keys, values);
        }
        // No other token can start an expression.
        throw unexpected("an expression");
    }
}
