package com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorlenex.mdw.corext.util.io.Obfuscator;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.ui.jarpackager.JarPackageData;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The last step of the deploy export: the scripts of the exported jar are obfuscated in place, and
 * read back through the stream the runtime reads every script with; other entries stay as they
 * were.
 */
class ObfuscateJarOperationTest {

	/**
	 * With JUnit's default per-method lifecycle each test gets its own directory, so both tests
	 * can write gen.jar under the same name.
	 */
	@TempDir
	java.nio.file.Path dir;

	@Test
	void scriptsAreObfuscatedAndReadBack() throws Exception {
		byte[] rules = "package p;\npublic ruleset Gen(in model : xml) {\n    public rule main() {\n    }\n}\n".getBytes(StandardCharsets.UTF_8);
		byte[] text = "a plain resource\n".getBytes(StandardCharsets.UTF_8);
		java.nio.file.Path jar = dir.resolve("gen.jar");
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(jar))) {
			zip.putNextEntry(new ZipEntry("p/Gen.mqr"));
			zip.write(rules);
			zip.putNextEntry(new ZipEntry("p/notes.txt"));
			zip.write(text);
		}
		JarPackageData data = new JarPackageData();
		data.setJarLocation(new Path(jar.toString()));
		// The test relies on run accepting a null monitor.
		new ObfuscateJarOperation(data).run(null);

		try (ZipFile zip = new ZipFile(jar.toFile())) {
			byte[] raw = zip.getInputStream(zip.getEntry("p/Gen.mqr")).readAllBytes();
			// The rewritten entry starts with a zero byte and is exactly one byte longer than its
			// source: a 10-byte script would come out as 11 bytes.
			assertEquals(0, raw[0]);
			assertEquals(rules.length + 1, raw.length);
			// A second stream is opened on the same entry because readAllBytes has already
			// consumed the first.
			try (InputStream in = Obfuscator.create(zip.getInputStream(zip.getEntry("p/Gen.mqr")))) {
				assertArrayEquals(rules, in.readAllBytes());
			}
			// The text resource must come out byte for byte as it went in.
			assertArrayEquals(text, zip.getInputStream(zip.getEntry("p/notes.txt")).readAllBytes());
		}
	}

	@Test
	void aCanceledRunLeavesTheJarAsItWas() throws Exception {
		java.nio.file.Path jar = dir.resolve("gen.jar");
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(jar))) {
			zip.putNextEntry(new ZipEntry("p/Gen.mqr"));
			zip.write("package p;\n".getBytes(StandardCharsets.UTF_8));
		}
		// This snapshots the whole file, not just the entry contents, so any rewrite of the jar at
		// all fails the comparison at the end.
		byte[] exported = Files.readAllBytes(jar);
		JarPackageData data = new JarPackageData();
		data.setJarLocation(new Path(jar.toString()));
		// canceled at the first entry, after the jar was opened for writing
		NullProgressMonitor monitor = new NullProgressMonitor() {
			// Counts the calls to isCanceled: the first and second calls answer false, and the
			// third and every later call answer true.
			int asked;

			@Override
			public boolean isCanceled() {
				return ++asked > 2;
			}
		};
		// Cancellation must leave run as an InterruptedException, and the file on disk must then
		// still equal the snapshot.
		assertThrows(InterruptedException.class, () -> new ObfuscateJarOperation(data).run(monitor));
		assertArrayEquals(exported, Files.readAllBytes(jar));
	}
}
