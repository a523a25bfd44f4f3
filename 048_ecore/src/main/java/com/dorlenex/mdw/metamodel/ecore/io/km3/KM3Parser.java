/*
 * Recursive-descent parser over tokens from KM3ParserTokenManager that builds packages, data
 * types, enums, classes, features, operations and parameters in the model as it reads them. Each
 * production creates its element, names it and adds it to its parent at once. Type names, super
 * types and opposites are only handed to the resolver as located references, to be bound later.
 * Tokens are read one ahead: current() fetches lazily and consume() checks the kind and advances,
 * so a ParseException reports the token found and what was expected. Metamodel() is the only
 * public entry point and reads until EOF.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Package;
import com.dorlenex.mdw.metamodel.ecore.Parameter;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Parses a KM3 source into elements of the ecore metamodel. The grammar is:
 * 
 * <pre>
 * Metamodel     ::= (Package)* EOF
 * Package       ::= "package" Name "{" (Package | DataType | Enumeration | Class)* "}"
 * DataType      ::= "datatype" Name ";"
 * Enumeration   ::= "enumeration" Name "{" ("literal" Name ";")* "}"
 * Class         ::= ["abstract"] "class" Name ["extends" Name ("," Name)*] "{" (Feature | Operation)* "}"
 * Feature       ::= ["unique"] ("attribute" | "reference") Name [Multiplicity] ("ordered" | "unique" | "container")*
 *                   ":" Name ["oppositeOf" Name] ["subsets" Name ("," Name)*] ";"
 * Operation     ::= "operation" Name "(" [Parameter ("," Parameter)*] ")" [Multiplicity] ":" Name [Multiplicity] ";"
 * Parameter     ::= ["parameter"] Name [Multiplicity] ":" Name [Multiplicity]
 * Multiplicity  ::= "[" ("*" | NUMBER ["-" (NUMBER | "*")]) "]"
 * Name          ::= IDENTIFIER | QUOTEDIDENTIFIER
 * </pre>
 * 
 * A feature without multiplicity has the multiplicity [1-1]. "container" makes a reference a
 * containment. A datatype whose name is one of the Ecore primitive types (see
 * {@link KM3ModelInitializer#getPrimitiveEcoreName(String)}) is mapped onto the predefined type
 * instead of being created. Type names are only recorded here; the {@link KM3Resolver} resolves
 * them once the whole source is read. The comments before an element are handed to the resolver
 * as its annotations.
 */
public class KM3Parser implements KM3ParserConstants {

	/**
	 * Supplies the model and maps primitive datatype names onto predefined Ecore types.
	 */
	private final KM3ModelInitializer initializer;
	/**
	 * Receives type registrations, unresolved name references and the tokens that anchor
	 * annotations.
	 */
	private final KM3Resolver resolver;
	private final Model model;
	private final KM3ParserTokenManager tokenManager;

	/**
	 * The current token, the next one to be consumed.
	 */
	private Token token;

	/**
	 * Creates a parser that reads the given stream and creates its elements in the initializer's
	 * model, which must have been run before.
	 */
	public KM3Parser(KM3ModelInitializer initializer, KM3Resolver resolver, InputStream stream) {
		this.initializer = initializer;
		this.resolver = resolver;
		this.model = initializer.getModel();
		// No charset is given, so the reader decodes with the platform default.
		this.tokenManager = new KM3ParserTokenManager(new InputStreamReader(stream));
	}

	private Token current() throws ParseException {
		// Null only before the first read; the first token is fetched on demand, so constructing
		// the parser reads nothing.
		if (token == null) {
			token = tokenManager.getNextToken();
		}
		return token;
	}

	private boolean at(int kind) throws ParseException {
		return current().kind == kind;
	}

	private Token consume(int kind) throws ParseException {
		Token t = current();
		// On a mismatch, the exception carries the token found and the image of the expected kind,
		// and the current token stays unconsumed.
		if (t.kind != kind) {
			throw new ParseException(t, tokenImage[kind]);
		}
		token = tokenManager.getNextToken();
		// Links the consumed token to its successor so the consumed tokens form a chain.
		t.next = token;
		return t;
	}

	private boolean accept(int kind) throws ParseException {
		// For optional tokens: consumes and returns true only when the current token has the kind,
		// otherwise leaves the input untouched.
		if (at(kind)) {
			consume(kind);
			return true;
		}
		return false;
	}

	/**
	 * Metamodel ::= (Package)* EOF
	 */
	public void Metamodel() throws ParseException {
		// Only a package keyword may start a top-level element; anything else must be EOF, or
		// consume throws.
		while (at(PACKAGE)) {
			Package(null);
		}
		consume(EOF);
	}

