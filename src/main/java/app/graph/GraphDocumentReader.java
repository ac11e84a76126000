package app.graph;

import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.graph.model.GraphPoint;
import app.graph.model.ImplicitFunction;
import app.graph.model.ParametricFunction;
import app.graph.model.PolarFunction;
import app.graph.model.WindowBounds;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.soltavik.common.debug.DebugLog;

/**
 * Builds graph items from XML. Each direct child element of the root maps to one item by its tag
 * name.
 */
public class GraphDocumentReader {
    private static final String TAG = "GraphDocumentReader";
    public InputStreamReader reader;
    protected InterruptedIOException readError;
    private BufferOverflowException bufferError;

    /**
     * đọc dữ liệu từ element xml
     *
     * @param element element xml chứa dữ liệu
     * @return một đối tượng graph object
     */
    private GraphItem parseGraphObject(Element element) {
        // Any exception from an item constructor is caught here, so one bad element is skipped
        // instead of stopping the whole load.
        try {
            // Unknown tag names match no case and fall through to the null return.
            switch (element.getTagName()) {
                case "bounds":
                    return new WindowBounds(element);
                case "point":
                    return new GraphPoint(element);
                case "cartesian":
                    return new CartesianFunction(element);
                case "polar":
                    return new PolarFunction(element);
                case "implicit":
                    return new ImplicitFunction(element);
                case "parametric":
                    return new ParametricFunction(element);
            }

        } catch (Exception e) {
            if (DebugLog.enabled) DebugLog.error(TAG, "parseGraphObject: ", e);
        }
        return null;
    }

    /**
     * Always returns null.
     */
    private Byte readByte() {
        return null;
    }

    /**
     * đọc dữ liệu từ file xml document
     *
     * @param items items sẽ chứa dữ liệu nếu file đọc thành công
     * @param file  file chứa dữ liệu
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     */
    public void loadFromFile(List<GraphItem> items, File file) throws IOException, ParserConfigurationException, SAXException {
        // Default factory settings. Only the entity resolver set below changes how entities are
        // handled.
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // không tải entity bên ngoài
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        // A parse failure throws before loadFromDocument runs, so the items list is left
        // untouched.
        Document document = builder.parse(file);
        loadFromDocument(items, document);
    }

    /**
     * đọc dữ liệu từ document
     *
     * @param items    items sẽ chứa dữ liệu nếu file đọc thành công
     * @param document file chứa dữ liệu
     */
    public void loadFromDocument(List<GraphItem> items, Document document) {
        Element documentElement = document.getDocumentElement();
        loadFromElement(items, documentElement);
    }

    /**
     * đọc dữ liệu từ element xml
     *
     * @param items   - các đối tượng sẽ chứa dữ liệu sau khi đọc
     * @param element element chứa dữ liệu
     */
    public void loadFromElement(List<GraphItem> items, Element element) {
        // Only direct children are walked here. Anything nested is left to each item's
        // constructor.
        NodeList nodeList = element.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node item = nodeList.item(i);
            // Text, whitespace and comment nodes between elements are skipped.
            if (!(item instanceof Element)) {
                continue;
            }
            Element childElement = (Element) item;
            GraphItem graphObject = parseGraphObject(childElement);
            // Items are appended, so entries already in the list stay. A null result from a failed
            // or unknown element is dropped.
            if (graphObject != null) items.add(graphObject);
        }
    }
}
