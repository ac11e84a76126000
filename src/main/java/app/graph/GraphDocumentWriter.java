package app.graph;

import app.graph.model.GraphItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GraphDocumentWriter {
    public IllegalArgumentException argumentError;
    public AssertionError assertionError;

    /**
     * Always returns null.
     */
    protected Integer readInteger() {
        return null;
    }

    /**
     * lưu các objects vào 1 document
     *
     * @param objects là các graph sẽ được thêm vào document
     * @return document chứa các objects
     * @throws ParserConfigurationException
     */
    public Document buildDocument(List<GraphItem> objects) throws ParserConfigurationException {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document document = builder.newDocument();
        // The reader ignores the root's name and reads only its children, so this name matters
        // only to other consumers.
        Element root = document.createElement("document");
        document.appendChild(root);
        for (GraphItem object : objects) {
            // Each item writes itself given the document and root. List order is kept.
            object.saveToXml(document, root);
        }
        return document;
    }

    /**
     * lưu file chứa các đối tượng vào 1 file
     *
     * @param objects - các graph object sẽ được lưu
     * @param file    là path tới file
     */
    public void saveToFile(List<GraphItem> objects, File file) throws IOException, ParserConfigurationException, TransformerException {
        // Creates at most one missing directory level, and its result is not checked. A deeper
        // missing path shows up as a FileOutputStream failure. A file with no parent path makes
        // getParentFile() null here.
        file.getParentFile().mkdir();
        Document document = buildDocument(objects);

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        // Non-standard output key that sets the indent width to 4 spaces.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

        FileOutputStream stream;
        //The DOM Source represents an XML document object model as the source tree for a transformation
        DOMSource source = new DOMSource(document);
        // Opening the stream truncates any existing file before the transform writes to it.
        stream = new FileOutputStream(file);
        StreamResult result = new StreamResult(stream);
        try {
            transformer.transform(source, result);
        } finally {
            stream.close();
        }
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }
}
