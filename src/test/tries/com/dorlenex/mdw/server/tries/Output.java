package com.dorlenex.mdw.server.tries;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import freemarker.core.Environment;

/**
 * For ServerStartTest only: called by the rule of the tries service (tries/Echo.mqr), writes its
 * text into the evaluation directory of the running launch.
 */
public class Output {

	public static String write(String name, String text) throws IOException {
		File directory = Environment.getCurrentEnvironment().getConfiguration().getInvokeContext().getEvaluationContext().getConfiguration().getEvaluationDirectory();
		Files.write(new File(directory, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		return text;
	}

}
