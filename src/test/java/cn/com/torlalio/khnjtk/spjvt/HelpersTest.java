/*
 * Unit tests that pin the results of WeightedOffer, XmlDocument, PathTemplate and StringUtils.
 */
package cn.com.torlalio.khnjtk.spjvt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	@Test
	public void weightedOfferPicksByWeightAndTakesOverrides() throws Exception {
		// never's override sets _weight to 0 over its default 5. In a pair, pick must return
		// always on all 50 tries, yet a list holding only never still returns it.
		WeightedOffer never = new WeightedOffer(new JSONObject("{\"_weight\":5}"), new JSONObject("{\"_weight\":0}"));
		WeightedOffer always = new WeightedOffer(new JSONObject(), null);
		for (int i = 0; i < 50; i++) {
			assertSame(always, WeightedOffer.pick(Arrays.asList(never, always)));
		}
		assertSame(never, WeightedOffer.pick(Collections.singletonList(never)));
		// Overrides win per key ("a" gives o), keys without an override fall back to the default
		// ("b" gives d), and arrays join default first: [1] with [2,3] gives [1,2,3].
		WeightedOffer offer = new WeightedOffer(new JSONObject("{\"a\":\"d\",\"b\":\"d\",\"l\":[1]}"), new JSONObject("{\"a\":\"o\",\"l\":[2,3]}"));
		assertEquals("o", offer.getString("a"));
		assertEquals("d", offer.getString("b"));
		assertEquals("[1,2,3]", offer.getJsonArray("l").toString());
	}

	@Test
	public void xmlDocumentParsesAndPrintsBack() throws Exception {
		String xml = "<a x=\"1\">t<b><![CDATA[<c>]]></b></a>";
		// Text before the first <a is ignored; from there the attribute, text and CDATA must print
		// back exactly.
		String printed = new XmlDocument(new ByteArrayInputStream(xml.getBytes(StringUtils.UTF8))).toString();
		assertEquals(xml, printed.substring(printed.indexOf("<a")));
	}

	@Test
	public void pathTemplateJoinsWithOneSlashAndKeepsOrSetsTheMode() {
		PathTemplate resolved = new PathTemplate("http://h/", "http://g").resolve("/api");
		assertArrayEquals(new String[] {"http://h/api", "http://g/api"}, resolved.segments);
		assertEquals(-1, resolved.mode);
		// copyWith(2, "v") sets mode 2 and appends /v, as segment 1 shows.
		PathTemplate copy = resolved.copyWith(2, "v");
		assertEquals("http://g/api/v", copy.segments[1]);
		assertEquals(2, copy.mode);
	}

	@Test
	public void stringUtilsAcrossItsBranches() {
		// joinPaths skips null and empty parts and collapses the slashes where parts meet.
		assertEquals("a/b/c", StringUtils.joinPaths("a/", "/b", null, "", "c"));
		assertEquals("kh", StringUtils.toNibbleLetters("A"));
		// 0 gives empty text and 1000 stays plain. 1536, 1.5 times 1024 squared and 1.5 times 1024
		// cubed all give 1.50, so no unit appears in the text.
		assertEquals("", StringUtils.formatSize(0));
		assertEquals("1000", StringUtils.formatSize(1000));
		assertEquals("1.50", StringUtils.formatSize(1536));
		assertEquals("1.50", StringUtils.formatSize(1572864));
		assertEquals("1.50", StringUtils.formatSize(1610612736));
		// split("ab") gives each letter, while a lone space gives an empty array.
		assertArrayEquals(new String[] {"a", "b"}, StringUtils.split("ab"));
		assertEquals(0, StringUtils.split(" ").length);
		assertEquals("x", StringUtils.firstNonEmpty(null, "", "x"));
		assertTrue(StringUtils.isNotBlank(" a"));
		assertFalse(StringUtils.isNotBlank(" "));
		// ensureTrailingSlash adds one to "a" and turns null into "/".
		assertEquals("a/", StringUtils.ensureTrailingSlash("a"));
		assertEquals("/", StringUtils.ensureTrailingSlash(null));
	}
}
