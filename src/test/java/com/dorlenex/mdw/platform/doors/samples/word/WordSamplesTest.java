package com.dorlenex.mdw.platform.doors.samples.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.word.Document;
import com.dorlenex.mdw.metamodel.word.HyperlinkRun;
import com.dorlenex.mdw.metamodel.word.Paragraph;
import com.dorlenex.mdw.metamodel.word.Run;
import com.dorlenex.mdw.metamodel.word.Style;
import com.dorlenex.mdw.metamodel.word.Table;
import com.dorlenex.mdw.metamodel.word.TableCell;
import com.dorlenex.mdw.metamodel.word.UnderlinePatternKind;

import java.util.Arrays;
import java.util.Collections;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Word report sample (073): the Word metamodel comes from the standalone start (073's
 * plugin.xml); the DOORS objects it converts come from a DOORS model built just behind the DOORS
 * metamodel licence check, which the FLEXlm stand-in refuses.
 */
class WordSamplesTest {

	private MDWorkbench workbench;
	private Model word;
	private Model doors;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
		word = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "word", "com.dorlenex.mdw.metamodel.word.WordPackage"));
		doors = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
	}

	@AfterEach
	void shutdown() {
		ScriptContainer.context = null;
		workbench.shutdown();
	}

	private Paragraph paragraph(String... texts) {
		Paragraph paragraph = word.create("Paragraph");
		for (String text : texts) {
			Run run = word.create("Run");
			run.setText(text);
			paragraph.getRuns().add(run);
		}
		return paragraph;
	}

	private com.dorlenex.mdw.metamodel.doors.Object doorsObject(String number, String text) {
		com.dorlenex.mdw.metamodel.doors.Object object = doors.create(DoorsPackage.Literals.OBJECT);
		object.setObjectNumber(number);
		object.setObjectText(RichText.valueOf(text));
		return object;
	}

	@Test
	void paragraphTextIsMadeOfItsRuns() {
		Paragraph paragraph = paragraph("Hello ", "world");
		paragraph.getRuns().get(1).setPictureText("[logo]");
		assertEquals("Hello world[logo]", paragraph.getText());
		assertEquals("Hello world", paragraph.getParagraphText());
	}

	@Test
	void markupSpreadOverRunsIsReplaced() {
		Paragraph split = paragraph("Hi ${na", "m", "e} !");
		Paragraph whole = paragraph("Dear ${name},");
		Paragraph otherCase = paragraph("Dear ${Name},");

		assertEquals(2, MarkupManager.replaceAll(word, "${name}", "Ada"));

		assertEquals("Hi Ada !", split.getParagraphText());
		assertEquals(Arrays.asList("Hi ", "Ada", " !"), split.getRuns().stream().map(Run::getText).collect(java.util.stream.Collectors.toList()));
		assertEquals("Dear Ada,", whole.getParagraphText());
		assertEquals("Dear ${Name},", otherCase.getParagraphText(), "a paragraph is picked case-sensitively");
	}

	@Test
	void markupIsReplacedByTextHoldingADollar() {
		Paragraph paragraph = paragraph("Cost: ${price}");

		MarkupManager.replaceAll(word, "${price}", "$5");

		assertEquals("Cost: $5", paragraph.getParagraphText());
	}

	@Test
	void anotherMarkupInTheParagraphIsLeftForItsOwnReplacement() {
		Paragraph paragraph = paragraph("Hello ${name}", " on ${date}");

		MarkupManager.replaceAll(word, "${name}", "Ada");
		assertEquals("Hello Ada on ${date}", paragraph.getParagraphText());

		MarkupManager.replaceAll(word, "${date}", "Monday");
		assertEquals("Hello Ada on Monday", paragraph.getParagraphText());
	}

	@Test
	void plainDoorsTextBecomesRunsWithBreaksAndTabs() {
		List<Paragraph> paragraphs = new RichTextConverter().convertDoorsTextToWordParagraphs(doorsObject("1", "Stop\tnow\nthen"), Collections.<Style>emptyList());

		assertEquals(1, paragraphs.size());
		List<Run> runs = paragraphs.get(0).getRuns();
		assertEquals(3, runs.size());
		assertEquals("Stop\t", runs.get(0).getText());
		assertTrue(runs.get(0).isTabulation());
		assertEquals("now\n", runs.get(1).getText());
		assertTrue(runs.get(1).isLineBreak());
		assertEquals("then", runs.get(2).getText());
		assertFalse(runs.get(2).isLineBreak() || runs.get(2).isTabulation());
	}

	@Test
	void richDoorsTextKeepsItsBoldRun() {
		List<Paragraph> paragraphs = new RichTextConverter().convertDoorsTextToWordParagraphs(doorsObject("1", "<html><body><p>Stop <b>now</b></p></body></html>"), Collections.<Style>emptyList());

		Paragraph paragraph = paragraphs.stream().filter(p -> p.getText().length() > 0).findFirst().get();
		assertEquals("Stop now", paragraph.getParagraphText());
		Run bold = paragraph.getRuns().stream().filter(Run::isBold).findFirst().get();
		assertEquals("now", bold.getText());
	}

	@Test
	void linkIsUnderlinedAndPointsToItsHref() {
		List<Paragraph> paragraphs = new RichTextConverter().convertDoorsTextToWordParagraphs(doorsObject("1", "<html><body><p><a href=\"http://example.org\">site</a> after</p></body></html>"), Collections.<Style>emptyList());

		Paragraph paragraph = paragraphs.stream().filter(p -> p.getText().length() > 0).findFirst().get();
		HyperlinkRun link = (HyperlinkRun) paragraph.getRuns().get(0);
		assertEquals("site", link.getText());
		assertEquals("http://example.org", link.getHyperlink().getUrl());
		assertEquals(UnderlinePatternKind.SINGLE, link.getUnderline());
		assertFalse(link.isStrike());
		Run after = paragraph.getRuns().get(1);
		assertEquals(" after", after.getText());
		assertFalse(after.isStrike());
		assertEquals(UnderlinePatternKind.NONE, after.getUnderline());
	}

	@Test
	void anOuterListKeepsItsNumberingAfterANestedList() {
		List<Paragraph> paragraphs = new RichTextConverter().convertDoorsTextToWordParagraphs(
				doorsObject("1", "<html><body><ol><li>one<ol><li>inner</li></ol></li><li>two</li></ol></body></html>"), Collections.<Style>emptyList());

		List<Paragraph> items = paragraphs.stream().filter(p -> p.getText().length() > 0).collect(java.util.stream.Collectors.toList());
		assertEquals(Arrays.asList("one", "inner", "two"), items.stream().map(Paragraph::getParagraphText).collect(java.util.stream.Collectors.toList()));
		assertEquals(items.get(0).getNumberingId(), items.get(2).getNumberingId());
		assertEquals("decimal", items.get(2).getNumberingFormat());
	}

	@Test
	void tableCellsAreGroupedByRowNumber() {
		RichTextConverter converter = new RichTextConverter();
		Table table = new TableConverter(converter).convert(Arrays.asList(doorsObject("4-1-1", "a"), doorsObject("4-1-2", "b"), doorsObject("4-2-1", "c")));

		assertEquals(2, table.getRows().size());
		assertEquals(2, table.getRows().get(0).getCells().size());
		TableCell c = table.getRows().get(1).getCells().get(0);
		assertEquals("c", ((Paragraph) c.getBodyElements().get(0)).getParagraphText());
	}

	@Test
	void headingStylesAreAddedToTheDocument() {
		Document document = word.create("Document");
		Style heading = StyleFactory.createHeading(document, 2);

		assertSame(heading, document.getParts().get(0));
		assertEquals("Heading2", heading.getStyleId());
		assertEquals("heading2", heading.getName());
		assertEquals("Normal", heading.getBasicStyleId());
	}

	/**
	 * The sample reads the database through the "Application" reader of 034's plugin.xml (the doors
	 * metamodel loaded behind its check), whose connector check the FLEXlm stand-in refuses.
	 */
	@Test
	void aModuleIsReadThroughTheApplicationReader() throws Exception {
		AbstractStaticMetamodel metamodel = (AbstractStaticMetamodel) doors.getMetamodel();
		BehindLicenseCheck.connectors(metamodel, "034_mdw");
		BehindLicenseCheck.register(workbench, metamodel);
		ScriptContainer.context = (EvaluationContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EvaluationContext.class },
				(proxy, method, args) -> {
					if (method.getName().equals("getWorkbench")) {
						return workbench;
					}
					throw new UnsupportedOperationException(method.getName());
				});
		assertThrows(SecurityException.class, () -> DoorsUtils.readModule("/Braking/Requirements"));
	}

}
