package com.nstudio.calc.casio.modern.graph;
public class GraphActivity extends android.support.v7.app.AppCompatActivity {
    public static void start(android.content.Context c, java.util.List<app.graph.model.GraphItem> l) {}
}
