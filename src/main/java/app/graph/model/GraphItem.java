/*
 * Common contract for everything placed on a GraphView: color and paint access, drawing, and
 * writing itself as an XML element.
 */
package app.graph.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nstudio.calc.casio.modern.graph.GraphView;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface GraphItem {
    int getColor();
    void draw(GraphView graphView, Canvas canvas, boolean fastDraw);
    void saveToXml(Document document, Element element);
    Paint getPaint();
}
