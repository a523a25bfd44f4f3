/*
 * Runs RhapsodyCOMBuilder.main on a small source tree in a temp folder and checks the output in
 * the builder's fixed target folder. One Java file must come out with its package, import, return
 * type, enum literal, collection adder and factory call rewritten. A named Java file must be
 * excluded and a text file dropped. The target is found beside the builder's class location and is
 * not temporary, so the test empties it first.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.build;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorlenex.mdw.corext.util.ClassLocator;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * RhapsodyCOMBuilder's main ports a legacy source tree into src/java/external beside its class
 * folder: into an empty target it writes every file, rewritten, and leaves the excluded ones out.
 */
class RhapsodyCOMBuilderTest {

	@Test
	void rewritesATreeIntoAnEmptyTarget(@TempDir Path source) throws Exception {
		// Resolved from where RhapsodyCOMBuilder's class was loaded: the parent of that location,
		// then src/java/external.
		Path target = new File(ClassLocator.getSourceLocation(RhapsodyCOMBuilder.class).getFile()).getParentFile().toPath().resolve("src/java/external");
		if (Files.exists(target)) {
			try (Stream<Path> files = Files.walk(target)) {
				// Reverse order deletes files before their folders, because File.delete fails on a
				// non-empty folder. Failed deletes are ignored.
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		Path utils = Files.createDirectories(source.resolve("com/dorlenex/rhapsody/utils"));
		// Each construct here, such as the package, the factory import, toString on
		// VisibilityKind, classesAdd and newClass, appears rewritten in the expected text below.
		Files.writeString(utils.resolve("Tool.java"), "package com.dorlenex.rhapsody.utils;\n"
				+ "import metamodel.Rhapsody.model.RhapsodyObjectFactory;\n"
				+ "class Tool {\n"
				+ "  String getVisibilityEnumeration() { return VisibilityKind.PUBLIC.toString(); }\n"
				+ "  void fill(Object p) { p.classesAdd(factory.newClass()); }\n"
				+ "}\n");
		// Left out by its name even though it ends in .java; its content is never read by the
		// check.
		Files.writeString(utils.resolve("RhapsodyComModelReader.java"), "excluded");
		Files.writeString(utils.resolve("notes.txt"), "not a source");

		// The source root is the only argument.
		RhapsodyCOMBuilder.main(new String[] { source.toString() });

		// The folder path follows the rewritten package name.
		Path utilsTarget = target.resolve("com/dorlenex/mdw/internal/metamodel/rhapsody/utils");
		assertEquals("package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;\n"
				+ "import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;\n"
				+ "class Tool {\n"
				+ "  com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind getVisibilityEnumeration() { return VisibilityKind.PUBLIC_LITERAL; }\n"
				+ "  void fill(Object p) { p.getClasses().add(factory.createClass()); }\n"
				+ "}\n", Files.readString(utilsTarget.resolve("Tool.java")));
		assertFalse(Files.exists(utilsTarget.resolve("RhapsodyComModelReader.java")));
		assertFalse(Files.exists(utilsTarget.resolve("notes.txt")));
	}
}