	private void Package(Package superPackage) throws ParseException {
		Token first = consume(PACKAGE);
		// The package exists before its body is read so nested packages and classifiers can be
		// added to it; a top-level package gets no parent here.
		Package pack = model.create("Package");
		pack.setName(Name());
		if (superPackage != null) {
			superPackage.getSubpackages().add(pack);
		}
		resolver.addAnnotation(pack, first);
		consume(LBRACE);
		// The body loops until the closing brace; an unexpected token, including EOF inside a
		// body, throws rather than being skipped.
		while (!at(RBRACE)) {
			switch (current().kind) {
				case PACKAGE:
					Package(pack);
					break;
				case DATATYPE:
					DataType(pack);
					break;
				case ENUMERATION:
					Enumeration(pack);
					break;
				case ABSTRACT:
				case CLASS:
					Class(pack);
					break;
				default:
					throw new ParseException(current(), "\"package\", \"datatype\", \"enumeration\", \"abstract\", \"class\" or \"}\"");
			}
		}
		consume(RBRACE);
	}

	private void DataType(Package pack) throws ParseException {
		Token first = consume(DATATYPE);
		String name = Name();
		consume(SEMICOLON);
		// A primitive name is registered under its KM3 name but points at the predefined type, so
		// nothing is added to the package and the declaration gets no annotation.
		String ecoreName = initializer.getPrimitiveEcoreName(name);
		if (ecoreName != null) {
			resolver.registerType(name, initializer.getPrimitiveType(ecoreName));
		}
		else {
			DataType dataType = model.create("DataType");
			dataType.setName(name);
			pack.getClassifiers().add(dataType);
			resolver.registerType(name, dataType);
			resolver.addAnnotation(dataType, first);
		}
	}

	private void Enumeration(Package pack) throws ParseException {
		Token first = consume(ENUMERATION);
		com.dorlenex.mdw.metamodel.ecore.Enum enumeration = model.create("Enum");
		enumeration.setName(Name());
		pack.getClassifiers().add(enumeration);
		// Registered by name so features and operations can use the enum as a type.
		resolver.registerType(enumeration.getName(), enumeration);
		resolver.addAnnotation(enumeration, first);
		consume(LBRACE);
		// Literals get only a name here; their value and literal string keep their defaults.
		while (at(LITERAL)) {
			Token literalToken = consume(LITERAL);
			EnumLiteral literal = model.create("EnumLiteral");
			literal.setName(Name());
			consume(SEMICOLON);
			enumeration.getLiterals().add(literal);
			resolver.addAnnotation(literal, literalToken);
		}
		consume(RBRACE);
	}

	private void Class(Package pack) throws ParseException {
		// The first token is taken before the optional abstract keyword, so the annotation anchors
		// on whichever keyword starts the class.
		Token first = current();
		boolean isAbstract = accept(ABSTRACT);
		consume(CLASS);
		com.dorlenex.mdw.metamodel.ecore.Class cl = model.create("Class");
		cl.setName(Name());
		cl.setAbstract(isAbstract);
		pack.getClassifiers().add(cl);
		// The class is registered before its extends list and body, so its own features may refer
		// to it; super types are only recorded as names.
		resolver.registerType(cl.getName(), cl);
		resolver.addAnnotation(cl, first);
		if (accept(EXTENDS)) {
			do {
				resolver.registerSuperType(cl, NameReference());
			}
			while (accept(COMMA));
		}
		consume(LBRACE);
		while (!at(RBRACE)) {
			switch (current().kind) {
				case UNIQUE:
				case ATTRIBUTE:
				case REFERENCE:
					StructuralFeature(cl);
					break;
				case OPERATION:
					Operation(cl);
					break;
				default:
					throw new ParseException(current(), "\"attribute\", \"reference\", \"operation\" or \"}\"");
			}
		}
		consume(RBRACE);
	}

