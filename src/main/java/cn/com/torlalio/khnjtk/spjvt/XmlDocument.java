/*
 * Parses an XML stream into a DOM and turns its root element back into text through toString.
 * Serialization walks the elements recursively and copies attributes, trimmed text and CDATA. It
 * drops other node types, such as comments and processing instructions. An indent string would put
 * each element on its own line, but serialize passes null, so no whitespace is added.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class XmlDocument {
	private Element root;

	public XmlDocument(InputStream inputStream) throws SAXException {
		Document parse;

		DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
		try {
			// An IOException while reading is rethrown wrapped in a SAXException; a
			// ParserConfigurationException leaves root null.
			parse = newInstance.newDocumentBuilder().parse(inputStream);
			this.root = parse.getDocumentElement();
		} catch (ParserConfigurationException e) {
		} catch (IOException e2) {
			throw new SAXException(e2);
		}
	}

	private String serialize() {
		try {
			XmlSerializer newSerializer = Xml.newSerializer();
			StringWriter stringWriter = new StringWriter();
			newSerializer.setOutput(stringWriter);
			newSerializer.startDocument("utf-8", null);
			writeElement(this.root, newSerializer, 0, null);
			newSerializer.endDocument();
			return stringWriter.toString();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while serializing is printed and makes toString return null.
			return null;
		}
	}

	private static String getNodeText(Node node) {
		String nodeValue = null;
		switch (node.getNodeType()) {
			case Node.TEXT_NODE:
				nodeValue = node.getNodeValue();
				if (nodeValue != null) {
					// Only plain text is trimmed, so whitespace between tags disappears, while
					// CDATA keeps its content exactly.
					nodeValue = nodeValue.trim();
				}
				break;
			case Node.CDATA_SECTION_NODE:
				nodeValue = node.getNodeValue();
				break;
		}
		// Other node types, and null values, give "".
		return nodeValue == null ? "" : nodeValue;
	}

	private void writeElement(Element element, XmlSerializer xmlSerializer, int i, String str) throws IOException {
		String tagName = element.getTagName();
		writeIndent(xmlSerializer, i, str);
		xmlSerializer.startTag("", tagName);
		if (element.hasAttributes()) {
			NamedNodeMap attributes = element.getAttributes();
			for (int i3 = 0; i3 < attributes.getLength(); i3++) {
				Attr attr = (Attr) attributes.item(i3);
				xmlSerializer.attribute("", attr.getName(), attr.getValue());
			}
		}
		if (element.hasChildNodes()) {
			NodeList childNodes = element.getChildNodes();
			int i4 = 0;
			for (int i5 = 0; i5 < childNodes.getLength(); i5++) {
				Node item = childNodes.item(i5);
				switch (item.getNodeType()) {
					case Node.ELEMENT_NODE:
						writeElement((Element) item, xmlSerializer, i + 1, str);
						// Counts child elements so that the closing indent is written only for
						// elements that have nested elements.
						i4++;
						break;
					case Node.TEXT_NODE:
						xmlSerializer.text(getNodeText(item));
						break;
					case Node.CDATA_SECTION_NODE:
						xmlSerializer.cdsect(getNodeText(item));
						break;
					default:
						break;
				}
			}
			if (i4 > 0) {
				writeIndent(xmlSerializer, i, str);
			}
		}
		xmlSerializer.endTag("", tagName);
	}

	private static void writeIndent(XmlSerializer xmlSerializer, int i, String str) throws IOException {
		if (str != null) {
			// A null indent writes nothing; otherwise the output gets a newline followed by depth
			// copies, e.g. depth 2 with "  " gives a newline and four spaces.
			xmlSerializer.text("\n");
			for (int i2 = 0; i2 < i; i2++) {
				xmlSerializer.text(str);
			}
		}
	}

	@Override
	public String toString() {
		return serialize();
	}
}