	private void StructuralFeature(com.dorlenex.mdw.metamodel.ecore.Class cl) throws ParseException {
		// Captured before the optional unique keyword, which may open the declaration.
		Token first = current();
		boolean unique = accept(UNIQUE);
		StructuralFeature feature;
		if (at(ATTRIBUTE)) {
			consume(ATTRIBUTE);
			feature = model.<Attribute> create("Attribute");
		}
		else {
			consume(REFERENCE);
			feature = model.<Reference> create("Reference");
		}
		feature.setName(Name());
		// The feature is added to the class before its multiplicity and modifiers are read.
		cl.getStructuralFeatures().add(feature);
		Multiplicity(feature);
		boolean ordered = false;
		boolean container = false;
		// Modifiers may come in any order and repeat; container is only tried for references, so
		// on an attribute it ends the loop and the colon check throws.
		while (true) {
			if (accept(ORDERED)) {
				ordered = true;
			}
			else if (accept(UNIQUE)) {
				unique = true;
			}
			else if (feature instanceof Reference && accept(CONTAINER)) {
				container = true;
			}
			else {
				break;
			}
		}
		feature.setOrdered(ordered);
		// Uniqueness is only ever set to true; without the keyword the feature keeps whatever
		// default its type has.
		if (unique) {
			feature.setUnique(true);
		}
		consume(COLON);
		resolver.registerTypeReference(feature, NameReference());
		if (feature instanceof Reference) {
			Reference reference = (Reference) feature;
			// Containment is always set explicitly, false when container was absent.
			reference.setContainment(container);
			if (accept(OPPOSITEOF)) {
				resolver.registerReferenceOpposite(reference, NameReference());
			}
			if (accept(SUBSETS)) {
				// Subsetted features have no counterpart in the ecore metamodel; the names are read
				// and dropped.
				do {
					Name();
				}
				while (accept(COMMA));
			}
		}
		consume(SEMICOLON);
		resolver.addAnnotation(feature, first);
	}

	private void Operation(com.dorlenex.mdw.metamodel.ecore.Class cl) throws ParseException {
		Token first = consume(OPERATION);
		Operation operation = model.create("Operation");
		operation.setName(Name());
		cl.getOperations().add(operation);
		consume(LPAREN);
		if (!at(RPAREN)) {
			do {
				Parameter(operation);
			}
			while (accept(COMMA));
		}
		consume(RPAREN);
		// The multiplicity after the parentheses always sets the bounds, [1-1] when absent; an
		// optional one after the type name is parsed again and overwrites them.
		Multiplicity(operation);
		consume(COLON);
		resolver.registerTypeReference(operation, NameReference());
		if (at(LBRACKET)) {
			Multiplicity(operation);
		}
		consume(SEMICOLON);
		resolver.addAnnotation(operation, first);
	}

	private void Parameter(Operation operation) throws ParseException {
		Token first = current();
		// The parameter keyword is optional and the result of accept is ignored; first was
		// captured before it, so the annotation anchors on the keyword or on the name.
		accept(PARAMETER);
		Parameter parameter = model.create("Parameter");
		parameter.setName(Name());
		operation.getParameters().add(parameter);
		Multiplicity(parameter);
		consume(COLON);
		resolver.registerTypeReference(parameter, NameReference());
		// As with operations, a multiplicity after the type overwrites the bounds set after the
		// name.
		if (at(LBRACKET)) {
			Multiplicity(parameter);
		}
		resolver.addAnnotation(parameter, first);
	}

	/**
	 * Sets the bounds of the element from an optional multiplicity: [*] is 0 to unbounded, [n] is n
	 * to n, [n-m] and [n-*] give both bounds. Without a multiplicity both bounds are 1.
	 */
	private void Multiplicity(TypedElement element) throws ParseException {
		int lower = 1;
		int upper = 1;
		if (accept(LBRACKET)) {
			if (accept(STAR)) {
				lower = 0;
				upper = TypedElement.UNBOUNDED_MULTIPLICITY;
			}
			else {
				// Example: [2-*] gives lower 2 and UNBOUNDED_MULTIPLICITY, [3] gives 3 and 3; a
				// number beyond the int range makes parseInt throw NumberFormatException rather
				// than ParseException.
				lower = Integer.parseInt(consume(NUMBER).image);
				upper = lower;
				if (accept(MINUS)) {
					if (accept(STAR)) {
						upper = TypedElement.UNBOUNDED_MULTIPLICITY;
					}
					else {
						upper = Integer.parseInt(consume(NUMBER).image);
					}
				}
			}
			consume(RBRACKET);
		}
		// Both bounds are written on every call, so a later call on the same element replaces
		// them.
		element.setLowerBound(lower);
		element.setUpperBound(upper);
	}

	private String Name() throws ParseException {
		return NameReference().getText();
	}

	/**
	 * Reads a name; the quotes of a quoted identifier are removed.
	 */
	private LocatedReference NameReference() throws ParseException {
		Token t = current();
		if (t.kind == IDENTIFIER) {
			consume(IDENTIFIER);
			return new LocatedReference(t.image, t);
		}
		if (t.kind == QUOTEDIDENTIFIER) {
			consume(QUOTEDIDENTIFIER);
			// Drops the first and last characters of the image, the quotes, so a quoted name of n
			// characters yields n minus 2; the token itself is kept for locating the reference.
			return new LocatedReference(t.image.substring(1, t.image.length() - 1), t);
		}
		throw new ParseException(t, "<IDENTIFIER> or <QUOTEDIDENTIFIER>");
	}

}
